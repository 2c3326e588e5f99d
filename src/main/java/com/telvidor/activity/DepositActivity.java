/*
 * Shows the user's deposit, lets them pay the shortfall through Alipay or WeChat Pay, and starts
 * the unfreeze flow. onResume asks DepositPresenter for deposit data, balance and notice text, and
 * each success callback stores its bean in a field that the click handlers and popups later read.
 * A pay tap opens SelPayWayPopup2, the presenter returns an order, and EasyPay runs it. The result
 * goes through a main-thread handler that on success asks for post-payment data, which either
 * opens normalPopup or moves on to MyZTCDetailActivity2.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.telvidor.R;
import com.telvidor.activity.presenter.DepositPresenter;
import com.telvidor.activity.view.DepositView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AfterPayBZJBean;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.BZJNoticeBean;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.bean.UnfreezeBean;
import com.telvidor.pop.NormalPopup;
import com.telvidor.pop.SelPayWayPopup2;
import com.telvidor.pop.UnfreezePopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.zhy.autolayout.AutoRelativeLayout;

public class DepositActivity extends BaseActivity<DepositView, DepositPresenter> implements DepositView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView textview;
    TextView depositNeedpaymoney;
    TextView depositPaymoney;
    TextView textview2;
    TextView depositPaiedmoney;
    TextView depositUnFreeze;
    TextView deposit_warn;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Runs the status bar styling 10 ms later on a handler bound to the main looper, rather than
     * inside init itself.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(DepositActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Sizes the fake status bar view to the height cached in UIUtils so the title bar is
        // pushed below the system bar.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("保证金");
        titlebarRightTv.setText("明细");
        titlebarRightTv.setVisibility(View.VISIBLE);
        deposit_warn.setText(Constant.getData("text_deposit"));
        alertDialog = new AlertDialog(this);
        // The dialog's positive button opens normalPopup; its negative handler does nothing of its
        // own.
        alertDialog.builder().setCancelable(false).
                setTitle("")
                .setMsg("缴纳保证金可以获得XX元白条,是否缴纳保证金")
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalPopup.showPopupWindow();
            }
        });
        normalPopup = new NormalPopup(this);
        // normalPopup is also shown after a payment whose follow-up data has prompt 1; its upload
        // action opens AddProActivity and closes the popup.
        normalPopup.setUpload(new NormalPopup.Upload() {
            @Override
            public void upload() {
                jumpToActivity(AddProActivity.class);
                normalPopup.dismiss();
            }
        });
        unfreezePopup = new UnfreezePopup(this);
        unfreezePopup.setConfimunfreeze(new UnfreezePopup.Confimunfreeze() {
            @Override
            public void unfreeze() {
                unfreezePopup.dismiss();
                // Hands UnfreezeActivity both the deposit bean from getbzjsucc and the notice bean
                // from getbzjnoticesucc through the shared bundle.
                bundle.putParcelable("bzjBean", bzjBean_);
                bundle.putParcelable("bean", bzjNoticeBean);
                jumpToActivityForBundle(UnfreezeActivity.class, bundle);
            }
        });
        selPayWayPopup = new SelPayWayPopup2(this);
        selPayWayPopup.setStartPay(new SelPayWayPopup2.StartPay() {
            @Override
            public void pay(int position) {
                // Position 0 asks the presenter for an Alipay order with "1", position 1 for a
                // WeChat Pay order with "2"; any other position does nothing. The replies arrive
                // in getalipaydatasucc and getwechatpaydatasucc.
                if (position == 0) {
                    mPresenter.subalipay("1");
                } else if (position == 1) {
                    mPresenter.subwechat("2");
                }
            }
        });
    }

    SelPayWayPopup2 selPayWayPopup;

    @Override
    protected void onResume() {
        super.onResume();
        // All three requests run on every resume, so coming back from payment, the detail list or
        // unfreezing reloads the amounts, the balance and the notice text.
        mPresenter.getbzjdata();
        mPresenter.getbalance();
        mPresenter.getbzjnotice();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deposit;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                jumpToActivity(DepositLstActivity.class);
                break;
            case R.id.deposit_paymoney:
                // balanceBean_ is only set by getbalancesucc; a tap before that response is
                // ignored. Empty or missing amounts skip the tap silently.
                if (balanceBean_ != null && balanceBean_.getData().getStd_deposit_money() != null && !balanceBean_.getData().getStd_deposit_money().isEmpty() &&
                        balanceBean_.getData().getDeposit_money() != null && !balanceBean_.getData().getDeposit_money().isEmpty()) {
                    // The shortfall is the standard deposit minus what is already paid, both
                    // parsed from strings: "500" and "200" give 300, which becomes the popup
                    // title, while "200" and "200" give 0 and only a toast.
                    double z = Double.parseDouble(balanceBean_.getData().getStd_deposit_money()) - Double.parseDouble(balanceBean_.getData().getDeposit_money());
                    if (z > 0.0) {
                        selPayWayPopup.settitle(z);
                        selPayWayPopup.showPopupWindow();
                    } else {
                        UIUtils.showToast("暂时无需缴纳");
                    }
                }
                break;
            case R.id.deposit_unFreeze:
                // The popup hands on bzjBean_, which getbzjsucc sets; a tap before that is ignored.
                if (bzjBean_ == null) {
                    break;
                }
                unfreezePopup.showPopupWindow();
                break;
        }
    }

    @Override
    protected DepositPresenter createPresenter() {
        return new DepositPresenter(this);
    }

    AlertDialog alertDialog;
    NormalPopup normalPopup;
    UnfreezePopup unfreezePopup;

    @Override
    public void unfreezsucc(UnfreezeBean unfreezeBean) {
        UIUtils.showToast("已解冻");
        finish();
    }

    BalanceBean balanceBean_;

    /**
     * Payment callbacks post a what code here so their handling runs on the main thread: 3 for
     * success, 4 for failure, 5 for cancel. The handler is created with the activity, on the main
     * looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // Success waits 1000 ms before the toast and the getafterpabzj request, whose
                    // answer arrives in getafterpaybzjdata; failure and cancel only show a toast
                    // after 100 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("支付成功");
                            mPresenter.getafterpabzj();
                        }
                    }, 1000);
                    break;
                case 4:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("支付失败");
                        }
                    }, 100);
                    break;
                case 5:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("取消支付");
                        }
                    }, 100);
                    break;
            }
        }
    };

    @Override
    public void getalipaydatasucc(SubPayWayBean subPayWayBean) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        // The presenter's order_info string goes into the Alipay request unchanged.
        alipayInfoImpli.setOrderInfo(subPayWayBean.getData().getOrder_info());
        EasyPay.pay(aliPay, this, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void failed(int error, String msg) {
                handler.sendEmptyMessage(4);
            }

            @Override
            public void cancel() {
                handler.sendEmptyMessage(5);

            }
        });
    }

    @Override
    public void getwechatpaydatasucc(SubWeChatPayWayBean subPayWayBean) {
        // Copies the seven fields of the presenter's WeChat order into the request; WXPay is
        // obtained as a shared instance rather than created here.
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();

        wxPayInfoImpli.setTimestamp(subPayWayBean.getData().getOrder_info().getTimestamp());
        wxPayInfoImpli.setSign(subPayWayBean.getData().getOrder_info().getSign());
        wxPayInfoImpli.setPrepayId(subPayWayBean.getData().getOrder_info().getPrepayid());
        wxPayInfoImpli.setPartnerid(subPayWayBean.getData().getOrder_info().getPartnerid());
        wxPayInfoImpli.setAppid(subPayWayBean.getData().getOrder_info().getAppid());
        wxPayInfoImpli.setNonceStr(subPayWayBean.getData().getOrder_info().getNoncestr());
        wxPayInfoImpli.setPackageValue(subPayWayBean.getData().getOrder_info().getPackageX());

        // Same result mapping as the Alipay path: success 3, failure 4, cancel 5.
        EasyPay.pay(wxPay, DepositActivity.this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void failed(int error, String msg) {
                handler.sendEmptyMessage(4);
            }

            @Override
            public void cancel() {
                handler.sendEmptyMessage(5);
            }
        });
    }

    @Override
    public void getbalancesucc(BalanceBean balanceBean) {
        // Only stored; the pay button reads it for the standard and paid amounts.
        balanceBean_ = balanceBean;
    }

    BZJBean bzjBean_;

    @Override
    public void getbzjsucc(BZJBean bzjBean) {
        // Stored for the unfreeze button guard and the unfreeze hand-off; the two amounts are
        // shown as received, prefixed with the ¥ sign.
        bzjBean_ = bzjBean;
        depositNeedpaymoney.setText("¥" + bzjBean.getData().getStandard_deposit_money());
        depositPaiedmoney.setText("¥" + bzjBean.getData().getDeposit_money());
    }

    @Override
    public void getafterpaybzjdata(AfterPayBZJBean afterPayBZJBean) {
        // prompt 1 shows normalPopup filled from this bean; any other value opens
        // MyZTCDetailActivity2 and closes this screen.
        if (afterPayBZJBean.getData().getPrompt() == 1) {
            normalPopup.setcontent(afterPayBZJBean);
            normalPopup.showPopupWindow();
        } else {
            jumpToActivity(MyZTCDetailActivity2.class);
            finish();
        }
    }

    BZJNoticeBean bzjNoticeBean;

    @Override
    public void getbzjnoticesucc(BZJNoticeBean bzjNoticeBean) {
        // Kept for the unfreeze hand-off; its text_deposit1 becomes the unfreeze popup's notice.
        this.bzjNoticeBean = bzjNoticeBean;
        unfreezePopup.setnotice(bzjNoticeBean.getData().getText_deposit1());

    }
}
