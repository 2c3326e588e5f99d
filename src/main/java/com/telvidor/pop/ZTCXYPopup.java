/*
 * A popup centred on screen that renders an HTML text, looked up by the key "text_ztc" through
 * Constant.getData, and closes when its button is pressed. The constructor sets the size and
 * position first and runs bindEvent last, which looks up the views inside R.layout.pop_ztcxy.
 */
package com.telvidor.pop;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.app.MyApp;
import com.telvidor.utils.Constant;

import razerdp.basepopup.BasePopupWindow;

public class ZTCXYPopup extends BasePopupWindow {

    Context context_;
    Button pop_btn;
    TextView pop_xieyi;
    public ZTCXYPopup(Context context) {
        super(context);
        context_=context;
        // The height is half of MyApp.H, so 1920 gives 960.
        setHeight(MyApp.H/2);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss use mirrored arguments (1 to 0, then 0 to 1), so the popup leaves along
        // the path it came in by.
        return getTranslateVerticalAnimation(1, 0, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 10);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_ztcxy);
    }


    private void bindEvent() {
        pop_btn=(Button) findViewById(R.id.pop_btn);
        pop_xieyi=(TextView) findViewById(R.id.pop_xieyi);
        String content = Constant.getData("text_ztc");
        // Html.fromHtml turns the stored markup into styled text, so tags are not shown literally.
        pop_xieyi.setText(Html.fromHtml(content));
        pop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The button only closes the popup and takes no other action.
              dismiss();
            }
        });
    }


    public void setdismiss() {
        dismiss();
    }
}
