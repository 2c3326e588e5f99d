/*
 * A bottom sheet listing three fixed after-sale options (refund, return and refund, exchange) in
 * an LRecyclerView, with pull-refresh and load-more turned off. Tapping a row passes its index and
 * label to the ItemClick listener, if one is set, and then dismisses the sheet. The list is built
 * once in the constructor and stays the same each time the sheet is shown.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.AfterSaleModeAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class AfterSaleModePopup extends BasePopupWindow {
    LRecyclerView pop_lst;
    AfterSaleModeAdapter afterSaleModeAdapter;
    /**
     * A wrapper around the inner adapter; clicks are registered on this wrapper, not on the inner
     * adapter.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    ItemClick itemClick;
    Context context_;
    public AfterSaleModePopup(Context context) {
        super(context);
        this.context_ = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from a full offset to rest over 100 ms; dismiss reverses it.
        return getTranslateVerticalAnimation(1f, 0f, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 100);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_aftersalemode);
    }

    private void bindEvent() {
        pop_lst = (LRecyclerView) findViewById(R.id.pop_lst);
        afterSaleModeAdapter = new AfterSaleModeAdapter(context_);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(afterSaleModeAdapter);
        pop_lst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(context_)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg2)
                .build();
        pop_lst.addItemDecoration(divider);

        pop_lst.setRefreshProgressStyle(23);
        pop_lst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        pop_lst.setLoadingMoreProgressStyle(22);
        pop_lst.setLayoutManager(new LinearLayoutManager(context_));
        pop_lst.setLoadMoreEnabled(false);
        pop_lst.setPullRefreshEnabled(false);
        // The insertion order fixes the positions: 0 is refund, 1 is return and refund, and 2 is
        // exchange.
        ArrayList<String> list = new ArrayList<>();
        list.add("退款");
        list.add("退货退款");
        list.add("换货");

        afterSaleModeAdapter.setDataList(list);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener runs before dismiss; with no listener set, a tap only closes the
                // sheet.
                if (itemClick != null) {
                    itemClick.click(position, afterSaleModeAdapter.getDataList().get(position));
                }
                dismiss();
            }
        });
    }

    public void setdismiss() {
        dismiss();
    }

    public void setClick(ItemClick itemclick) {
        this.itemClick = itemclick;
    }

    //返回该售后类型的坐标和数据
    public interface ItemClick{
        /**
         * postion is the zero-based row index, and info is that row's label text.
         */
        void click(int postion, String info);
    }
}
