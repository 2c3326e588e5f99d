/*
 * Edits an existing payout account record passed in by the caller. initView prefills the real name
 * and account fields from that record, and a submit click validates the inputs before handing the
 * record id and the new values to the presenter. The presenter reports success through updatesucc,
 * which shows a toast and closes the screen.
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
import com.telvidor.activity.presenter.EditAccountPresenter;
import com.telvidor.activity.view.EditAccountView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AccountBean;
import com.telvidor.bean.AddBindAccountBean;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class EditAccountActivity extends BaseActivity<EditAccountView, EditAccountPresenter> implements EditAccountView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    EditText editAliaccount;
    EditText editConfimaliaccount;
    Button editSubmit;
    EditText edit_realname;

    /**
     * The record being edited, read from the "bean" extra in initView; its id is sent with every
     * update.
     */
    AccountBean.DataBean.ListBean bean;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(EditAccountActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);


        titlebarTitle.setText("绑定支付宝");


        // The caller must supply a "bean" extra, because the next lines use it without a null
        // check.
        bean = getIntent().getParcelableExtra("bean");

        edit_realname.setText(bean.getReal_name());
        editAliaccount.setText(bean.getAccount());

    }

    public void click(View view) {

        if (view.getId() == R.id.titlebar_back) {
            finish();
        } else if (view.getId() == R.id.edit_submit) {

            // Checks run in the order real name, account, confirmation, then equality, and the
            // first one that fails returns before the later ones run.
            if (NotEmpty.isempty(edit_realname.getText().toString().trim(), "请输入真实姓名"))
                return;

            if (NotEmpty.isempty(editAliaccount.getText().toString().trim(), "请输入支付宝账号"))
                return;
            if (NotEmpty.isempty(editConfimaliaccount.getText().toString().trim(), "请再次输入支付宝账号"))
                return;

            // Both entries are compared after trimming, so "abc " and "abc" count as the same
            // account.
            if (!editAliaccount.getText().toString().trim().equals(editConfimaliaccount.getText().toString().trim())) {
                UIUtils.showToast("您输入的账号不一致，请确认");
                return;
            }

            // The id is turned into a String by concatenation, and the trimmed name and account
            // are sent rather than the raw text.
            mPresenter.subedit(bean.getId() + "", edit_realname.getText().toString().trim(), editAliaccount.getText().toString().trim());


        }


    }

    @Override
    protected EditAccountPresenter createPresenter() {
        return new EditAccountPresenter(this);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_editaccount;
    }

    @Override
    public void updatesucc(AddBindAccountBean response) {
        UIUtils.showToast("账号更新成功");
        finish();
    }
}
