/*
 * A centered popup that shows the text given to setcontent. The copy button copies that stored
 * text through UIUtils.copy, shows a toast and closes the popup.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

public class AddWeChatPopup extends BasePopupWindow {
    TextView pop_copy, pop_content;
    /**
     * Holds the text to copy; it stays empty until setcontent is called, so copying before that
     * copies an empty string.
     */
    String wechatno_ = "";
    Context context_;
    public AddWeChatPopup(Context context) {
        super(context);
        this.context_  = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically over 10 ms, from a full offset (1f) to the resting position (0f);
        // dismiss runs the reverse.
        return getTranslateVerticalAnimation(1f, 0f, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 10);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_addwechatpop);
    }

    private void bindEvent() {
        pop_content = (TextView) findViewById(R.id.pop_content);
        pop_copy = (TextView) findViewById(R.id.pop_copy);

        pop_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.copy(context_, wechatno_);
                UIUtils.showToast("已复制");
               dismiss();
            }
        });

    }

    public void setdismiss() {
        dismiss();
    }

    /**
     * Must be called after construction, because it writes to the view that bindEvent found.
     */
    public void setcontent(String wechatno) {
        this.wechatno_ = wechatno;
        pop_content.setText(wechatno);
    }
}
