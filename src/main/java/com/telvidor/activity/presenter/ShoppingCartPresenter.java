/*
 * Drives a shopping-cart screen: it loads the cart from the API, moves entries whose status is "0"
 * into a separate list for the view, and binds the rest to an expandable list with one group per
 * store. One click listener, handed to the adapter, keeps the item, store and select-all flags and
 * the selected line count and total price on the cart bean in step as boxes and quantity buttons
 * are tapped. Each of these changes goes through update, which pushes the total and the select-all
 * state to the view. submit either opens order confirmation with the selected quantities or, in
 * edit mode, confirms and deletes the selected entries, after which the cart is reloaded. The
 * click listener, selectAll and submit all read the cart field, so they need a successful
 * getShoppingCart first.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvidor.R;
import com.telvidor.activity.ConfimOrderActivity;
import com.telvidor.activity.adapter.ExpandableListAdapter;
import com.telvidor.activity.view.ShoppingCartView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DeleteShoppingCartBean;
import com.telvidor.bean.GuessLikeBean;
import com.telvidor.bean.ShoppingCartBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.SmoothCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

 public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {


    /**
     * Edit-mode flag set through setisedit; when true submit deletes the selected entries, when
     * false it places an order.
     */
    boolean isedit = false;
    /**
     * Cart from the most recent load, with status "0" entries and emptied stores removed; the
     * adapter and every selection handler read and change this same object.
     */
    ShoppingCartBean goodBean;
    /**
     * Rebuilt on every load so it always wraps the current goodBean.
     */
    ExpandableListAdapter expandableListAdapter;

     public ShoppingCartPresenter(BaseActivity mContext) {
         super(mContext);
     }

    public void getShoppingCart() {

        // The request runs on the io scheduler and results arrive on the main thread, which onNext
        // needs because it touches views.
        ApiRetrofit.getInstance().shoppingcart().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingCartBean>(mContext) {
                    @Override
                    public void onNext(ShoppingCartBean goodBean) {

                        // Rebuilt on each load so entries from an earlier load do not pile up.
                        pastdue = new ArrayList<>();
                        if (goodBean.getData().size() != 0) {
                            for (int i = 0; i < goodBean.getData().size(); i++) {
                                // Walks items backwards so removing index j does not shift items
                                // still to be checked; with two status "0" items, index 1 then
                                // index 0 are removed, while a forward loop would skip the second.
                                for (int j = goodBean.getData().get(i).getItems().size() - 1; j >= 0; j--) {
                                    if (goodBean.getData().get(i).getItems().get(j).getStatus().equals("0")) {
                                        pastdue.add(goodBean.getData().get(i).getItems().get(j));
                                        goodBean.getData().get(i).getItems().remove(j);
                                    }
                                }
                            }
                            // Second pass drops stores whose items were all moved out, again
                            // backwards so each removal leaves the lower indices valid.
                            for (int k = goodBean.getData().size() - 1; k >= 0; k--) {
                                if (goodBean.getData().get(k).getItems().size() == 0) {
                                    goodBean.getData().remove(k);
                                }
                            }
                        }

                        // Stored before the adapter is built so the click handlers change the same
                        // object the adapter shows.
                        ShoppingCartPresenter.this.goodBean = goodBean;

                        (getView()).getshoppingcartsucc(pastdue);
                        if (expandableListAdapter != null) {
                            expandableListAdapter = null;
                        }
                        // The shared onClickListener goes to the adapter, which is how checkbox
                        // and quantity taps reach this presenter.
                        expandableListAdapter = new ExpandableListAdapter(mContext, goodBean, onClickListener);
                        getView().expandableListView().setAdapter(expandableListAdapter);
                        // Every store group is expanded so all items show at once.
                        for (int i = 0; i < goodBean.getData().size(); i++) {
                            getView().expandableListView().expandGroup(i);
                        }

                        // 最初始的显示
                        update(false, 0, 0.0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    public void deleteitem(ArrayList<Integer> items) {
        mContext.showWaitingDialog("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("product_item_id", items);
        // The body is a JSON object with one key holding the id list, e.g. ids 5 and 9 give
        // {"product_item_id":[5,9]}.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().deleteshoppingcart(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DeleteShoppingCartBean>(mContext) {
                    @Override
                    public void onNext(DeleteShoppingCartBean deleteshoppingcartbean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("删除成功");
                        // Reloads the whole cart so the list, the totals and the status "0" list
                        // match the server after deletion.
                        getShoppingCart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Shows the total as "￥", the formatted value and "元", and sets the select-all box; the
     * formatted string is also kept in the totalprice field, which submit passes to order
     * confirmation.
     */
    public void update(boolean isallselect, int goodnum, double totalprice) {
        getView().tv_AllMoney().setText("￥" + UIUtils.setdouble(totalprice)+"元");
        getView().cb_SelectAll().setChecked(isallselect);
        this.totalprice = UIUtils.setdouble(totalprice);
    }

    /**
     * Each view's tag says which row it belongs to, and its id picks the action.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tag "g,c" addresses child c of group g; a tag without a comma is a group index.
            // E.g. "1,2" sets groupPos 1 and childPos 2, while "1" sets groupIndex 1 and j to that
            // store's item count; the other indices stay 0.
            String pos = v.getTag().toString();
            int groupPos = 0;
            int childPos = 0;
            int groupIndex = 0;
            int goodnum = 0;
            int j = 0;
            // Running totals start from the values saved on the bean after the previous tap, and
            // each branch adjusts them step by step rather than recomputing from scratch.
            if (goodBean.getAllcount() != 0) {
                goodnum = goodBean.getAllcount();
            }
            double totalprice = 0;
            if (goodBean.getAllmoney() != 0.00) {
                totalprice = goodBean.getAllmoney();
            }

            /**记录点击的组和子*/
            if (pos.contains(",")) {
                String poses[] = pos.split(",");
                groupPos = Integer.parseInt(poses[0]);
                childPos = Integer.parseInt(poses[1]);
            } else {
                groupIndex = Integer.parseInt(pos);
                j = goodBean.getData().get(groupIndex).getItems().size();
            }

            switch (v.getId()) {
                /**Group的CheckBox*/
                case R.id.cb_GroupItem:
                    Log.e("wqf", "父item被点击");
                    SmoothCheckBox cb_GroupItem = (SmoothCheckBox) v;
                    // The new selected state is the negation of the box's current checked state,
                    // so the box is read before it reflects this tap.
                    goodBean.getData().get(groupIndex).getStore().setIsselected(!cb_GroupItem.isChecked());
                    if (!cb_GroupItem.isChecked()) {
                        // 第一步：设置Group为Check状态
                        for (int i = 0; i < j; i++) {
                            /** 判断该Group的每一个item是否被选中，如果没有选中，则将其选中并将其总数和总价计算*/
                            if (!goodBean.getData().get(groupIndex).getItems().get(i).isIsselected()) {
                                // Only items not yet selected are added, so already-selected ones
                                // are not counted twice; the price adds quantity times unit price,
                                // e.g. quantity 3 at 12.5 adds 37.5.
                                goodnum += 1;
                                goodBean.getData().get(groupIndex).getItems().get(i).setIsselected(!cb_GroupItem.isChecked());
                                totalprice += Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getNum()).intValue()
                                        * Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getPrice());
                            }
                        }
                    } else {
                        /** 如果反复选择勾，则
                         *  1.- 将总数和总价重新计算
                         *  2.- 将Group的每一个item设置为取消选中状态 **/
                        goodnum -= j;
                        // A checked store box means its items were marked selected, so all j lines
                        // and each item's quantity times price are taken off.
                        for (int i = 0; i < j; i++) {
                            goodBean.getData().get(groupIndex).getItems().get(i).setIsselected(!cb_GroupItem.isChecked());
                            totalprice -= Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getNum()).intValue()
                                    * Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getPrice());
                        }
                    }

                    // 最后一步： 判断全选按钮的选中状态
                    int l = 0;
                    // Select-all is on only when every store is selected.
                    for (int b = 0; b < goodBean.getData().size(); b++) {
                        if (goodBean.getData().get(b).getStore().isIsselected()) {
                            l++;
                        }
                    }

                    if (l == goodBean.getData().size()) {
                        goodBean.setAllSelected(true);
                    } else {
                        goodBean.setAllSelected(false);
                    }

                    goodBean.setAllcount(goodnum);
                    goodBean.setAllmoney(totalprice);
                    // Order of refresh: the bean is updated first, then the adapter redraws rows,
                    // then update redraws the totals.
                    expandableListAdapter.notifyDataSetChanged();
                    update(goodBean.isAllSelected(), goodnum, totalprice);
                    break;

                /**Item的CheckBox*/
                case R.id.cb_Item:
                    Log.e("wqf", "子item被点击");
                    SmoothCheckBox cb_Item = (SmoothCheckBox) v;
                    goodBean.getData().get(groupPos).getItems().get(childPos).setIsselected(!cb_Item.isChecked());

                    int k = 0;
                    // A store counts as selected only when all its items are, so turning one item
                    // off also clears the store box.
                    for (int i = 0; i < goodBean.getData().get(groupPos).getItems().size(); i++) {
                        if (goodBean.getData().get(groupPos).getItems().get(i).isIsselected()) {
                            k++;
                        }
                    }
                    if (k == goodBean.getData().get(groupPos).getItems().size()) {
                        goodBean.getData().get(groupPos).getStore().setIsselected(true);
                    } else {
                        goodBean.getData().get(groupPos).getStore().setIsselected(false);
                    }

                    int n = 0;

                    // Same rule one level up: select-all follows whether every store is selected.
                    for (int p = 0;p<goodBean.getData().size() ;p++){
                        if (goodBean.getData().get(p).getStore().isIsselected()){
                           n+=1;
                        }
                    }
                    if (n==goodBean.getData().size()){
                        goodBean.setAllSelected(true);
                    }else{
                        goodBean.setAllSelected(false);
                    }

                    // 如果没有选中，则商品数量累加, 如果选中，则商品数量累减
                    if (!cb_Item.isChecked()) {
                        // goodnum counts selected lines, not units: one item with quantity 4 adds
                        // 1 to the count but 4 times its price to the total.
                        goodnum += 1;
                        totalprice += Double.valueOf(goodBean.getData().get(groupPos).getItems().get(childPos).getNum()).intValue()
                                * Double.valueOf(goodBean.getData().get(groupPos).getItems().get(childPos).getPrice());
                    } else {
                        goodnum -= 1;
                        totalprice -= Double.valueOf(goodBean.getData().get(groupPos).getItems().get(childPos).getNum()).intValue()
                                * Double.valueOf(goodBean.getData().get(groupPos).getItems().get(childPos).getPrice());
                    }

                    goodBean.setAllcount(goodnum);
                    goodBean.setAllmoney(totalprice);
                    expandableListAdapter.notifyDataSetChanged();
                    update(goodBean.isAllSelected(), goodnum, totalprice);
                    break;

                case R.id.tv_Reduce:
                    String str = goodBean.getData().get(groupPos).getItems().get(childPos).getNum() + "";
                    // Quantity 1 is the floor; at 1 the tap does nothing.
                    if (Integer.valueOf(str) > 1) {
                        goodBean.getData().get(groupPos).getItems().get(childPos).setNum(Integer.parseInt(UIUtils.reduceCount(str)));

                        // Only a selected item's unit price moves the total; the line count stays
                        // because the line is still selected.
                        if (goodBean.getData().get(groupPos).getItems().get(childPos).isIsselected()) {
                            totalprice -= Double.valueOf(goodBean.getData().get(groupPos).getItems().get(childPos).getPrice());
                            update(goodBean.isAllSelected(), goodnum, totalprice);
                        }
                        goodBean.setAllmoney(totalprice);
                        expandableListAdapter.notifyDataSetChanged();
                    }

                    break;

                case R.id.tv_Add:
                    String num = goodBean.getData().get(groupPos).getItems().get(childPos).getNum() + "";
                    // Increments happen only below 1000, so quantity tops out at 1000; e.g. 999
                    // goes up, while 1000 shows a toast instead.
                    if (Integer.valueOf("1000")  > Integer.valueOf(num)) {
                        goodBean.getData().get(groupPos).getItems().get(childPos).setNum(Integer.parseInt(UIUtils.addCount(num)));
                        expandableListAdapter.notifyDataSetChanged();

                        // Starts from the bean's saved total, which holds the same value as
                        // totalprice read above.
                        double totalmoney = goodBean.getAllmoney();
                        if (goodBean.getData().get(groupPos).getItems().get(childPos).isIsselected()) {

                            totalmoney += Double.valueOf(goodBean.getData().get(groupPos).getItems().get(childPos).getPrice());
                            update(goodBean.isAllSelected(), goodnum, totalmoney);
                        }
                        goodBean.setAllmoney(totalmoney);
                        expandableListAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(mContext, "库存不足", Toast.LENGTH_SHORT).show();

                    }
                    break;


                // Tapping the store row layout does the same as tapping its checkbox, which is
                // taken as the layout's first child.
                case R.id.cb_f_ll:

                    SmoothCheckBox checkBox = (SmoothCheckBox) ((LinearLayout) v).getChildAt(0);
                    goodBean.getData().get(groupIndex).getStore().setIsselected(!checkBox.isChecked());

                    if (!checkBox.isChecked()) {
                        // 第一步：设置Group为Check状态

                        for (int i = 0; i < j; i++) {
                            /** 判断该Group的每一个item是否被选中，如果没有选中，则将其选中并将其总数和总价计算*/
                            if (!goodBean.getData().get(groupIndex).getItems().get(i).isIsselected()) {
                                goodnum += 1;
                                goodBean.getData().get(groupIndex).getItems().get(i).setIsselected(!checkBox.isChecked());
                                // Here the quantity goes to double directly instead of through
                                // intValue.
                                totalprice += Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getNum()) * Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getPrice());
                            }
                        }
                    } else {
                        /** 如果反复选择勾，则
                         *  1.- 将总数和总价重新计算
                         *  2.- 将Group的每一个item设置为取消选中状态 **/
                        goodnum -= j;
                        for (int i = 0; i < j; i++) {
                            goodBean.getData().get(groupIndex).getItems().get(i).setIsselected(!checkBox.isChecked());
                            totalprice -= Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getNum()) * Double.valueOf(goodBean.getData().get(groupIndex).getItems().get(i).getPrice());
                        }
                    }

                    // 最后一步： 判断全选按钮的选中状态
                    int b = 0;
                    for (int s = 0; s < goodBean.getData().size(); s++) {
                        if (goodBean.getData().get(s).getStore().isIsselected()) {
                            b++;
                        }
                    }

                    if (b == goodBean.getData().size()) {

                        goodBean.setAllSelected(true);

                    } else {
                        goodBean.setAllSelected(false);
                    }
                    goodBean.setAllcount(goodnum);
                    goodBean.setAllmoney(totalprice);
                    expandableListAdapter.notifyDataSetChanged();
                    update(goodBean.isAllSelected(), goodnum, totalprice);


                    break;

                default:


                    break;

            }


        }
    };

    /**
     * Reads the select-all box before it toggles: unchecked means select everything, checked means
     * clear everything.
     */
    public void selectAll() {
        int totalcount = goodBean.getAllcount();
        double totalprice = goodBean.getAllmoney();
        if (!getView().cb_SelectAll().isChecked()) {

            goodBean.setAllSelected(true);
            for (int i = 0; i < goodBean.getData().size(); i++) {
                goodBean.getData().get(i).getStore().setIsselected(true);
                for (int j = 0; j < goodBean.getData().get(i).getItems().size(); j++) {
                    // Only items not selected before are added, so totals from earlier taps are
                    // not doubled.
                    if (!goodBean.getData().get(i).getItems().get(j).isIsselected()) {
                        totalcount += 1;
                        totalprice += Double.valueOf(goodBean.getData().get(i).getItems().get(j).getNum()) * Double.valueOf(goodBean.getData().get(i).getItems().get(j).getPrice());
                        goodBean.getData().get(i).getItems().get(j).setIsselected(true);
                    }
                }
            }

        } else {
            goodBean.setAllSelected(false);
            for (int i = 0; i < goodBean.getData().size(); i++) {
                goodBean.getData().get(i).getStore().setIsselected(false);
                for (int j = 0; j < goodBean.getData().get(i).getItems().size(); j++) {
                    goodBean.getData().get(i).getItems().get(j).setIsselected(false);
                }
                // Clearing sets the count and price to zero outright instead of subtracting each
                // item.
                totalcount = 0;
                totalprice = 0;
            }

        }
        goodBean.setAllmoney(totalprice);
        goodBean.setAllcount(totalcount);
        update(goodBean.isAllSelected(), totalcount, totalprice);
        expandableListAdapter.notifyDataSetChanged();

    }

    /**
     * Formatted total from the last update call, passed as-is to order confirmation.
     */
    private String totalprice;
    /**
     * Sum of selected quantities built in submit; set back to 0 after navigation so the next
     * submit starts from zero.
     */
    private int totalcount = 0;
    /**
     * Reused id list, cleared before each delete pass and read when the dialog's confirm button
     * runs.
     */
    ArrayList<Integer> delitems = new ArrayList<>();

    /**
     * 点击编辑之后的下单或删除
     */
    public void submit() {


        if (!isedit) {
            for (int i = 0; i < goodBean.getData().size(); i++) {
                for (int j = 0; j < goodBean.getData().get(i).getItems().size(); j++) {
                    if (goodBean.getData().get(i).getItems().get(j).isIsselected()) {
                        // Adds quantities, not lines: two selected items with quantities 2 and 3
                        // give 5, where goodnum would be 2.
                        totalcount += goodBean.getData().get(i).getItems().get(j).getNum();
                    }
                }
            }

            // With nothing selected, no order screen opens.
            if (totalcount == 0) {
                return;
            }

            bundle.putBoolean("isshoppingcart", true);
            bundle.putString("totalprice", totalprice);
            // The whole cart bean, unselected items and their flags included, goes to the
            // confirmation screen.
            bundle.putParcelable("bean", goodBean);
            bundle.putString("num", totalcount + "");
            jumpToActivityForBundle(ConfimOrderActivity.class, bundle);
            totalcount = 0;


        } else {
            delitems.clear();
            for (int i = 0; i < goodBean.getData().size(); i++) {
                for (int j = 0; j < goodBean.getData().get(i).getItems().size(); j++) {
                    if (goodBean.getData().get(i).getItems().get(j).isIsselected()) {
                        delitems.add(goodBean.getData().get(i).getItems().get(j).getProduct_item_id());
                    }
                }
            }
            // Deletion waits for a confirm dialog whose message shows the number of selected
            // entries; cancel does nothing and confirm calls deleteitem.
            new AlertDialog(mContext).builder()
                    .setMsg("确定要删除这" + delitems.size() + "个宝贝吗")
                    .setCancelable(false)
                    .setNegativeButton("取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                }
                            })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteitem(delitems);

                        }
                    }).show();


        }


    }

    /**
     * Decides which path submit takes on its next call.
     */
    public void setisedit(boolean isedit) {
        this.isedit = isedit;
    }

    /**
     * One bundle reused by every submit, so each order overwrites the same keys.
     */
    Bundle bundle = new Bundle();

     /**
      * Loads recommendations and hands them straight to the view without touching cart state.
      */
     public void getguesslike(){
         ApiRetrofit.getInstance().getguesslike().subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseSubscriber<GuessLikeBean>(mContext) {
                     @Override
                     public void onNext(GuessLikeBean guessLikeBean) {

                         getView().getguesslikesucc(guessLikeBean);
                     }

                     @Override
                     public void onError(Throwable e) {
                         ApiErrorHelper.handleCommonError(context_,e);
                     }
                 });
     }


    /**
     * Entries with status "0" taken out of the last loaded cart and passed to the view separately
     * from the list.
     */
    ArrayList<ShoppingCartBean.DataBean.ItemsBean> pastdue;


}
