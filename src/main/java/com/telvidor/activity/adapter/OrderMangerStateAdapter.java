/*
 * Binds each sold order in the list to an item_orderitem2 row. The row shows the buyer nickname,
 * status name and totals, plus an optional late-shipping penalty line and one inflated child view
 * per ordered product. The row itself and its three action texts (item_state, item_postpone,
 * item_complaint) get click listeners. Each listener passes the order id, as a string, to the
 * single ItemClick set through setItemClick. The order's numeric status decides which callback a
 * click reaches and which action texts are visible. Clicks do nothing while no listener is set.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.SoldOrderBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class OrderMangerStateAdapter extends ListBaseAdapter<SoldOrderBean.DataBean.ListBean> {
    LayoutInflater inflater;
    /**
     * Scratch buffer shared by all rows for joining a product's option values. It is emptied
     * before each product that has options, so one product's text never carries into the next.
     */
    StringBuilder builder;
    /**
     * May stay null; every click handler checks it at click time before calling it.
     */
    ItemClick itemClick;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public OrderMangerStateAdapter(Context context) {
        super(context);
        inflater= LayoutInflater.from(context);
        builder=new StringBuilder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_orderitem2;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The cast needs getItems to return an actual ArrayList, otherwise it throws
        // ClassCastException.
        final SoldOrderBean.DataBean.ListBean item = getDataList().get(position);
        final ArrayList<SoldOrderBean.DataBean.ListBean.ItemsBean> items = (ArrayList<SoldOrderBean.DataBean.ListBean.ItemsBean>) item.getItems();
        AutoLinearLayout itemLl = holder.getView(R.id.item_ll);
        TextView ysfh = holder.getView(R.id.item_penalty);
        AutoLinearLayout llPro = holder.getView(R.id.item_pro_ll);
        TextView fState = holder.getView(R.id.item_fstate);
        TextView itemTotal = holder.getView(R.id.item_total);

        TextView itemState = holder.getView(R.id.item_state);
        TextView shopname = holder.getView(R.id.item_shopname);
        TextView postpone = holder.getView(R.id.item_postpone);
        TextView delete = holder.getView(R.id.item_complaint);
        shopname.setText(item.getBuyer_nickname());
        fState.setText(item.getStatus_name());
        itemTotal.setText("共"+item.getNum()+"件商品 合计:¥ "+item.getPay()+"(含运费"+item.getShipping_fee()+")");
        // This compares against the literal string "0", so a value such as "0.00" counts as
        // nonzero and the penalty line is shown.
        if (item.getShipping_delay_money().equals("0")){
            ysfh.setVisibility(View.GONE);
        }else {
            ysfh.setVisibility(View.VISIBLE);
            ysfh.setText("发货超时"+item.getShipping_delay()+"天   罚款金额：￥"+item.getShipping_delay_money());
        }
        // Rows are recycled, so the previous order's product views must be removed before this
        // order's products are added.
        llPro.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // The view is inflated without a parent, so the root layout attributes of
            // item_ordermanageritem are not applied as layout params.
            View view = inflater.inflate(R.layout.item_ordermanageritem,null);
            ImageView img = (ImageView) view.findViewById(R.id.item_img);
            TextView name = (TextView) view.findViewById(R.id.item_name);
            TextView count = (TextView) view.findViewById(R.id.item_count);
            TextView price = (TextView) view.findViewById(R.id.item_price);
            TextView desc = (TextView) view.findViewById(R.id.item_desc);
            Glide.with(mContext).load(items.get(i).getCover_img()).into(img);
            name.setText(items.get(i).getName());
            count.setText("x"+items.get(i).getNum());
            price.setText("¥"+items.get(i).getPrice());
            // Option values are joined with spaces and trimmed; for example "Red" and "XL" give
            // "Red XL". With no options, desc keeps the layout's own text.
            if(items.get(i).getProduct_options()!=null&&items.get(i).getProduct_options().size()!=0){
                builder.delete(0,builder.toString().length());
                for (int j = 0; j < items.get(i).getProduct_options().size(); j++) {
                    builder.append(items.get(i).getProduct_options().get(j).getVal()).append(" ");
                }
                desc.setText(builder.toString().trim());
            }
            llPro.addView(view);
        }
        // A click on the whole row always asks for the order detail, whatever the status.
        itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.detail(item.getId()+"");
                }
            }
        });
        // The status is read once per bind, and both click handlers and the visibility switch
        // below use this same value.
        final  int state = item.getStatus();
        // Sends the id to fh for status 2 and to sqsh for status 10; any other status ignores the
        // click.
        itemState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==2){
                    if (itemClick!=null){
                        itemClick.fh(item.getId()+"");
                    }
                    //发货
                }else if (state==10){
                    //同意退款
                    if (itemClick!=null){
                        itemClick.sqsh(item.getId()+"");
                    }

                }
            }
        });
        // Sends the id to ysfh for status 2 and to deletehistroy for statuses 5, 9 and 10; other
        // statuses ignore the click.
        postpone.setOnClickListener(v -> {
            if (state==2){

                if (itemClick!=null){
                    itemClick.ysfh(item.getId()+"");
                }
            }else if (state==5||state==9||state==10){
                //删除记录
                if (itemClick!=null){
                    itemClick.deletehistroy(item.getId()+"");
                }
            }
        });


        // No status check here; the switch below hides this view for every listed status.
        delete.setOnClickListener(v -> {
            if (itemClick!=null){
                itemClick.complaint(item.getId()+"");
            }
        });

        // Each listed status sets all three action views because a recycled row keeps the previous
        // order's visibility and text. Status 2 shows postpone and state with their labels.
        // Statuses 5 and 9 show only postpone, labelled for deleting the record. Statuses 1, 3, 4,
        // 10 and 11 hide all three.
        switch (state){
            case 1:
                postpone.setVisibility(View.GONE);
                itemState.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
            case 2:
                postpone.setVisibility(View.VISIBLE);
                itemState.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                postpone.setText("延时发货");
                itemState.setText("发货");
                break;
            case 3:
            case 4:
                postpone.setVisibility(View.GONE);
                itemState.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
            case 5:
                postpone.setVisibility(View.VISIBLE);
                itemState.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                postpone.setText("删除记录");
                break;
            case 9:
                postpone.setVisibility(View.VISIBLE);
                itemState.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                postpone.setText("删除记录");
                break;
            case 10:
                postpone.setVisibility(View.GONE);
                itemState.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
            case 11:
                postpone.setVisibility(View.GONE);
                itemState.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                break;
            // Unlisted statuses touch nothing, so the views keep whatever the recycled row last
            // showed.
            default:
                break;


        }

    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Replaces any earlier listener. Handlers read the field when clicked, so rows that are
     * already bound use the new one too.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Every method receives the order id converted with +"". detail comes from the row click and
     * the others from the action texts.
     */
    public interface ItemClick{
        void detail(String id);
        void ysfh(String id);
        void complaint(String id);
        void deletehistroy(String id);
        void fh(String id);
        void sqsh(String id);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
