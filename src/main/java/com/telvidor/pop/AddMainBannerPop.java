/*
 * A centered popup for picking and confirming a banner image. Tapping the image asks the listener
 * to select one, setImg records the URL and loads it with Glide, cancel restores the placeholder
 * and clears the URL, and confirm notifies the listener and closes. Views are looked up right
 * after super(context), so the layout from onCreateContentView must exist by then.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class AddMainBannerPop extends BasePopupWindow {
    ImageView pop_addimg;
    TextView pop_cancel, pop_confim;
    ItemClick itemClick;
    /**
     * An empty string means no image has been chosen; it is reset on cancel but not on confirm.
     */
    String imgurl = "";

    public AddMainBannerPop(Context context) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        bindView();
    }

    private void bindView() {
        pop_addimg = (ImageView) findViewById(R.id.pop_addimg);
        pop_cancel = (TextView) findViewById(R.id.pop_cancel);
        pop_confim = (TextView) findViewById(R.id.pop_confim);

        pop_cancel.setOnClickListener(v -> {
            imgurl = "";
            pop_addimg.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_addimg));
            dismiss();
        });
        pop_addimg.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.selectImg();
            }
        });
        pop_confim.setOnClickListener(v -> {
            // If no listener is set, tapping confirm leaves the popup open.
            if (itemClick != null) {
                itemClick.confim();
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_addmainbanner);
    }

    public void setImg(String imgurl) {
        this.imgurl = imgurl;
        Glide.with(getContext()).load(imgurl).into(pop_addimg);
    }

    public void setItemClick(ItemClick itemclick) {
        this.itemClick = itemclick;
    }

    public interface ItemClick {
        void selectImg();

        void confim();
    }
}
