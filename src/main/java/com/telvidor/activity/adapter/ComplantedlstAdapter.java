/*
 * Binds complaint rows from the base adapter's data list into the shared complaint row layout,
 * with the two buttons labelled agree and refuse. Both buttons show together only for status 1 and
 * hide together for any other status. Clicks go to the Click callback set through setClick, which
 * receives the row position and decides what to do; with no callback set, the buttons do nothing.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.BuyerComplaintBean;

/**
 * Complaints made against me: content, date and state. A pending complaint (status 1) can be
 * agreed to or refused.
 */
public class ComplantedlstAdapter extends ListBaseAdapter<BuyerComplaintBean.DataBean.ListBean> {

    /**
     * Null until setClick is called; each button checks it at click time, not at bind time.
     */
    Click click;

    public ComplantedlstAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_complaint_row;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        BuyerComplaintBean.DataBean.ListBean item = getDataList().get(position);
        TextView content = holder.getView(R.id.item_complaint_content);
        TextView date = holder.getView(R.id.item_complaint_date);
        TextView state = holder.getView(R.id.item_complaint_state);
        TextView btn1 = holder.getView(R.id.item_complaint_btn1);
        TextView btn2 = holder.getView(R.id.item_complaint_btn2);

        content.setText(item.getContent());
        date.setText(item.getCreate_time());
        state.setText(item.getStatus_name());

        btn1.setText("同意");
        btn2.setText("拒绝");
        // One visibility value drives both buttons and is set on every bind, so a reused row that
        // showed a pending complaint does not keep its buttons.
        int visible = item.getStatus() == 1 ? View.VISIBLE : View.GONE;
        btn1.setVisibility(visible);
        btn2.setVisibility(visible);
        // The position captured here is the one at bind time, and the callback receives it to
        // index its own copy of the data.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.agree(position);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.refluse(position);
                }
            }
        });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Callback for the row buttons: agree receives btn1's clicks and refluse receives btn2's, both
     * with the bound row position.
     */
    public interface Click {
        void agree(int position);

        void refluse(int position);
    }
}
