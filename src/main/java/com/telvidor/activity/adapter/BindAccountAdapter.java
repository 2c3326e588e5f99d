/*
 * Shows a list of bound accounts, each row giving the account's type name and account number from
 * ListBaseAdapter's shared data list. A tap on a row's modification view goes to the Click
 * listener set through setClick, along with the row's position. If no listener is set, the tap is
 * ignored.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.AccountBean;

public class BindAccountAdapter extends ListBaseAdapter<AccountBean.DataBean.ListBean> {
    public BindAccountAdapter(Context context) {
        super(context);
    }

    /**
     * Receiver for modification taps; it stays null until setClick is called.
     */
    Click click;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final AccountBean.DataBean.ListBean itemBean = getDataList().get(position);
        TextView itemAccountType = holder.getView(R.id.item_accounttype);
        TextView itemModification = holder.getView(R.id.item_modification);
        TextView itemAccountNum = holder.getView(R.id.item_accountnum);
        itemAccountType.setText(itemBean.getType_name());
        itemAccountNum.setText(itemBean.getAccount());
        // The listener captures the position passed to this bind, so the index it reports is the
        // one the row held when it was last bound.
        itemModification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click!=null) {
                    click.click(position);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bindaccount;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public interface Click {
        void click(int position);
    }
    public void setClick(Click click){
        this.click=click;
    }
}
