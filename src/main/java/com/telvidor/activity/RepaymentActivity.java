/*
 * Lets the user repay an owed amount through one of two payment channels. initView reads the owed
 * amount from the launching intent and shows it. It also lists two pay ways with the first
 * selected, and the list's item listener keeps oldposition on the chosen one. click checks the
 * typed amount against the owed one and asks the presenter for order data; the reply arrives in
 * getalidatasucc or getwechatdatasucc, which start EasyPay. Every payment callback posts code 3, 4
 * or 5 to handler, which shows a toast and, on success, closes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.telvidor.R;
import com.telvidor.activity.adapter.SelPayWayAdapter;
import com.telvidor.activity.presenter.RepaymentPresenter;
import com.telvidor.activity.view.RepaymentViiew;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.SelAddressBean;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class RepaymentActivity extends BaseActivity<RepaymentViiew, RepaymentPresenter> implements RepaymentViiew {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView textview;
    EditText repaymentMoneyEt;
    TextView repaymentWaitrepay;
    TextView repaymentAllmoney;
    MyListView repaymentSelpayLst;
    Button repaymentSubmit;
    SelPayWayAdapter selPayWayAdapter;
    /**
     * Index of the selected row in the pay-way list; it starts at 0 to match the row built as
     * selected, and click maps 0 and 1 to the two presenter calls.
     */
    int oldposition = 0;
    /**
     * Owed amount, taken from the intent's string extra; it is shown, copied into the input, and
     * parsed for the limit check.
     */
    String needfeedback = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Applies the status-bar style 10 ms later on the calling thread's looper, after init has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(RepaymentActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Needs the view to have layout params already, because they are edited in place and then
        // set back.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("立即还款");
        needfeedback = getIntent().getStringExtra("needfeedback");
        repaymentWaitrepay.setText("待还款" + needfeedback);
        // Row order is a contract with click: row 0 goes to subalipay and row 1 to subwechat, so
        // reordering rows changes which presenter call runs.
        List<SelAddressBean> data = new ArrayList<>();
        data.add(new SelAddressBean(true, "支付宝", R.mipmap.alipay));
        data.add(new SelAddressBean(false, "微信", R.mipmap.wechat));
        selPayWayAdapter = new SelPayWayAdapter(RepaymentActivity.this, data);
        repaymentSelpayLst.setAdapter(selPayWayAdapter);
        repaymentSelpayLst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the old row before marking the new one, so tapping the selected row
                // leaves it selected; e.g. with oldposition 0, tapping row 1 sets row 0 false and
                // row 1 true, and oldposition becomes 1.
                data.get(oldposition).setIssel(false);
                data.get(position).setIssel(true);
                selPayWayAdapter.notifyDataSetChanged();
                oldposition = position;
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_repayment;
    }

    @Override
    protected RepaymentPresenter createPresenter() {
        return new RepaymentPresenter(this);
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.repayment_allmoney:
                // Copies the owed string as is, so a submit right after it passes the limit check
                // with equal values.
                repaymentMoneyEt.setText(needfeedback);
                break;
            case R.id.repayment_submit:
                // Stops when the helper reports the trimmed input empty; the message string is
                // handed to the helper.
                if (NotEmpty.isempty(repaymentMoneyEt.getText().toString().trim(), "请输入还款金额")) {
                    return;
                }
                // Compares numerically, so "50" is rejected against an owed "49.5". Both strings
                // go through Double.parseDouble, so non-numeric text stops here.
                double inputMoney;
                double owedMoney;
                try {
                    inputMoney = Double.parseDouble(repaymentMoneyEt.getText().toString().trim());
                    owedMoney = Double.parseDouble(needfeedback);
                } catch (NumberFormatException e) {
                    UIUtils.showToast("请输入还款金额");
                    return;
                }
                // Equal amounts pass, so paying the full debt or any smaller part is allowed.
                if (inputMoney > owedMoney) {
                    UIUtils.showToast("实际还款金额不能大于应还款金额");
                    return;
                }
                // Indices other than 0 and 1 send nothing; the list only has those two rows.
                if (oldposition == 0) {
                    // The trimmed input is sent as a string with channel code 1; the other branch
                    // sends code 2.
                    mPresenter.subalipay(repaymentMoneyEt.getText().toString().trim(), 1);
                } else if (oldposition == 1) {
                    mPresenter.subwechat(repaymentMoneyEt.getText().toString().trim(), 2);
                }

                break;
        }
    }

    /**
     * Presenter reply for the first channel: passes the server's order_info string unchanged to
     * AliPay through EasyPay, which reports back through the three callbacks.
     */
    @Override
    public void getalidatasucc(SubPayWayBean bean) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(bean.getData().getOrder_info());
        EasyPay.pay(aliPay, this, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void failed(int errorCode, String errorInfo) {
                handler.sendEmptyMessage(4);

            }

            @Override
            public void cancel() {
                handler.sendEmptyMessage(5);

            }
        });
    }

    /**
     * Created as a field, so it exists and is bound to the constructing thread's looper before any
     * pay callback can post to it; codes 3, 4 and 5 are shared by both channels.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Waits 1000 ms, then toasts and closes the screen.
                case 3://成功
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("还款成功");
                            finish();
                        }
                    }, 1000);
                    break;
                // Failure and cancel only toast after 100 ms and keep the screen open, so the user
                // can submit again.
                case 4://失败
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("支付失败");
                        }
                    }, 100);
                    break;
                case 5://取消
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("取消支付");
                        }
                    }, 100);
            }
        }
    };

    /**
     * Copies the seven order_info fields the WeChat request needs into the pay info one by one,
     * then starts the payment with the same callback-to-handler codes as the first channel.
     */
    @Override
    public void getwechatdatasucc(SubWeChatPayWayBean bean) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(bean.getData().getOrder_info().getTimestamp());
        wxPayInfoImpli.setSign(bean.getData().getOrder_info().getSign());
        wxPayInfoImpli.setPrepayId(bean.getData().getOrder_info().getPrepayid());
        wxPayInfoImpli.setPartnerid(bean.getData().getOrder_info().getPartnerid());
        wxPayInfoImpli.setAppid(bean.getData().getOrder_info().getAppid());
        wxPayInfoImpli.setNonceStr(bean.getData().getOrder_info().getNoncestr());
        wxPayInfoImpli.setPackageValue(bean.getData().getOrder_info().getPackageX());
        EasyPay.pay(wxPay, this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void failed(int errorCode, String errorInfo) {
                handler.sendEmptyMessage(4);

            }

            @Override
            public void cancel() {
                handler.sendEmptyMessage(5);

            }
        });
    }
}
