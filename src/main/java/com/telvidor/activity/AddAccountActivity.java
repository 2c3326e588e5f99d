/*
 * A form with a radio group that chooses between an Alipay account and a bank card, with one block
 * of inputs for each. showType swaps which block is visible whenever the check changes. A "bean"
 * extra switches the screen to edit mode: the bank card is checked, its holder and number are
 * filled in, and its id is handed to the presenter before any submit is possible. The submit
 * button only calls the presenter, which reads the inputs back through the AddAccountView getters,
 * so each getter must return the field bound in initView.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.AddAccountPresenter;
import com.telvidor.activity.view.AddAccountView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AccountBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

/**
 * Adds a withdrawal account (Alipay or bank card), or edits the bank card passed in the "bean"
 * extra (BindAccountPresenter). The presenter validates, submits and closes the screen through
 * instance.
 */
public class AddAccountActivity extends BaseActivity<AddAccountView, AddAccountPresenter> implements AddAccountView {

    /**
     * Set in initView and not cleared anywhere in this class.
     */
    public static AddAccountActivity instance;

    /**
     * A spacer at the top, resized to the status bar height in initView.
     */
    View fakeStatusBar;
    TextView titlebarTitle;
    RadioButton addaccountAlipay;
    RadioButton addaccountBank;
    View addaccountAliLl;
    View addaccountBankLl;
    EditText addaccountRealname;
    EditText addaccountAliacount;
    /**
     * Bank card inputs: the edit path fills only ckrname and kh, and leaves khh and khzh for the
     * user.
     */
    EditText addaccountBankcardCkrname;
    EditText addaccountBankcardKh;
    EditText addaccountBankcardKhh;
    EditText addaccountBankcardKhzh;

    @Override
    public void init() {
        super.init();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AddAccountActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_account_form;
    }

    @Override
    protected AddAccountPresenter createPresenter() {
        return new AddAccountPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Set first, so it is in place before any click can reach the presenter.
        instance = this;
        fakeStatusBar = findViewById(R.id.fake_status_bar);
        titlebarTitle = findViewById(R.id.titlebar_title);
        addaccountAlipay = findViewById(R.id.addaccount_alipay);
        addaccountBank = findViewById(R.id.addaccount_bank);
        addaccountAliLl = findViewById(R.id.addaccount_ali_ll);
        addaccountBankLl = findViewById(R.id.addaccount_bank_ll);
        addaccountRealname = findViewById(R.id.addaccount_realname);
        addaccountAliacount = findViewById(R.id.addaccount_aliacount);
        addaccountBankcardCkrname = findViewById(R.id.addaccount_bankcard_ckrname);
        addaccountBankcardKh = findViewById(R.id.addaccount_bankcard_kh);
        addaccountBankcardKhh = findViewById(R.id.addaccount_bankcard_khh);
        addaccountBankcardKhzh = findViewById(R.id.addaccount_bankcard_khzh);

        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        findViewById(R.id.titlebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.addaccount_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity keeps no form state beyond the fields; validation and the request
                // belong to the presenter.
                mPresenter.submit();
            }
        });
        ((RadioGroup) findViewById(R.id.addaccount_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This listener is attached before the edit-mode check below, so the setChecked
                // calls there already fire showType. The final showType call covers the case where
                // the button was already checked and no change fired.
                showType();
            }
        });

        // getParcelableExtra returns null when there is no "bean" extra, and that picks add mode.
        AccountBean.DataBean.ListBean bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            // Editing the bound bank card: its name and number are filled in and its id makes the
            // presenter update instead of add. (AccountBean carries no bank name or branch, so
            // those two are typed again.)
            titlebarTitle.setText("编辑账户");
            addaccountBank.setChecked(true);
            addaccountBankcardCkrname.setText(bean.getReal_name());
            addaccountBankcardKh.setText(bean.getAccount());
            // Appending "" turns the id into its decimal string, e.g. 57 becomes "57".
            mPresenter.setid(bean.getId() + "");
        } else {
            titlebarTitle.setText("添加账户");
            addaccountAlipay.setChecked(true);
        }
        showType();
    }

    /**
     * Shows the input fields of the checked account type.
     */
    private void showType() {
        // Anything that is not Alipay is treated as a bank card. The hidden block is GONE rather
        // than INVISIBLE, so it takes no space.
        boolean alipay = addaccountAlipay.isChecked();
        addaccountAliLl.setVisibility(alipay ? View.VISIBLE : View.GONE);
        addaccountBankLl.setVisibility(alipay ? View.GONE : View.VISIBLE);
    }

    /**
     * These getters serve the presenter. Each returns null if it is called before initView has
     * bound the field.
     */
    @Override
    public RadioButton addaccount_alipay() {
        return addaccountAlipay;
    }

    @Override
    public EditText addaccount_aliacount() {
        return addaccountAliacount;
    }

    @Override
    public EditText addaccount_bankcard_khh() {
        return addaccountBankcardKhh;
    }

    @Override
    public EditText addaccount_bankcard_kh() {
        return addaccountBankcardKh;
    }

    @Override
    public EditText addaccount_bankcard_khzh() {
        return addaccountBankcardKhzh;
    }

    @Override
    public EditText addaccount_bankcard_ckrname() {
        return addaccountBankcardCkrname;
    }

    @Override
    public EditText addaccount_realname() {
        return addaccountRealname;
    }
}
