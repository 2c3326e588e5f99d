/*
 * Bottom sheet that lists entries from a KDLstBean and reports the tapped entry's name and code to
 * the showsel listener. setdata builds the adapter and the click handler only on its first call
 * and ignores later calls, so the list and the click lookups keep using the first bean's data.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telvidor.R;
import com.telvidor.activity.adapter.KdItemAdapter;
import com.telvidor.bean.KDLstBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelKDPopup extends BasePopupWindow {

    ListView pop_lst;
    Context context_;
    View.OnClickListener onClickListener_;
    showsel showsel;
    KdItemAdapter kdItemAdapter;

    public SelKDPopup(Context context) {
        super(context);
        context_ = context;
        this.setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 100);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_selkd);
    }

    private void bindEvent() {
        pop_lst = findViewById(R.id.pop_lst);
    }

    public void setdata(KDLstBean kdLstBean_) {
        if (kdItemAdapter == null) {
            // The cast requires getData to return an ArrayList; any other List type throws
            // ClassCastException here.
            kdItemAdapter = new KdItemAdapter(context_, (ArrayList<KDLstBean.DataBean>) kdLstBean_.getData());
            pop_lst.setAdapter(kdItemAdapter);
            pop_lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps are ignored without a listener, and the popup stays open after a
                    // selection; callers close it with setdismiss.
                    if (showsel!=null){
                        showsel.sel(kdLstBean_.getData().get(position).getName(),kdLstBean_.getData().get(position).getCode());
                    }
                }
            });
        }
    }

    public void setShowsel(SelKDPopup.showsel showsel_) {
        showsel = showsel_;
    }
    public void setdismiss() {
        this.dismiss();
    }
    public interface showsel {
        public void sel(String name,String code);
    }
}
