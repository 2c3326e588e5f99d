/*
 * Shows and edits the signed-in user's profile. initView fills the views from values stored
 * through Constant, and click dispatches every tappable view by id. Changes go out through
 * UserInfoPresenter. Nickname and WeChat edits only update their TextViews, which the presenter
 * can read back through the two accessors at the end when submit is tapped. A new avatar is picked
 * with PictureSelector, previewed with Glide, and passed to the presenter as a compressed file in
 * onActivityResult. Logging out ends the IM session and wipes the stored values.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.telvidor.R;
import com.telvidor.activity.presenter.UserInfoPresenter;
import com.telvidor.activity.view.UserInfoView;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.AlertDialog2;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

public class UserInfoActivity extends BaseActivity<UserInfoView, UserInfoPresenter> implements UserInfoView {
    /**
     * Assigned by the view binder. Each field is null before bind and after unbind.
     */
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    RoundImageView userinfoHeadimg;
    AutoRelativeLayout userinfoHeadimgLl;
    TextView userinfoNickname;
    AutoRelativeLayout userinfoNicknameLl;
    TextView userinfoYayiyano;
    TextView userinfo_mobile;
    TextView userinfoWechatno;
    TextView usrinfoReceiveaddress;
    TextView usrinfoSaveaccount;
    TextView usrinfoYs;
    TextView userinfoLoginout2;


    /**
     * One dialog instance serves both the nickname and WeChat prompts. Each prompt sets its own
     * hint and buttons before showing it.
     */
    AlertDialog2 alertDialog2;
    /**
     * Set in initView to the most recently initialised instance of this screen.
     */
    public static Activity instance;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }


    /**
     * Posts the status bar styling to the current thread's looper with a 10 ms delay, so it runs
     * after init has returned rather than inside it.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(UserInfoActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // Sizes the spacer view at the top to the stored status bar height, so the title bar
        // starts below the system status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("个人信息");


        // The right-hand text becomes the submit control. Its tap reaches mPresenter.submit in
        // click.
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText(getResources().getString(R.string.submit));

        // Profile values come from Constant by key and are shown exactly as stored.
        String touxiang = Constant.getData("avatar_url");
        String nickname = Constant.getData("nickname");
        String wx_id = Constant.getData("wx_id");


        userinfoWechatno.setText(wx_id);
        Glide.with(this).load(touxiang).into(userinfoHeadimg);
        userinfoNickname.setText(nickname);
        // The presenter receives the stored avatar URL up front, before any new image is picked.
        mPresenter.setheadimg(touxiang);

        userinfoYayiyano.setText(Constant.getData("uid"));
        userinfo_mobile.setText(Constant.getData("phone"));

        // builder() prepares the shared dialog once. It is reconfigured each time a prompt opens.
        alertDialog2 = new AlertDialog2(this).builder();


    }

    /**
     * Every clickable view bound by the view binder lands here. Ids without a case do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv://提交

                // Submission is left to the presenter, which can read the edited values through
                // the accessor methods below.
                mPresenter.submit();

                break;
            case R.id.userinfo_headimg_ll://选择头像
                choicePhotoWrapper();

                break;
            case R.id.userinfo_nickname://昵称
                alertDialog2.setHiti("请输入昵称")
                        .setCancelable(false)
                        .setNegativeButton(
                                "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getkind returns the text typed into the shared dialog.
                        String nicjname = alertDialog2.getkind();
                        // When isempty returns true, the handler returns early and the visible
                        // nickname keeps its old value.
                        if (NotEmpty.isempty(nicjname, "昵称不能为空"))
                            return;
                        // Only the view changes here. Nothing is sent until submit is tapped.
                        userinfoNickname.setText(nicjname);
                    }
                }).show();
                break;
            case R.id.userinfo_wechatno://微信号
                alertDialog2.setHiti("请输入微信号")
                        .setCancelable(false)
                        .setNegativeButton(
                                "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String nicjname = alertDialog2.getkind();
                        // Same rule as for the nickname: an empty entry leaves the shown WeChat
                        // number unchanged.
                        if (NotEmpty.isempty(nicjname, "微信号不能为空"))
                            return;
                        userinfoWechatno.setText(nicjname);
                    }
                }).show();
                break;
            case R.id.usrinfo_receiveaddress://收货地址
                // Puts an isminein flag of true into the bundle from BaseActivity, then opens the
                // address list with that bundle.
                bundle.putBoolean("isminein", true);
                jumpToActivityForBundle(SelAddressActivity.class, bundle);
                break;

            case R.id.usrinfo_saveaccount://安全账户
                jumpToActivity(SafeAccountActivity.class);

                break;
            case R.id.usrinfo_xy:
                // Both agreement pages open in the in-app web view, each with its own title.
                jumpToWebViewActivity("http://app.example/mobile/agreement?name=text_user",
                        "用户协议");
                break;
            case R.id.usrinfo_ys://隐私
                jumpToWebViewActivity("http://app.example/mobile/agreement?name=text_privite",
                        "隐私政策");


                break;
            case R.id.userinfo_loginout2://退出账号

                new AlertDialog(this).builder().setTitle("提示")
                        .setMsg("确定退出账户吗").setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both outcomes of the IM logout wipe the stored values with
                        // Constant.clear. A failure then leaves through MyApp.exit. A success
                        // shows a toast and returns to MainActivity, clearing the activities above
                        // it.
                        TIMManager.getInstance().logout(new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                Constant.clear();
                                MyApp.exit();
                            }

                            @Override
                            public void onSuccess() {
                                UIUtils.showToast("已退出当前账号");
                                Constant.clear();
                                jumpToActivityAndClearTop(MainActivity.class);
                            }
                        });
                    }
                }).show();


                break;
        }
    }

    /**
     * Single image from the gallery, compressed. The result arrives in onActivityResult under
     * request code PictureConfig.CHOOSE_REQUEST.
     */
    private void choicePhotoWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick returns without touching the avatar.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Selection mode is single, so entry 0 is the picked image. Its compressed
                    // path is shown at once and then sent as a File to the presenter for upload.
                    Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).into(userinfoHeadimg);
                    File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    mPresenter.uploadlbimg(file);


                    break;
            }
        }
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // Factory hook used by BaseActivity. The presenter receives this activity as its view.
        return new UserInfoPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        // The layout set as content view. It must contain every id the view binder looks up.
        return R.layout.activity_userinfo;
    }

    @Override
    public TextView userinfo_nickname() {
        return userinfoNickname;
    }

    @Override
    public TextView userinfoWechatno() {
        return userinfoWechatno;
    }
}
