/*
 * Cart screen widgets (select-all checkbox, expandable list and total money text) plus callbacks
 * for cart items and guess-like results.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.telvidor.bean.GuessLikeBean;
import com.telvidor.bean.ShoppingCartBean;
import com.telvidor.weight.ExpandableListViewForScrollView;
import com.telvidor.weight.SmoothCheckBox;

import java.util.ArrayList;

public interface ShoppingCartView {
    SmoothCheckBox cb_SelectAll();
    ExpandableListViewForScrollView expandableListView();
    TextView tv_AllMoney();
    /**
     * Receives only the ItemsBean list nested inside ShoppingCartBean.DataBean, not the whole
     * bean.
     */
    void getshoppingcartsucc(ArrayList<ShoppingCartBean.DataBean.ItemsBean> mLevelList);
    void getguesslikesucc(GuessLikeBean guessLikeBean);
}
