/*
 * Binds the current user's complaint rows into the same row layout as the complaints-against-me
 * list, relabelling the buttons as cancel complaint and handling done. Unlike that list, each
 * button has its own status: btn1 shows for status 1, btn2 for status 2, and any other status
 * hides both. Button taps reach the Click callback with the row position, and the callback decides
 * what each action does.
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
 * My complaints: content, date and state of each complaint. A pending complaint (status 1) can be
 * cancelled; one the other side has answered (status 2) can be closed as done.
 */
public class ComplantlstAdapter extends ListBaseAdapter<BuyerComplaintBean.DataBean.ListBean> {

    /**
     * Null until setClick; the click handlers test it when tapped, so taps before it is set are
     * ignored.
     */
    Click click;

    public ComplantlstAdapter(Context context) {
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

        // The labels are written on every bind because this layout is shared with the agree/refuse
        // list.
        btn1.setText("取消投诉");
        btn2.setText("处理完成");
        // Both buttons are set on every bind, because recycled rows keep their old visibility.
        btn1.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        btn2.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // Captures the bind-time position, which is what cancel and finish receive.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.cancel(position);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.finish(position);
                }
            }
        });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * cancel receives btn1's taps (status 1 rows) and finish receives btn2's taps (status 2 rows).
     */
    public interface Click {
        void cancel(int position);

        void finish(int position);
    }
}
