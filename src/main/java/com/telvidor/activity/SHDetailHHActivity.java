/*
 * Shows the after-sale detail for one order and lets the user act on it. The order id comes from
 * the launching intent in initView. Each onResume asks SHDetailPresenter for the detail, and the
 * presenter answers through getshdetail, which caches the bean and fills the status, address,
 * reason and tracking views. The click handler sends some taps to other screens with that cached
 * bean and turns others into presenter calls; cancelsucc and refoundSucc then close the screen.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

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

public class SHDetailHHActivity extends BaseActivity<SHDetailView,SHDetailPresenter>implements SHDetailView{
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_right_img)
    ImageView titlebarRightImg;
    @Bind(R.id.titlebar_right_search)
    ImageView titlebarRightSearch;
    @Bind(R.id.titlebar_re)
    AutoRelativeLayout titlebarRe;
    @Bind(R.id.shdetail_state)
    TextView shdetailState;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.shdetail_address)
    TextView shdetailAddress;
    @Bind(R.id.shdetail_contact)
    TextView shdetailContact;
    @Bind(R.id.shdetail_kdno_tv)
    TextView shdetailKdnoTv;
    @Bind(R.id.shdetail_kdno_ll)
    AutoLinearLayout shdetailKdnoLl;
    @Bind(R.id.shdetail_reason)
    TextView shdetailReason;
    @Bind(R.id.shdetail_note)
    TextView shdetailNote;
    @Bind(R.id.shdetail_changeorderno)
    TextView shdetailChangeorderno;
    @Bind(R.id.shdetail_changeapply)
    TextView shdetailChangeapply;
    @Bind(R.id.shdetail_cancelapply)
    TextView shdetailCancelapply;
    @Bind(R.id.shdetailFinish)
    TextView shdetailFinish;
    private String refund_type = "";
    private String order_id = "";
    /**
     * Holds the most recent detail result. It stays null until the first getshdetail call, which
     * is why the click handler checks it before use.
     */
    RefoundDetailBean shDetailBean_;

    /**
     * Set to this activity in initView, so other classes can reach the open instance through a
     * static field.
     */
    public static Activity instance=null;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shdetailhh;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The status-bar styling is posted to run 10 ms later on the main looper, so it takes effect
     * after the current init pass returns.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SHDetailHHActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance=SHDetailHHActivity.this;
        titlebarTitle.setText("售后详情");
        // The placeholder view is set to the status-bar height stored in UIUtils, so content
        // starts below the system bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusbarheight;
        fakeStatusBar.setLayoutParams(params);
        // The intent extras replace the empty defaults; getStringExtra returns null for an extra
        // the caller did not put.
        refund_type = getIntent().getStringExtra("refund_type");
        order_id = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, not once in init, so the screen shows the current
        // state after returning from the tracking-number or edit screens.
        mPresenter.getdetail(order_id);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.shdetail_stmj:
                // The shared bundle is filled with the order id and type "1" and passed to the
                // complaint screen.
                bundle.putString("orderid", order_id);
                bundle.putString("type", "1");
                jumpToActivityForBundle(ComplaintOrderActivity.class, bundle);
                break;
            case R.id.shdetail_changeorderno:
            case R.id.shdetail_kdno_tv:
                // shDetailBean_ is set only by getshdetail, so a tap before the first detail
                // arrives is ignored. Status 1 blocks entering a
                // tracking number until the merchant agrees.
                if (shDetailBean_ == null) {
                    return;
                }
                if (shDetailBean_.getData().getRefund_status()==1){
                    UIUtils.showToast("请等待商家同意");
                    return;
                }
                bundle.putString("order_id",order_id);
                bundle.putParcelable("bean",shDetailBean_);
                bundle.putBoolean("isSolder",false);
                jumpToActivityForBundle(EnterKDNoActivity.class,bundle);
                break;
            // The edit screen receives the whole cached bean, so it can prefill from the current
            // request.
            case R.id.shdetail_changeapply:
                if (shDetailBean_ == null) {
                    return;
                }
                bundle.putParcelable("shDetailBean", shDetailBean_);
                jumpToActivityForBundle(AfterSaleActivity.class, bundle);
                break;
            case R.id.shdetail_cancelapply:
                // Cancelling and confirming only call the presenter here; the screen closes later
                // in cancelsucc or refoundSucc, when the presenter reports success.
                mPresenter.setcancelsqsh(order_id);
                break;
            case R.id.shdetailFinish:
                mPresenter.setAgree(order_id);
                break;


        }
    }

    @Override
    protected SHDetailPresenter createPresenter() {
        return new SHDetailPresenter(this);
    }

    @Override
    public void cancelsucc(RfluseSHBean bean) {
        UIUtils.showToast("已取消申请");
        finish();
    }

    @Override
    public void getshdetail(RefoundDetailBean shDetailBean_) {
        this.shDetailBean_ = shDetailBean_;
        // Status 1 skips the address, contact and status text, leaving them as they were. Status 3
        // shows completed. For status 2 the final text depends on the tracking numbers: with
        // shipping_no "SF1" and an empty change_shipping_no it ends as waiting for the merchant to
        // ship, and with both filled it ends as merchant has shipped.
        if(shDetailBean_.getData().getRefund_status()!=1){
            shdetailAddress.setText(shDetailBean_.getData().getAccept_address().getAccept_province()+
                    shDetailBean_.getData().getAccept_address().getAccept_city()+
                    shDetailBean_.getData().getAccept_address().getAccept_district()+
                    shDetailBean_.getData().getAccept_address().getAccept_address());
            shdetailContact.setText(shDetailBean_.getData().getAccept_address().getAccept_name()+" "+
                    shDetailBean_.getData().getAccept_address().getAccept_mobile());
            if(shDetailBean_.getData().getRefund_status()==2){
                shdetailState.setText("商家已同意申请");
                if(shDetailBean_.getData().getShipping_no()!=null&&!shDetailBean_.getData().getShipping_no().isEmpty()){
                    shdetailState.setText("请耐心等待商家确认收货");
                    if(shDetailBean_.getData().getChange_shipping_no()!=null&&!shDetailBean_.getData().getChange_shipping_no().isEmpty()){
                        shdetailState.setText("商家已发货");
                    }else{
                        shdetailState.setText("请耐心等待商家发货");
                    }
                }
            }else if(shDetailBean_.getData().getRefund_status()==3){
                shdetailState.setText("售后已完成");
            }
        }
        // Reason, note and tracking visibility are refreshed for every status, including 1.
        shdetailReason.setText(shDetailBean_.getData().getRefund_text());
        shdetailNote.setText(shDetailBean_.getData().getSummary());
        // A non-empty shipping_no shows the change and finish buttons, and puts the user's courier
        // and number on the first line and the merchant's return shipment on the second.
        if(shDetailBean_.getData().getShipping_no()!=null&&!shDetailBean_.getData().getShipping_no().isEmpty()){
            shdetailChangeorderno.setVisibility(View.VISIBLE);
            shdetailFinish.setVisibility(View.VISIBLE);
            shdetailKdnoTv.setText(shDetailBean_.getData().getShipping_com()+" "+
                    shDetailBean_.getData().getShipping_no()+"\n"+
                    shDetailBean_.getData().getChange_shipping_com()+" "+
                    shDetailBean_.getData().getChange_shipping_no());
            // Disabling the view stops it from taking taps, so once a number exists it can only be
            // changed through shdetailChangeorderno.
            shdetailKdnoTv.setEnabled(false);
        }else{
            shdetailChangeorderno.setVisibility(View.GONE);
            shdetailFinish.setVisibility(View.GONE);
        }
    }

    @Override
    public void refoundSucc() {
        // The presenter calls this after setAgree succeeds; the toast reports the refund as
        // completed and the screen closes.
        UIUtils.showToast("退款已完成");
        finish();
    }
}
