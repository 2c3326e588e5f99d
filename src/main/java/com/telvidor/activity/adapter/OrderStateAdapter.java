/*
 * Binds each order in the list to an item_order row: header texts, a total line, one inflated
 * sub-row per purchased item, and five action views whose labels, visibility and click targets
 * depend on the order's integer status. Every click is passed to the single ItemClick set through
 * setItemClick, and with none set a click does nothing. The status is read once per bind and
 * captured by the handlers, so a row's actions follow the status it had when bound. Changing an
 * order's status therefore needs a rebind to update both its look and its actions.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.OrderBean;
import com.telvidor.weight.RoundImageView2;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class OrderStateAdapter extends ListBaseAdapter<OrderBean.DataBean.ListBean>{
    /**
     * Receives every row action; it stays null until setItemClick is called, and each handler
     * checks it before calling.
     */
    ItemClick itemClick;
    /**
     * Created once from the constructor's context and reused for every item sub-row inflated in
     * onBindItemHolder.
     */
    LayoutInflater inflater;
    public OrderStateAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final OrderBean.DataBean.ListBean item = getDataList().get(position);
        // The cast holds only when getItems() returns an ArrayList; any other List implementation
        // fails here with ClassCastException.
        ArrayList<OrderBean.DataBean.ListBean.ItemsBean>  items = (ArrayList<OrderBean.DataBean.ListBean.ItemsBean>) item.getItems();
        TextView pj = (TextView) holder.getView(R.id.order_pj);
        TextView ckwl = (TextView) holder.getView(R.id.order_ckwl);
        TextView item_shopname = (TextView) holder.getView(R.id.item_shopname);
        TextView item_shdata = (TextView) holder.getView(R.id.item_shdata);
        TextView item_state = (TextView) holder.getView(R.id.item_state);
        AutoLinearLayout item_pro_ll = (AutoLinearLayout) holder.getView(R.id.item_pro_ll);
        TextView delete = (TextView) holder.getView(R.id.order_delete);
        AutoLinearLayout item_ll = (AutoLinearLayout) holder.getView(R.id.item_ll);
        TextView item_total = (TextView) holder.getView(R.id.item_total);
        TextView shlater = (TextView) holder.getView(R.id.order_shlater);
        item_state.setText(item.getStatus_name());
        item_shopname.setText(item.getStore_name());
        // Example: num 3, pay 59.9 and shipping_fee 10 give "共3件商品 合计:¥ 59.9(含运费10)".
        item_total.setText("共"+item.getNum()+"件商品 合计:¥ "+item.getPay()+"(含运费"+item.getShipping_fee()+")");
        // Holders are recycled, so the old sub-rows must go first; otherwise the previous order's
        // items would stay and this order's items would be appended after them.
        item_pro_ll.removeAllViews();
        if (items.size()!=0){
            StringBuilder sb = new StringBuilder();
            for (int i=0;i<items.size();i++){
                // Inflating with a null parent means the root layout_ attributes of
                // item_orderitem3 are not applied, and addView below gives the view the
                // container's default params.
                View view = inflater.inflate(R.layout.item_orderitem3,null);
                RoundImageView2 photoImg = (RoundImageView2) view.findViewById(R.id.item_img);
                TextView item_nameTV = (TextView) view.findViewById(R.id.item_name);
                TextView item_sxTV = (TextView) view.findViewById(R.id.item_sx);
                TextView item_countTV = (TextView) view.findViewById(R.id.ite_count);
                TextView priceTV = (TextView) view.findViewById(R.id.item_price);
                // items and item.getItems() are the same list, so index i refers to the same entry
                // in both reads.
                Glide.with(mContext).load(items.get(i).getCover_img()).into(photoImg);
                item_nameTV.setText(item.getItems().get(i).getName());
                // sb is shared across the loop, so it is emptied here to keep one item's option
                // values out of the next.
                sb.delete(0,sb.toString().length());
                // Option values are joined with a trailing space, e.g. "Red" and "XL" give "Red XL
                // ". A null options list leaves the text empty.
                if (item.getItems().get(i).getProduct_options()!=null){
                    for (int j=0;j<item.getItems().get(i).getProduct_options().size();j++){
                        sb.append(item.getItems().get(i).getProduct_options().get(j).getVal());
                        sb.append(" ");
                    }
                }
                item_sxTV.setText(sb.toString());
                item_countTV.setText("x"+item.getItems().get(i).getNum());
                priceTV.setText("¥"+item.getItems().get(i).getPrice());
                item_pro_ll.addView(view);
            }
        }


        // The position passed is the one captured at bind time, not one looked up at click time.
        item_shopname.setOnClickListener(v -> {
            if (itemClick!=null){
                itemClick.goshop(position);
            }
        });

        // Captured as final so the anonymous handlers below can read it.
        final int state = item.getStatus();
        item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    // The receiver gets a new list holding the same item objects, so adding to or
                    // removing from it does not change the bound order's list.
                    ArrayList<OrderBean.DataBean.ListBean.ItemsBean> itemsBeans = new ArrayList<>();
                    itemsBeans.addAll(item.getItems());
                    itemClick.detail(item.getId()+"",itemsBeans);
                }
            }
        });
        // State 1 calls cancelorder, 2 to 5 call sqsh, 10 calls cancelsqsh, and 11 calls delete.
        // The ranges do not overlap, so at most one branch runs, and any other state does nothing.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消订单
                if (state==1){
                    if (itemClick!=null){
                        itemClick.cancelorder(item.getId()+"",position);
                    }
                }
                //申请售后
               if (state ==2 ||state==3||state==4||state==5 ){
                    if (itemClick!=null){
                        itemClick.sqsh(position);
                    }
               }
                //申请售后  取消申请
                if (state==10){
                    if (itemClick!=null){
                        itemClick.cancelsqsh(item.getId()+"");
                    }
                }
                //售后完成  删除订单
                if (state==11){
                    if (itemClick!=null){
                        itemClick.delete(item.getId()+"");
                    }
                }
            }
        });
        //修改地址、删除订单或查看物流
        ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==1||state==2){
                    if (itemClick!=null){
                        itemClick.changeaddress(position);
                    }
                }else if (state==5||state==9){
                    if (itemClick!=null){
                        itemClick.delete(item.getId()+"");
                    }
                }else {
                    if (itemClick!=null) {
                        itemClick.ckwl(item.getId()+"");
                    }
                }


            }
        });
        // Unlike the other handlers, this one does not check the status before calling.
        shlater.setOnClickListener(v -> {
            if (itemClick!=null) {
                itemClick.shlater(item.getId()+"");
            }
        });
        // State 1 calls pay with the position, 3 calls qrsh, 4 calls pj with a copy of the item
        // list and the position, and 10 calls shdetail. Any other state does nothing.
        pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==1){//待付款  点击去付款
                    if (itemClick!=null){
                        itemClick.pay(position);
                    }
                }
                if (state==3){//待收货  确认收货
                    if (itemClick!=null){
                        itemClick.qrsh(item.getId()+"");
                    }
                }if (state==4){//待评价 去评价
                    if (itemClick!=null) {
                        ArrayList<OrderBean.DataBean.ListBean.ItemsBean> itemsBeans = new ArrayList<>();
                        itemsBeans.addAll(item.getItems());
                        itemClick.pj(item.getId() + "", itemsBeans, position);
                    }
                }
                if (state==10){//售后中  查看售后详情
                    if (itemClick!=null){
                        itemClick.shdetail(item.getId()+"",position);
                    }
                }
            }
        });
        // Every branch sets the visibility of all five views, because a recycled holder may still
        // show views from its previous order. Here, for state 1, pj, ckwl and delete are shown,
        // and the click handlers above send them to pay, changeaddress and cancelorder.
        if (state==1){//待付款 布局变化  取消订单
            item_shdata.setVisibility(View.GONE);
            ckwl.setVisibility(View.VISIBLE);
            pj.setVisibility(View.VISIBLE);
            shlater.setVisibility(View.GONE);
            pj.setText("去付款");
            pj.setTextColor(mContext.getResources().getColor(R.color.white));
            pj.setBackground(mContext.getResources().getDrawable(R.drawable.ciecle_red2));
            delete.setVisibility(View.VISIBLE);
            delete.setText("取消订单");
            ckwl.setText("修改地址");
        }else if (state==2){
            item_shdata.setVisibility(View.GONE);
            ckwl.setVisibility(View.GONE);
            pj.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            delete.setText("售后");
            ckwl.setText("修改地址");
        }else if (state==3){
            item_shdata.setVisibility(View.GONE);
            pj.setVisibility(View.GONE);
            pj.setText("确认收货");
            pj.setTextColor(mContext.getResources().getColor(R.color.red2));
            pj.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red2));
            shlater.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            ckwl.setVisibility(View.GONE);
            ckwl.setText("查看物流");
            delete.setText("售后");
        }else if (state==4){
            item_shdata.setVisibility(View.GONE);
            ckwl.setVisibility(View.GONE);
            pj.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
            pj.setText("评价");
            pj.setTextColor(mContext.getResources().getColor(R.color.red2));
            pj.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red2));
            delete.setVisibility(View.GONE);
            delete.setText("售后");
            ckwl.setText("查看物流");
        }else if (state==5) {//售后 删除订单
            item_shdata.setVisibility(View.GONE);
            ckwl.setVisibility(View.VISIBLE);
            pj.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);

            delete.setText("售后");
            ckwl.setText("删除订单");
        }else if (state==9){//删除订单
            item_shdata.setVisibility(View.GONE);
            ckwl.setVisibility(View.VISIBLE);
            pj.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            ckwl.setText("删除订单");
        }else if (state==10){//售后中
            ckwl.setVisibility(View.GONE);
            pj.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            delete.setText("取消申请售后");
            pj.setText("查看售后详情");
            pj.setTextColor(mContext.getResources().getColor(R.color.red2));
            pj.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red2));
            item_shdata.setVisibility(View.GONE);
            item_shdata.setText("售后：售后申请中");
        }else if (state==11){//售后完成 删除订单
            item_shdata.setVisibility(View.VISIBLE);
            item_shdata.setText("售后：售后已完成");
            delete.setVisibility(View.VISIBLE);
            delete.setText("删除订单");
            pj.setVisibility(View.GONE);
            ckwl.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
        }else {
            item_shdata.setVisibility(View.GONE);
            ckwl.setVisibility(View.GONE);
            pj.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            shlater.setVisibility(View.GONE);
        }
    }
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return   super.onCreateViewHolder(parent, viewType);
    }
    /**
     * Replaces any earlier listener; passing null makes every action a no-op.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    /**
     * Callbacks for row actions. Some take the adapter position and others take the order id, made
     * into a string by concatenation.
     */
    public interface ItemClick{
        void goshop(int pos);//进入商店
        void detail(String orderid, ArrayList<OrderBean.DataBean.ListBean.ItemsBean>  items);//订单详情
        void pay(int pos);
        void pj(String orderid, ArrayList<OrderBean.DataBean.ListBean.ItemsBean>  items,int pos);//评价
        void delete(String orderid); //删除订单  删除售后订单
        void ckwl(String orderid);//查看物流
        void changeaddress(int pos);//修改地址
        void cancelorder(String orderid,int pos);//取消订单
        void sqsh(int pos);//申请售后
        void cancelsqsh(String orderid);//取消售后申请
        void qrsh(String orderid);//确认收货
        void shlater(String orderid);//稍后晒单
        void shdetail(String orderid,int pos);//售后详情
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
