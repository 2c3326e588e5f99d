/*
 * Binds each order of ZTCOrderBean2 to an item_ordermanagerstate row. The row shows the clickable
 * buyer nickname, the status name, the total, and one inflated child view per product with its
 * option values joined by semicolons. Clicks on the row and on item_state pass the order id as a
 * string to the ItemClick set via setItemClick. The order status decides item_state's label, its
 * visibility and which callback it reaches. Nothing is passed on while no listener is set.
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
import com.telvidor.bean.ZTCOrderBean2;
import com.telvidor.weight.RoundImageView2;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class OrderMangerStateAdapter2 extends ListBaseAdapter<ZTCOrderBean2.DataBean.ListBean> {
    LayoutInflater inflater;
    /**
     * Shared buffer for joining option values; it is emptied at the start of every product
     * iteration.
     */
    StringBuilder builder = new StringBuilder();

    ItemClick itemClick;
    public OrderMangerStateAdapter2(Context context) {
        super(context);
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ordermanagerstate;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ZTCOrderBean2.DataBean.ListBean item = getDataList().get(position);
        // getItems must return an actual ArrayList for this cast to succeed.
        final ArrayList<ZTCOrderBean2.DataBean.ListBean.ItemsBean> items = (ArrayList<ZTCOrderBean2.DataBean.ListBean.ItemsBean>) item.getItems();
        AutoLinearLayout itemLl = holder.getView(R.id.item_ll);
        AutoLinearLayout llPro = holder.getView(R.id.item_pro_ll);
        TextView fState = holder.getView(R.id.item_fstate);
        TextView itemTotal = holder.getView(R.id.item_total);
        TextView itemState = holder.getView(R.id.item_state);
        TextView shopname = holder.getView(R.id.item_shopname);
        // The nickname click passes the buyer's user id rather than the order id, unlike the other
        // handlers.
        shopname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.goShopMain(item.getBuyer_user_id()+"");
                }
            }
        });
        shopname.setText(item.getBuyer_nickname());
        fState.setText(item.getStatus_name());
        // Shows the count and pay only; for example num 3 and pay 59.00 give 共3件商品 合计:¥ 59.00.
        itemTotal.setText("共"+item.getNum()+"件商品 合计:¥ "+item.getPay());
        // Recycled rows still hold the previous order's product views, so they are removed first.
        llPro.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View view = inflater.inflate(R.layout.item_ordermmanagerstate,null);
            RoundImageView2 imageView = (RoundImageView2) view.findViewById(R.id.item_img);
            TextView name = (TextView) view.findViewById(R.id.item_name);
            TextView count = (TextView) view.findViewById(R.id.item_count);
            TextView desc = (TextView) view.findViewById(R.id.item_desc);
            TextView price = (TextView) view.findViewById(R.id.item_price);
            builder.delete(0,builder.toString().length());
            // The product's options list must be non-null here. Values "Red" and "XL" build
            // "Red;XL;" before the last character is cut.
            for (int j = 0; j <item.getItems().get(i).getProduct_options().size() ; j++) {
                builder.append(item.getItems().get(i).getProduct_options().get(j).getVal()).append(";");
            }
            String s = builder.toString();
            // drop the trailing separator, if any
            desc.setText(s.isEmpty() ? s : s.substring(0,s.length()-1));
            Glide.with(mContext).load(items.get(i).getCover_img()).into(imageView);
            name.setText(items.get(i).getName());
            count.setText("x"+items.get(i).getNum());
            price.setText("¥"+items.get(i).getPrice());
            llPro.addView(view);
        }
        itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.detail(item.getId()+"");
                }
            }
        });
        // Captured once so the click handler and the visibility branches below agree on the same
        // status.
        final  int state = item.getStatus();
        // Sends the id to fh for status 2, pj for status 4 and sqsh for status 10; other statuses
        // ignore the click.
        itemState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==2){
                    if (itemClick!=null){
                        itemClick.fh(item.getId()+"");
                    }
                    //发货
                }else if (state==4){
                    //评价
                    if (itemClick!=null){
                       itemClick.pj(item.getId()+"");
                    }
                }else if (state==10) {
                    //同意退款
                    if (itemClick!=null){
                        itemClick.sqsh(item.getId()+"");
                    }
                }
            }
        });
        // Only statuses 2 and 10 make item_state visible, labelled 发货 and 同意退款. Status 4 gets the
        // 评价 label but stays hidden, and all others hide it. Every path sets visibility, so a
        // recycled row never keeps an old state.
        if (state==2||state==4){
            if (state==2){
                itemState.setVisibility(View.VISIBLE);
                itemState.setText("发货");
            }else {
                itemState.setVisibility(View.GONE);
                itemState.setText("评价");
            }
        }else{
            if (state==10){
                itemState.setVisibility(View.VISIBLE);
                itemState.setText("同意退款");
            }else {
                itemState.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
    /**
     * Replaces any earlier listener; handlers read the field when clicked, so rows that are
     * already bound use it as well.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Every method receives an id converted with +"": goShopMain gets the buyer user id, and the
     * rest get the order id.
     */
    public interface ItemClick{
        void detail(String id);
        void fh(String id);
        void pj(String id);
        void sqsh(String id);
        void goShopMain(String id);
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
