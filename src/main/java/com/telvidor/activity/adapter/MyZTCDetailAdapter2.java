/*
 * Lists a mission's tasks. Each row shows a zone name built from the task number, a target amount,
 * a progress bar, a spending summary, a bonus note and a buy button. A task at exactly 100 percent
 * is drawn in gray; any other percentage uses the red, blue and orange styling. Buy clicks go,
 * with the row position, to the goShopping callback set through setGoShopping.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MyZTCMissionBean;

public class MyZTCDetailAdapter2 extends ListBaseAdapter<MyZTCMissionBean.DataBean.TaskListBean> {


    /**
     * Named like its interface type; when it is null, buy clicks are ignored.
     */
    goShopping goShopping;

    public MyZTCDetailAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myztcdetail2;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        MyZTCMissionBean.DataBean.TaskListBean temp = getDataList().get(position);
        TextView name = holder.getView(R.id.item_name);
        TextView needCost = holder.getView(R.id.item_needcost);
        ProgressBar proBar = holder.getView(R.id.item_pro);
        TextView descTv = holder.getView(R.id.item_desc_tv);
        TextView needNote = holder.getView(R.id.item_neednote);
        TextView buyNow = holder.getView(R.id.item_buynow);
        TextView textView = holder.getView(R.id.textview);

        // For example, task_no 3 displays as 广告3区.
        name.setText("广告" + temp.getTask_no() + "区");
        needCost.setText(temp.getTask_money() + "");
        proBar.setProgress(temp.getPercent());
        // For example, current money 50, current count 2 and percent 40 display as 已消费50、2单   40%.
        descTv.setText("已消费" + temp.getCurrent_money() + "、"
                + temp.getCurrent_num() + "单   " + temp.getPercent() + "%");
        needNote.setText("完成消费目标+" + temp.getGeneral_percent() + "%");

        // Only exactly 100 counts as finished, so 99 keeps the active colors. Both branches set
        // every styled view because a recycled holder would otherwise keep the gray look of a
        // finished task.
        if (temp.getPercent() == 100) {
            textView.setTextColor(mContext.getResources().getColor(R.color.textgray));
            name.setBackground(mContext.getResources().getDrawable(R.drawable.ciecle_gray6));
            needCost.setTextColor(mContext.getResources().getColor(R.color.textgray));
            proBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.prodrawgray));

            descTv.setTextColor(mContext.getResources().getColor(R.color.textgray));

            buyNow.setTextColor(mContext.getResources().getColor(R.color.textgray));
            buyNow.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_gray));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));

            name.setBackground(mContext.getResources().getDrawable(R.drawable.circle_blue));
            needCost.setTextColor(mContext.getResources().getColor(R.color.red));
            proBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.prodraw));

            descTv.setTextColor(mContext.getResources().getColor(R.color.deeporange4));

            buyNow.setTextColor(mContext.getResources().getColor(R.color.red));
            buyNow.setBackground(mContext.getResources().getDrawable(R.drawable.ciecle_red4));
        }

        // A new listener is attached on each bind and captures this bind's position, so a reused
        // button reports its current row.
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goShopping != null) {
                    goShopping.go(position);
                }
            }
        });

    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public void setGoShopping(MyZTCDetailAdapter2.goShopping goShopping) {
        this.goShopping = goShopping;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Implemented by the host screen; the position it receives is the one captured when the row
     * was bound.
     */
    public interface goShopping {

        void go(int pos);

    }


}
