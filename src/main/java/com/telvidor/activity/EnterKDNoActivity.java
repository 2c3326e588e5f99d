/*
 * Collects a courier company and tracking number for an order and submits them through the
 * presenter. initView reads the order id, a detail record and a role flag from the intent,
 * prefills the fields from the record, and requests the courier list, which the presenter returns
 * through getkdlstsucc into the picker popup. The popup's selection callback sets the shared
 * kdcode, which click checks before submitting, and entersucc hands the entered values back to the
 * caller as the result.
 */
package com.telvidor.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.EnterKDNoPresenter;
import com.telvidor.activity.view.EnterKDNoView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.EnterKDBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.pop.SelKDPopup;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class EnterKDNoActivity extends BaseActivity<EnterKDNoView, EnterKDNoPresenter> implements EnterKDNoView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView kdCompany;
    EditText kdNo;
    Button kdSubmit;


    /**
     * These start non-null so click can call isEmpty on kdcode before anything is picked; order_id
     * is then replaced by the intent extra, which getStringExtra returns as null if the caller
     * leaves it out.
     */
    String order_id = "";
    String kdcode = "";
    String do_type = "";
    /**
     * Chooses which fields of the detail record are shown and which do_type is sent: true reads
     * the change_ fields and sends "2", false reads the seller_ fields and sends "1".
     */
    boolean isSolder = false;

    SelKDPopup selKDPopup;

    RefoundDetailBean shDetailBean_;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(EnterKDNoActivity.this, false, false);
            }
        }, 10);

    }


    @Override
    public void initView() {
        super.initView();

        titlebarTitle.setText("填写单号");

        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        // The popup is created before getkdlst is called below, so it already exists when
        // getkdlstsucc fills it.
        selKDPopup = new SelKDPopup(this);
        selKDPopup.setShowsel(new SelKDPopup.showsel() {
            @Override
            public void sel(String kdname, String kdcode) {
                selKDPopup.setdismiss();
                kdCompany.setText(kdname);
                // Qualified with EnterKDNoActivity.this because the parameter kdcode shadows the
                // field.
                EnterKDNoActivity.this.kdcode = kdcode;
            }
        });

        order_id = getIntent().getStringExtra("order_id");
        shDetailBean_ = getIntent().getParcelableExtra("bean");
        isSolder = getIntent().getBooleanExtra("isSolder", false);
        // Prefill runs only when shipping_no is non-empty, and it then copies the role-specific
        // number, company and code; the "bean" extra, its data and its shipping_no must be
        // non-null.
        if (!shDetailBean_.getData().getShipping_no().isEmpty()) {

            kdNo.setText(isSolder ? shDetailBean_.getData().getChange_shipping_no() : shDetailBean_.getData().getSeller_shipping_no());
            kdCompany.setText(isSolder ? shDetailBean_.getData().getChange_shipping_com() : shDetailBean_.getData().getSeller_shipping_com());

            kdcode = isSolder ? shDetailBean_.getData().getChange_shipping_code() : shDetailBean_.getData().getSeller_shipping_code();
        }

        if (isSolder) {
            do_type = "2";
        } else
            do_type = "1";


        mPresenter.getkdlst();
    }

    public void click(View view) {

        if (view.getId() == R.id.titlebar_back) {
            finish();
        } else if (view.getId() == R.id.kd_company) {
            selKDPopup.showPopupWindow();
        } else if (view.getId() == R.id.kd_submit) {
            // kdcode becomes non-empty only through a popup pick or the prefill above, so this
            // stops a submit with no company chosen.
            if (kdcode.isEmpty()) {
                UIUtils.showToast("请选择快递公司");
                return;
            }

            if (NotEmpty.isempty(kdNo.getText().toString().trim(), "请输入快递单号"))
                return;

            mPresenter.submit(kdcode, kdNo.getText().toString().trim(), order_id, do_type);
        }


    }

    @Override
    protected EnterKDNoPresenter createPresenter() {
        return new EnterKDNoPresenter(this);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enterkdno;
    }

    @Override
    public void getkdlstsucc(KDLstBean response) {
        selKDPopup.setdata(response);
    }

    @Override
    public void entersucc(EnterKDBean response) {
        // Shows a toast, then returns RESULT_OK with the entered values and closes; the result
        // reaches only a caller that started this screen for a result.
        UIUtils.showToast("已提交");
        Intent intent = new Intent();
        intent.putExtra("kdCompany", kdCompany.getText().toString().trim());
        intent.putExtra("kdNo", kdNo.getText().toString().trim());
        // The caller receives the trimmed company name and number under
        // "kdCompany" and "kdNo".
        setResult(RESULT_OK, intent);
        finish();
    }
}
