/*
 * Shows one after-sale request for the order id passed in the starting intent and routes the
 * screen's actions to other screens or to SHDetailPresenter. initView asks the presenter for the
 * detail, and getshdetail stores the resulting bean and fills the texts. click reads that bean to
 * decide whether the express-number and edit actions may go ahead. The express-number screen is
 * started with request code 7, and onActivityResult writes its result back into the express-number
 * text.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.SHDetailPresenter;
import com.telvidor.activity.view.SHDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SHDetailActivity extends BaseActivity<SHDetailView, SHDetailPresenter> implements SHDetailView {
    // Views are bound by SHDetailActivity$$ViewBinder
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    View view2;
    TextView textview;
    TextView shdetailAddress;
    TextView shdetailContact;
    TextView shdetailKdnoTv;
    AutoLinearLayout shdetailKdnoLl;
    TextView shdetailReason;
    TextView shdetailMoney;
    TextView shdetailNote;
    TextView shdetailChangeorderno;
    TextView shdetailChangeapply;
    TextView shdetailCancelapply;
    TextView shdetail_state;
    public static Activity instance;
    /**
     * initView replaces these with getStringExtra, which gives null when the intent lacks the key.
     */
    private String refund_type = "";
    private String order_id = "";

    /**
     * Stays null until getshdetail runs, and click returns early for the express-number and edit
     * actions while it is null.
     */
    RefoundDetailBean shDetailBean_;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Styling is posted 10 ms later on a Handler tied to the calling thread's looper, instead of
     * being applied during init.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SHDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        titlebarTitle.setText("售后详情");
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        order_id = getIntent().getStringExtra("order_id");
        refund_type = getIntent().getStringExtra("refund_type");
        mPresenter.getdetail(order_id);
    }

    public void click(View view) {
        // Every listener from the binder arrives here, and a bound id with no case is silently
        // ignored.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.shdetail_kdno_tv:
            case R.id.shdetail_changeorderno:
                // Both the express-number text and the change button use this path; refund_status
                // 1 means the merchant has not yet agreed, so only a toast asking the user to wait
                // is shown.
                if (shDetailBean_ == null) {
                    return;
                }
                if (shDetailBean_.getData().getRefund_status() == 1) {
                    UIUtils.showToast("请等待商家同意");
                    return;
                }
                // bundle comes from BaseActivity, and request code 7 must match the check in
                // onActivityResult.
                bundle.putString("order_id", order_id);
                bundle.putParcelable("bean", shDetailBean_);
                bundle.putBoolean("isSolder",false);
                jumpToActivityBundleForResult(EnterKDNoActivity.class, bundle, 7);
                break;
            case R.id.shdetail_changeapply://修改售后申请
                if (shDetailBean_ == null) {
                    return;
                }
                bundle.putParcelable("shDetailBean", shDetailBean_);
                jumpToActivityForBundle(AfterSaleActivity.class, bundle);
                break;
            case R.id.shdetail_cancelapply://取消售后申请
                // Cancelling needs only order_id, so it works even before the detail has loaded.
                mPresenter.setcancelsqsh(order_id);
                break;
            case R.id.shdetail_stmj://申诉小二介入
               bundle.putString("orderid",order_id);
                bundle.putString("type","1");
                jumpToActivityForBundle(ComplaintOrderActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 7 updates the text. For kdCompany "A" and kdNo "123"
        // the text becomes "A  123" with two spaces, while getshdetail joins the same parts with
        // one space.
        if (requestCode==7&&resultCode==RESULT_OK){
            String kdCompany = data.getStringExtra("kdCompany");
            String kdNo = data.getStringExtra("kdNo");
            shdetailKdnoTv.setText(kdCompany+"  "+kdNo);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shdetail;
    }

    @Override
    protected SHDetailPresenter createPresenter() {
        return new SHDetailPresenter(this);
    }

    @Override
    public void getshdetail(RefoundDetailBean bean) {
        shDetailBean_ = bean;
        // Address, contact and state are filled only when refund_status is not 1, so a pending
        // request keeps whatever the layout shows.
        if (bean.getData().getRefund_status() != 1) {
            shdetailAddress.setText(bean.getData().getAccept_address().getAccept_province() + bean.getData().getAccept_address().getAccept_city() + bean.getData().getAccept_address().getAccept_district() + bean.getData().getAccept_address().getAccept_address());
            shdetailContact.setText(bean.getData().getAccept_address().getAccept_name() + " " + bean.getData().getAccept_address().getAccept_mobile());
            //申请状态 1申请售后 2同意申请 3已完成
            if (bean.getData().getRefund_status() == 2) {
                shdetail_state.setText("商家已同意申请");
                // For status 2 the agreed text stays only while shipping_no is null or empty; once
                // a number exists it is replaced by a request to wait for the merchant to confirm
                // receipt.
                if (bean.getData().getShipping_no() == null || bean.getData().getShipping_no().isEmpty()) {
                } else
                    shdetail_state.setText("请耐心等待商家确认收货");
            } else if (bean.getData().getRefund_status() == 3) {
                shdetail_state.setText("售后已完成");
            }
        }
        shdetailReason.setText(bean.getData().getRefund_text());
        // Money is joined as a string, so a value of 25.5 shows as ¥25.5.
        shdetailMoney.setText("¥"+bean.getData().getMoney());
        shdetailNote.setText(bean.getData().getSummary());
        // With no shipping number the change button is hidden and the text stays tappable for the
        // first entry. Once a number exists, the button appears and the text shows company and
        // number, and it is disabled so that taps no longer reach click.
        if (bean.getData().getShipping_no() == null || bean.getData().getShipping_no().isEmpty()) {
            shdetailChangeorderno.setVisibility(View.GONE);
        } else {
            shdetailChangeorderno.setVisibility(View.VISIBLE);
            shdetailKdnoTv.setText(bean.getData().getShipping_com()+" "+bean.getData().getShipping_no());
            shdetailKdnoTv.setEnabled(false);
        }
    }

    @Override
    public void refoundSucc() {

    }

    @Override
    public void cancelsucc(RfluseSHBean bean) {
        UIUtils.showToast("已取消申请");
        finish();
    }
}
