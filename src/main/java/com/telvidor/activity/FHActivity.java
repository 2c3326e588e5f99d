/*
 * Collects a number typed into fhKdno and a choice from SelKDPopup, and sends both with the
 * intent's order_id to the presenter's setfh. initView sizes the status-bar spacer, sets the
 * title, creates the popup and requests its list through getkdlst. getkdlstsucc hands that list to
 * the popup. Picking an entry puts its name on fhKdcompany and its code in kdcode. Submit
 * validates both inputs before calling setfh, and fhsucc closes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.FHPresenter;
import com.telvidor.activity.view.FHView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.pop.SelKDPopup;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class FHActivity extends BaseActivity<FHView, FHPresenter> implements FHView {


    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    EditText fhKdno;
    TextView fhKdcompany;
    Button fhSubmit;
    /**
     * Stays empty until an entry is picked from the popup, and submit refuses while it is empty.
     */
    String kdcode = "";
    String order_id = "";
    SelKDPopup selKDPopup;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(FHActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int height = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = height;
        statusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("发货");
        order_id = getIntent().getStringExtra("order_id");
        selKDPopup = new SelKDPopup(this);
        // The callback closes the popup, shows the chosen name and stores its code, so a later
        // pick overwrites an earlier one.
        selKDPopup.setShowsel(new SelKDPopup.showsel() {
            @Override
            public void sel(String name, String code) {
                selKDPopup.setdismiss();
                fhKdcompany.setText(name);
                kdcode = code;
            }
        });
        mPresenter.getkdlst();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                FHActivity.this.finish();
                break;
            case R.id.fh_kdcompany:
                selKDPopup.showPopupWindow();
                break;
            case R.id.fh_submit:
                // The number is checked before kdcode, so with both empty only the first prompt
                // appears. The trimmed number, not the raw text, is what gets sent.
                if (fhKdno.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入快递单号");
                } else if (kdcode.isEmpty()) {
                    UIUtils.showToast("请选择快递公司");
                } else {
                    mPresenter.setfh(order_id, kdcode, fhKdno.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fh;
    }

    @Override
    protected FHPresenter createPresenter() {
        return new FHPresenter(this);
    }

    @Override
    public void getkdlstsucc(KDLstBean bean) {
        selKDPopup.setdata(bean);
    }

    @Override
    public void fhsucc(FHBean bean) {
        // The screen closes only when the presenter reports success through this callback.
        finish();
    }
}
