/*
 * Runs the withdrawal screen. initView shows the stored balance, marks amounts typed above it, and
 * prepares a password popup whose pay callback submits the password through the presenter. It also
 * requests the account list. The withdraw button checks, in order, that a method is chosen, that
 * an amount is entered and that a withdrawal password is set, and only then asks the presenter for
 * withdrawal data. getwithdrawdatasucc loads that data into the password popup and shows it.
 * Wrong-password events arrive through EventBus between registration in initView and
 * unregistration in onDestroy.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.WithDrawOrderPresenter;
import com.telvidor.activity.view.WithDrawOrderView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.WithDrawDataBean;
import com.telvidor.bean.WithDrawPwdSetBean;
import com.telvidor.pop.NormalPopup4;
import com.telvidor.pop.PrePwdPop;
import com.telvidor.pop.WithDrawFailPopup;
import com.telvidor.pop.WithDrawNoticePopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.MyListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawOrderActivity extends BaseActivity<WithDrawOrderView, WithDrawOrderPresenter> implements WithDrawOrderView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    TextView withdrawNotice;
    EditText withdrawMoneyEt;
    TextView withdrawAllmoney;
    TextView withdrawAllTv;
    Button withdrawWithdraw;
    MyListView withdraw_lst;
    WithDrawNoticePopup withDrawNoticePopup;
    /**
     * Holds the balance string read once in initView. The text watcher parses it on every edit,
     * and the "all" button copies it into the amount field.
     */
    String banalce;
    PrePwdPop prePwdPop;
    NormalPopup4 normalPopup;
    /**
     * This field is declared but not assigned anywhere in this class.
     */
    WithDrawFailPopup withDrawFailPopup;
    /**
     * Static reference to the activity, set to the most recently initialised instance in initView.
     */
    public static Activity instance;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Posts the status bar styling to the main looper so it runs about 10 ms after init
        // returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(WithDrawOrderActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // Sizes the spacer view to the status bar height kept in UIUtils.
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(params);
        // Must be matched by the unregister call in onDestroy. While the activity is registered,
        // wrongPwd receives the posted events.
        EventBus.getDefault().register(this);
        titlebarTitle.setText("转出");
        banalce = Constant.getData("balance");
        withdrawAllmoney.setText("可提现金额¥ " + banalce);
        withdrawMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves the label as it was. For example, clearing an amount that
                // was over the limit keeps the red warning.
                if (withdrawMoneyEt.getText().toString().trim().isEmpty())
                    return;
                // Any non-numeric text, such as a lone ".", is ignored until it parses.
                Double value;
                try {
                    value = Double.valueOf(Double.parseDouble(withdrawMoneyEt.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    return;
                }
                // With a balance of "100.50", typing 200 shows the red warning. Typing 100.5 is
                // not greater than the balance, so the gray label comes back.
                if (value > Double.parseDouble(banalce)) {
                    withdrawAllmoney.setText("输入的金额已超过可提现金额");
                    withdrawAllmoney.setTextColor(getResources().getColor(R.color.red2));
                } else {
                    withdrawAllmoney.setText("可提现金额¥ " + banalce);
                    withdrawAllmoney.setTextColor(getResources().getColor(R.color.textgray2));
                }
            }
        });
        prePwdPop = new PrePwdPop(this);
        // The popup is built once and reused. pay passes the entered password to
        // mPresenter.submit, and forgetpwd opens ForgetpwdActivity.
        prePwdPop.setPay(new PrePwdPop.Pay() {
            @Override
            public void pay(String pwd) {
                mPresenter.submit(pwd);
            }

            @Override
            public void forgetpwd() {
                jumpToActivity(ForgetpwdActivity.class);
            }
        });
        mPresenter.getaccountlst();
    }

    /**
     * Runs on the main thread for each posted WithDrawPwdSetBean. The bean's contents are not
     * read. The popup is built on the first event and only re-shown on later ones. Retry resets
     * the password popup, and the other button opens ReWithDrawPwdActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wrongPwd(WithDrawPwdSetBean bean) {
        if (normalPopup == null) {
            normalPopup = new NormalPopup4(WithDrawOrderActivity.this);
            normalPopup.setMsg("支付密码错误,请重试", "忘记密码", "重试");
            normalPopup.setClick(new NormalPopup4.Click() {
                @Override
                public void goin() {
                    jumpToActivity(ReWithDrawPwdActivity.class);
                }

                @Override
                public void retry() {
                    prePwdPop.reset();
                }
            });
        }
        normalPopup.showPopupWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraworder;
    }

    /**
     * Shared click handler for the three views that have listeners, chosen by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.withdraw_all_tv:
                // Setting the text fires the watcher, which compares the balance with itself and
                // restores the gray label.
                withdrawMoneyEt.setText(banalce);
                break;
            case R.id.withdraw_withdraw:
                // A value of -1 from the presenter means no withdrawal method has been selected.
                if (mPresenter.getSelWithDrawId() == -1) {
                    UIUtils.showToast("请选择提现方式");
                    return;
                }
                // Stops here when the trimmed amount is empty.
                if (NotEmpty.isempty(withdrawMoneyEt.getText().toString().trim(), "请输入提现金额"))
                    return;
                // A stored value of "0" means no withdrawal password is set. The dialog then
                // offers to open ReWithDrawPwdActivity, and cancel does nothing.
                if (Constant.getData("set_cash_pwd").equals("0")) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("您未设置提现密码，是否前往设置")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("前往", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpToActivity(ReWithDrawPwdActivity.class);
                                }
                            }).show();
                } else {
                    // Passes the trimmed amount text to the presenter.
                    mPresenter.getwithdrawdata(withdrawMoneyEt.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected WithDrawOrderPresenter createPresenter() {
        return new WithDrawOrderPresenter(this);
    }

    /**
     * Gives the presenter access to the amount field through the WithDrawOrderView interface.
     */
    @Override
    public EditText withdraw_money_et() {
        return withdrawMoneyEt;
    }

    @Override
    public MyListView withdraw_lst() {
        return withdraw_lst;
    }

    @Override
    public void getwithdrawdatasucc(WithDrawDataBean bean) {
        prePwdPop.setData(bean);
        prePwdPop.setmoney(withdrawMoneyEt.getText().toString().trim());
        prePwdPop.showPopupWindow();
    }
}
