/*
 * A centered dialog whose agree and disagree rows act as a two-way choice. Tapping a row sets
 * isagree, shows the check image on that row and clears the other row. Submit passes the current
 * choice to the managerapply listener and closes.
 */
package com.telvidor.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

import razerdp.basepopup.BasePopupWindow;

public class ManageApplyPop extends BasePopupWindow {
    /**
     * Defaults to false, so submitting without tapping either row reports disagree, even though
     * neither row shows a mark.
     */
    boolean isagree = false;
    AutoRelativeLayout pop_agree_re, pop_disagree_re;
    ImageView pop_agree, pop_disagree;
    TextView pop_submit;
    Activity activity;
    managerapply managerapply_;

    /**
     * Takes an Activity, whose resources supply the check drawable.
     */
    public ManageApplyPop(Activity context) {
        super(context);
        this.activity = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_managerapply);
    }

    private void bindEvent() {
        pop_agree_re = (AutoRelativeLayout) findViewById(R.id.pop_agree_re);
        pop_disagree_re = (AutoRelativeLayout) findViewById(R.id.pop_disagree_re);
        pop_agree = (ImageView) findViewById(R.id.pop_agree);
        pop_disagree = (ImageView) findViewById(R.id.pop_disagree);
        pop_submit = (TextView) findViewById(R.id.pop_submit);

        pop_agree_re.setOnClickListener(v -> {
            isagree = true;
            pop_agree.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_manageapply));
            // Clearing the other row's image keeps exactly one row marked after any tap.
            pop_disagree.setImageDrawable(null);
        });
        pop_disagree_re.setOnClickListener(v -> {
            isagree = false;
            pop_agree.setImageDrawable(null);
            pop_disagree.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_manageapply));
        });

        pop_submit.setOnClickListener(v -> {
            // With no listener set, submit does nothing and the dialog stays open.
            if (managerapply_ != null) {
                managerapply_.apply(isagree);
                dismiss();
            }
        });

    }

    public void setManagerApply(managerapply managerapply) {
        this.managerapply_ = managerapply;
    }

    public interface managerapply {
        void apply(boolean isagree);
    }
}
