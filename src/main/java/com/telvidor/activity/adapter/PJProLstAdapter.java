/*
 * Binds each PJLstBean entry to an item_pjprolst row: an avatar loaded with Glide, a nickname,
 * content text that is hidden when empty, and a row of image views rebuilt on every bind. Tapping
 * an image opens PictureSelector's external preview, hosted by the given PJLstActivity, on all of
 * the entry's image paths and starting at the tapped one. The data list and holder come from
 * ListBaseAdapter, and the view-holder overrides only delegate to it.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.R;
import com.telvidor.activity.PJLstActivity;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.PJLstBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class PJProLstAdapter  extends ListBaseAdapter<PJLstBean.DataBean.ListBean>
{

    /**
     * Used as the host of the image preview; the base class's mContext is used for Glide loads.
     */
    PJLstActivity activity_;
    public PJProLstAdapter(Context context,PJLstActivity activity) {
        super(context);
        activity_ = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pjprolst;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final PJLstBean.DataBean.ListBean item = getDataList().get(position);
        RoundImageView item_img = (RoundImageView) holder.getView(R.id.item_img);
        TextView item_nickname = (TextView) holder.getView(R.id.item_nickname) ;
        TextView item_content = (TextView) holder.getView(R.id.item_content);
        AutoLinearLayout item_ll = (AutoLinearLayout) holder.getView(R.id.item_ll);

        Glide.with(mContext).load(item.getAvatar_url()).into(item_img);
        item_nickname.setText(item.getNickname());
        // getContent() must not be null here, because isEmpty() is called on it directly. An empty
        // string hides the content view.
        if (item.getContent().isEmpty()){
            item_content.setVisibility(View.GONE);
        }else{
            item_content.setVisibility(View.VISIBLE);
            item_content.setText(item.getContent());
        }
        // The container is cleared first, so a recycled holder shows only this row's images and
        // its visibility is set again for this row.
        item_ll.removeAllViews();
        // One params object is shared by all image views in the row: width and height 300, margins
        // 5 on the left and right and 10 on the top and bottom.
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(300, 300);
        layoutParams.setMargins(5, 10, 5, 10);
        for(int i=0;i<item.getImgs().size();i++){//预览大图
            // The loop index is copied to a final local so each listener keeps the index of its
            // own image.
            final int imgIndex = i;
            ImageView photoImg = new ImageView(mContext);
            photoImg.setLayoutParams(layoutParams);
            Glide.with(mContext).load(item.getImgs().get(i)).into(photoImg);
            photoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview list is rebuilt from item.getImgs() on each tap. With three
                    // images, tapping the second opens the preview at index 1 over all three.
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    for (int i=0;i<item.getImgs().size();i++){
                        LocalMedia medias = new LocalMedia();
                        medias.setPath(item.getImgs().get(i));
                        selectList.add(medias);
                    }
                    PictureSelector.create(activity_)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(imgIndex, selectList);
                }
            });
            item_ll.addView(photoImg);
        }
        // An entry with no images leaves the container empty, so it is hidden rather than left as
        // a blank row.
        if (item_ll.getChildCount()==0){
            item_ll.setVisibility(View.GONE);
        }else{
            item_ll.setVisibility(View.VISIBLE);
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
