/*
 * Shows shared-shop entries. Each row has a Glide-loaded logo in a round image, a phone number, a
 * shop name, a date, the user level as a state label, a star level drawn by LevelStar, and a
 * commission line. Each bind reads the bean at that position from ListBaseAdapter's data list and
 * only fills views; the rows have no click handling. The create, view-type and recycle overrides
 * simply defer to the base class.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MyShareBean;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;

public class MyShareAdapter extends ListBaseAdapter<MyShareBean.DataBean.ListBean> {

    public MyShareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myshare;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        MyShareBean.DataBean.ListBean temp = getDataList().get(position);
        RoundImageView headImg = holder.getView(R.id.item_headimg);
        TextView phone = holder.getView(R.id.item_phone);
        TextView state = holder.getView(R.id.item_state);
        TextView shopName = holder.getView(R.id.item_shopname);
        LevelStar ratBar = holder.getView(R.id.item_ratbar);

        TextView date = holder.getView(R.id.item_date);
        TextView cc = holder.getView(R.id.item_cc);

        ratBar.setLevel(temp.getLevel());
        Glide.with(mContext).load(temp.getLogo()).into(headImg);
        phone.setText(temp.getShow_phone());
        shopName.setText(temp.getName());
        date.setText(temp.getDate());
        // The commission is written as 抽成 followed by the money and 元, so a money value of 12.5
        // appears as 抽成12.5元.
        cc.setText("抽成"+temp.getMoney()+"元");
        state.setText(temp.getUser_level());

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
}
