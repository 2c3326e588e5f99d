/*
 * Shows a list of LocalMedia entries, each loaded by its path into the itemImg view of item_shimg,
 * with one RequestOptions instance shared by every bind.
 */
package com.telvidor.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.R;

public class SHImgAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder>{
    /**
     * Built once per adapter: images are center-cropped, show a color placeholder while loading,
     * and are cached on disk in both source and transformed forms.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public SHImgAdapter(){
        super(R.layout.item_shimg);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = (ImageView) helper.getView(R.id.itemImg);
        // mContext is supplied by BaseQuickAdapter once the adapter is attached to a RecyclerView,
        // which happens before convert runs.
        Glide.with(mContext).load(item.getPath()).apply(options).into(imageView);
    }
}
