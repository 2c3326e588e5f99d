/*
 * Binds each shop entry to a row showing its logo, name, distance, sales count, a go-to-shop
 * button and a horizontal strip of its products. Tapping a product opens ProDetailActivity with
 * the product id and "showdialog" set to "true". Tapping the go-to-shop button opens
 * ShopDetailActivity2 with the store id.
 */
package com.telvidor.activity.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.bean.ShopProBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class BDLstItemAdapter2 extends BaseQuickAdapter<ShopProBean.DataBean.ListBean, BaseViewHolder> {


    public BDLstItemAdapter2() {
        super(R.layout.item_bdlstitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProBean.DataBean.ListBean item) {
        AutoLinearLayout.LayoutParams params1 = new AutoLinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.rightMargin = 15;
        RoundImageView iiv = helper.getView(R.id.item_headimg);
        TextView itemShopnamme = helper.getView(R.id.item_shopnamme);

        TextView itemDis = helper.getView(R.id.item_dis);
        TextView itemGoshop = helper.getView(R.id.item_goshop);
        RecyclerView scll = helper.getView(R.id.item_scll);
        TextView itemSolded = helper.getView(R.id.item_solded);
        // The product strip is set up only when the shop has products. For an empty shop the
        // strip's adapter is cleared, so a recycled holder shows nothing from the previous shop.
        if (item.getProduct().size() != 0) {
            // A new adapter and horizontal layout manager are created on each bind, so a recycled
            // row never keeps the previous shop's products.
            HomeShopItemAdapter hsia = new HomeShopItemAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            scll.setLayoutManager(linearLayoutManager);
            scll.setAdapter(hsia);
            hsia.setNewData(item.getProduct());
            hsia.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(mContext, ProDetailActivity.class);
                    i.putExtra("showdialog", "true");
                    // position indexes item.getProduct(), the same list passed to setNewData
                    // above, so it points at the tapped product. The id is sent as a string.
                    i.putExtra("id", item.getProduct().get(position).getProduct_id() + "");
                    mContext.startActivity(i);
                }
            });
        } else {
            scll.setAdapter(null);
        }
        // The listener is replaced on every bind, so a recycled row opens the shop it currently
        // shows.
        itemGoshop.setOnClickListener(v -> {
            Intent i = new Intent(mContext, ShopDetailActivity2.class);
            // The store id is converted to a string by concatenation, matching the "storeid" extra
            // used elsewhere.
            i.putExtra("storeid", item.getStore_id() + "");
            mContext.startActivity(i);
        });
        Glide.with(mContext).load(item.getLogo()).into(iiv);
        itemShopnamme.setText(item.getName());
        // For example, a distance of 2.5 is shown as "距离2.5km".
        itemDis.setText("距离" + item.getDistance() + "km");
        itemSolded.setText("销售" + item.getSale_count() + "件");
    }
}
