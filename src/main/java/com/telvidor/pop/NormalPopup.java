/*
 * Shows a centered popup from the pop_normal layout that slides in and out vertically, fills its
 * two text views from an AfterPayBZJBean, and passes taps on the upload view to a caller-supplied
 * Upload callback. The views are looked up in the constructor, so setcontent and setUpload can be
 * called right after construction. The close icon dismisses the popup. The upload tap leaves it
 * open, so the caller closes it with setdismiss.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.AfterPayBZJBean;

import razerdp.basepopup.BasePopupWindow;

public class NormalPopup extends BasePopupWindow {
    Context context_;
    ImageView pop_close;
    TextView pop_title;
    TextView pop_content;
    TextView pop_content2;
    TextView pop_upload;
    Upload upload;

    public NormalPopup(Context context) {
        super(context);
        context_ = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from an offset of 1f to 0f; the dismiss animation below uses the reverse values.
        return getTranslateVerticalAnimation(1f, 0f, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 10);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_normal);
    }

    private void bindEvent() {
        pop_close = findViewById(R.id.pop_close);
        pop_title = findViewById(R.id.pop_title);
        pop_content = findViewById(R.id.pop_content);
        pop_content2 = findViewById(R.id.pop_content2);
        pop_upload = findViewById(R.id.pop_upload);
        pop_close.setOnClickListener(v -> dismiss());
        pop_upload.setOnClickListener(v -> {
            // Upload is optional: with none set, the tap has no effect and the popup stays shown.
            if (upload != null)
                upload.upload();
        });
    }

    public void setcontent(AfterPayBZJBean a) {
        // Both lines call getData() without null checks, so the bean and its data must be
        // non-null; for example, a white_money of 100 shows "100元".
        pop_content.setText(a.getData().getWhite_money() + "元");
        pop_content2.setText("店铺上传" + a.getData().getNum() + "款" + a.getData().getAmount() + "元以下的商品即可使用");
    }

    public void setUpload(Upload u) {
        upload = u;
    }

    public void setdismiss() {
        dismiss();
    }

    public interface Upload {
        void upload();
    }

}
