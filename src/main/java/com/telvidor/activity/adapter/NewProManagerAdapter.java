/*
 * Binds a seller's product-management rows: cover, name, price, sales, listing time, and action
 * buttons whose labels depend on the bean's status, is_top and is_banner. The adapter changes only
 * view state and each bean's issel flag. Every action, whether delete, list, unlist, edit, pin or
 * banner, goes through the single ItemClick callback with the row position, and the host is
 * expected to act and rebind. The selection checkbox appears when showsel is set, and its checked
 * state lives on the bean so it survives recycling.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.weight.SmoothCheckBox;

public class NewProManagerAdapter extends ListBaseAdapter<MyProLstBean.DataBean.ListBean> {


    public NewProManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_newproowner;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final MyProLstBean.DataBean.ListBean item = getDataList().get(position);
        ImageView img = holder.getView(R.id.item_img);
        TextView isQuick = holder.getView(R.id.item_isquick);
        TextView date = holder.getView(R.id.item_date);
        TextView name = holder.getView(R.id.item_name);
        TextView price = holder.getView(R.id.item_price);
        TextView solded = holder.getView(R.id.item_solded);
        TextView zd = holder.getView(R.id.item_zd);
        TextView delete = holder.getView(R.id.item_delete);
        final TextView state1 = holder.getView(R.id.item_state1);
        final TextView state2 = holder.getView(R.id.item_state2);
        final TextView addMainBanner = holder.getView(R.id.item_addMainbanner);

        // Status 1 shows delete and 下架 and hides state2; status 2 shows 上架 and 编辑; status 3 shows
        // 下架 and 编辑. A status outside 1 to 3 matches no branch, so the row keeps the visibility
        // and text left by the item previously bound to this holder.
        if (item.getStatus() == 1) {//上架
            delete.setVisibility(View.VISIBLE);
            state1.setVisibility(View.VISIBLE);
            state2.setVisibility(View.GONE);
            state1.setText("下架");
        } else if (item.getStatus() == 2) {
            delete.setVisibility(View.VISIBLE);
            state1.setVisibility(View.VISIBLE);
            state2.setVisibility(View.VISIBLE);
            state1.setText("上架");
            state2.setText("编辑");
        } else if (item.getStatus() == 3) {
            delete.setVisibility(View.VISIBLE);
            state1.setVisibility(View.VISIBLE);
            state2.setVisibility(View.VISIBLE);
            state1.setText("下架");
            state2.setText("编辑");
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.deleteItem(position);
                }
            }
        });


        state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Status is read from the bean at click time, and the choice matches the label set
                // above: status 2 calls sj, status 1 or 3 calls xj, and any other status does
                // nothing.
                if (item.getStatus() == 2) {
                    if (itemClick != null) {
                        itemClick.sj(position);
                    }

                } else if (item.getStatus() == 1 || item.getStatus() == 3) {
                    if (itemClick != null) {
                        itemClick.xj(position);
                    }
                }
            }
        });

        state2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.edit(position);
                }
            }
        });

        // Only is_banner 0 counts as absent; any other value shows the remove label. The click
        // handler below chooses addbanner or deletebanner by the same test.
        if (item.getIs_banner() == 0) {
            addMainBanner.setText("添加轮播图");
        } else {
            addMainBanner.setText("删除轮播图");
        }

        Glide.with(mContext).load(item.getCover_img()).into(img);
        final SmoothCheckBox selTab = holder.getView(R.id.item_seltab);

        // Only is_top 1 counts as pinned; every other value shows 置顶 on the red background.
        if (item.getIs_top() == 1) {//已经置顶
            zd.setText("取消置顶");
            zd.setBackground(mContext.getResources().getDrawable(R.drawable.ciecle_gray6));

        } else {
            zd.setText("置顶");
            zd.setBackground(mContext.getResources().getDrawable(R.drawable.ciecle_red8));

        }


        // The isQuick label is hidden on every row, whatever the bean holds.
        isQuick.setVisibility(View.GONE);
        // The listener is reattached to the current item on each bind before the checkbox
        // visibility is set. The checked state is restored from the bean.
        selTab.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                item.setIssel(isChecked);
            }
        });
        selTab.setChecked(item.isIssel());
        date.setText("上架时间" + item.getCreate_time());
        name.setText(item.getName());
        price.setText("¥" + item.getPrice());
        solded.setText("销量:" + item.getSale_count());

        // showsel controls only visibility; issel stays on the bean while the box is hidden.
        if (item.isShowsel()) {
            selTab.setVisibility(View.VISIBLE);
        } else {
            selTab.setVisibility(View.GONE);
        }

        addMainBanner.setOnClickListener(view -> {
            if (itemClick != null) {
                if (item.getIs_banner() == 0) {
                    itemClick.addbanner(position);
                } else {
                    itemClick.deletebanner(position);
                }

            }
        });

        // zd is called for both pinning and unpinning; the host tells which by reading is_top at
        // that position.
        zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.zd(position);
                }
            }
        });

    }

    /**
     * Optional host callback; when it is null, every action button does nothing.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Each method receives the adapter position captured at bind time, which the host uses to look
     * up the bean in the data list.
     */
    public interface ItemClick {

        void addbanner(int pos);

        void deletebanner(int pos);

        void edit(int pos);

        void sj(int pos);

        void xj(int pos);

        void zd(int pos);

        void deleteItem(int pos);

    }


}
