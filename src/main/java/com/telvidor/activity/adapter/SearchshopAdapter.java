/*
 * Shows store search results, one row per store, with the logo, the name and a monthly-sales line.
 * Each row also has a horizontal strip with one thumbnail for each product the store returns. The
 * strip is cleared and rebuilt on every bind, inflating a small image-and-price view per product.
 * Taps on the row's button go to goshop with the row position. Taps on a thumbnail go to
 * goProDetail with that product's id as a string.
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
import com.telvidor.bean.ShopProBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchshopAdapter extends ListBaseAdapter<ShopProBean.DataBean.ListBean> {

    boolean isLevelup;
    String task_id;
    ItemClick itemClick;

    public void setTaskId(String id) {
        this.task_id = id;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void goshop(int p);

        void goProDetail(String url);
    }

    /**
     * Created once in the constructor from the adapter's context. It inflates the product
     * thumbnails added to each row's strip.
     */
    LayoutInflater inflater;

    public SearchshopAdapter(Context context, boolean isLevelup) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.isLevelup = isLevelup;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ShopProBean.DataBean.ListBean item = getDataList().get(position);
        RoundImageView itemHeadimg = holder.getView(R.id.item_headimg);
        TextView itemShopname = holder.getView(R.id.item_shopnamme);
        TextView itemSold = holder.getView(R.id.item_sold);
        TextView itemGoshop = holder.getView(R.id.item_goshop);
        AutoLinearLayout itemScll = holder.getView(R.id.item_scll);
        Glide.with(mContext).load(item.getLogo()).into(itemHeadimg);
        itemShopname.setText(item.getName());
        // The sales count follows a fixed monthly-sales label, so 30 shows as "月销30".
        itemSold.setText("月销" + item.getSale_count());
        itemGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.goshop(position);
                }
            }
        });
        // One LayoutParams object is shared by every thumbnail in this row. Each thumbnail gets a
        // right margin of 15 to space it from the next.
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 15;
        // Rows are recycled, so the strip may still hold the thumbnails of the store shown there
        // before. Clearing it first stops them from piling up.
        itemScll.removeAllViews();
        if (item.getProduct().size() != 0) {
            // For a store with three products this adds three thumbnail views, in list order.
            for (int i = 0; i < item.getProduct().size(); i++) {
                // The view is inflated with no parent. Its layout comes from the shared params set
                // on the next line.
                View view = inflater.inflate(R.layout.item_showimg, null);
                view.setLayoutParams(layoutParams);
                ImageView itemFimg = view.findViewById(R.id.item_fimg);
                TextView itemPrice = view.findViewById(R.id.item_price);

                Glide.with(mContext).load(item.getProduct().get(i).getCover_img()).into(itemFimg);
                itemPrice.setText("¥" + item.getProduct().get(i).getPrice());
                // Copied into a final local so the anonymous click handler can read the loop index
                // for this thumbnail.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) {
                            // The product id is turned into text by adding an empty string. So id
                            // 7 reaches goProDetail as "7".
                            itemClick.goProDetail(item.getProduct().get(finalI).getProduct_id() + "");
                        }
                    }
                });
                itemScll.addView(view);
            }
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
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
