/*
 * Binds favourited items into square grid cells, each with a Glide-loaded cover, a name, a price
 * and a SmoothCheckBox that appears only in edit mode. The selection is kept on each bean's issel
 * flag rather than in the view, so it survives recycling. Checking or unchecking writes issel back
 * and calls ItemChoose.choose so the host can react, for example by recounting selections. The
 * data list, mContext and holder creation come from ListBaseAdapter.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.app.MyApp;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MyCollectBean;
import com.telvidor.weight.RoundImageView2;
import com.telvidor.weight.SmoothCheckBox;

public class MyCollectGvAdapter extends ListBaseAdapter<MyCollectBean.DataBean.ListBean> {

    public MyCollectGvAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mycollect;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        MyCollectBean.DataBean.ListBean temp  = getDataList().get(position);

        final RoundImageView2 img = (RoundImageView2) holder.getView(R.id.item_img);
        final SmoothCheckBox item_select = (SmoothCheckBox) holder.getView(R.id.item_select);
        TextView proName = (TextView) holder.getView(R.id.item_proname);
        TextView price = (TextView) holder.getView(R.id.item_price);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        // Width and height are both half of MyApp.W minus 20, which keeps the cell square; for
        // example, W = 1080 gives 520 by 520.
        layoutParams.width = MyApp.W/2-20;
        layoutParams.height = MyApp.W/2-20;
        img.setLayoutParams(layoutParams);
        Glide.with(mContext).load(temp.getCover_img()).into(img);

        proName.setText(temp.getName());
        price.setText(temp.getPrice());


        if (temp.isIsedit()){
            item_select.setVisibility(View.VISIBLE);

        }else {
            item_select.setVisibility(View.GONE);
        }

        final MyCollectBean.DataBean.ListBean finalTemp = temp;
        // The bean is stored as the checkbox tag and compared by identity when the delayed
        // runnable runs, 100 ms later. If the row has been rebound to another item by then, the
        // stale checked state is not applied.
        item_select.setTag(finalTemp);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (item_select.getTag() == finalTemp) {
                    item_select.setChecked(finalTemp.isIssel());
                }
            }
        },100);

        // Replaced on every bind, so the listener always writes to the bean bound here and never
        // to one from an earlier use of the recycled view.
        item_select.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                finalTemp.setIssel(isChecked);
                if (itemClick != null){
                    itemClick.choose();
                }
            }
        });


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

    /**
     * Optional; when it is null, a checkbox change only updates the bean.
     */
    ItemChoose itemClick;

    public void setItemClick(ItemChoose itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemChoose{

        void choose();

    }

}
