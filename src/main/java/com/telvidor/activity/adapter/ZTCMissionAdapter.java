/*
 * Shows the products of a ZTCProBean list, one row each, using the item_ztcmission layout. Each
 * row shows a cover image, name, price, store name and paid count. Clicks are not handled here;
 * they are passed on as the row's adapter position to the ClickItem given to setClickItem. The
 * go-shop label calls goShop, while both the row container and the buy-now label call buy. While
 * no ClickItem is set, taps do nothing.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ZTCProBean;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCMissionAdapter extends ListBaseAdapter<ZTCProBean.DataBean.ListBean> {
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ztcmission;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
    /**
     * Read when a tap happens, not when the row is bound, so setting it after rows are shown still
     * takes effect; null makes every tap a no-op.
     */
    ClickItem clickItem;
    /**
     * Both callbacks receive only the adapter position, so the receiver must look the item up in
     * getDataList itself.
     */
    public interface ClickItem{
        void goShop(int postion);
        void buy(int postion);
    }

    public ZTCMissionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The position indexes straight into getDataList, so the data list and the item count the
        // base adapter reports must agree.
        ZTCProBean.DataBean.ListBean bean = getDataList().get(position);
        RoundImageView3 item_img = (RoundImageView3) holder.getView(R.id.item_img);
        TextView item_title = (TextView) holder.getView(R.id.item_title);
        TextView item_price = (TextView) holder.getView(R.id.item_price);
        TextView item_buyed = (TextView) holder.getView(R.id.item_buyed);
        TextView item_shopname = (TextView) holder.getView(R.id.item_shopname);
        TextView item_goshop = (TextView) holder.getView(R.id.item_goshop);
        TextView item_buynow = (TextView) holder.getView(R.id.item_buynow);
        AutoRelativeLayout item_re = (AutoRelativeLayout) holder.getView(R.id.item_re);
        Glide.with(mContext).load(bean.getCover_img()).into(item_img);
        item_title.setText(bean.getName());
        // Plain string concatenation, so a price of 25 is shown as "¥ 25" with no number
        // formatting.
        item_price.setText("¥ "+bean.getPrice());
        item_shopname.setText(bean.getStore_name());
        item_buyed.setText(bean.getSale_count()+"人已付款");
        // New listeners replace the old ones on every bind and capture this bind's position, so
        // the list must be rebound after items move for the callbacks to report the current index.
        item_goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickItem!= null){
                    clickItem.goShop(position);
                }
            }
        });
        // The row container and the buy-now label lead to the same buy callback, so a tap on
        // either one means the same thing to the receiver.
        item_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickItem!= null){
                    clickItem.buy(position);
                }
            }
        });
        item_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickItem!= null){
                    clickItem.buy(position);
                }
            }
        });
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
