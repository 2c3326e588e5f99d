/*
 * Collects a person's name, phone number, ID number and three ID photos, then submits them for
 * manual verification through PersonAuthenticationPresenter. On open it asks the presenter for the
 * previous verification result and shows the reject message when that result's status is 3. Each
 * photo slot opens a single-image gallery with its own request code. onActivityResult previews the
 * compressed image in that slot and hands the file to the presenter, whose success callback stores
 * the returned URL. Submit proceeds only once all three text fields pass their checks and all
 * three URLs are set, and a successful submission closes the screen.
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.telvidor.R;
import com.telvidor.activity.presenter.PersonAuthenticationPresenter;
import com.telvidor.activity.view.PersonAuthenticationView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.RZResultBean;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

public class PersonAuthenticationActivity extends BaseActivity<PersonAuthenticationView, PersonAuthenticationPresenter> implements PersonAuthenticationView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView authenNotice;
    EditText authenName;
    EditText authenMobile;
    EditText authenIds;
    ImageView authenFonts;
    ImageView authenBack;
    TextView authen_rzResult;
    ImageView authenPersonwithids;
    Button authenSubmit;

    /**
     * Each URL stays empty until its upload callback arrives, which is how submit tells that a
     * photo has been uploaded and not just picked.
     */
    String fonturl = "";
    String backurl = "";
    String handidsurl = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personauthentication;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * 延迟设置状态栏
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(PersonAuthenticationActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Sizing the placeholder to the status bar height keeps the title bar clear of the status
        // bar that setstatbar restyles.
        int height = UIUtils.statusbarheight;
        //设置假View 高度为状态栏高度
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = height;
        fakeStatusBar.setLayoutParams(layoutParams);
        //赋值
        titlebarTitle.setText("实名人工认证");

        ///获取认证失败原因
        mPresenter.getrzResult();
    }

    /**
     * One handler serves all five bound views and branches on view id. The photo slots map to
     * gallery request 3 for the front, 4 for the back and 2 for the hand-held photo.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.authen_fonts:
                choicePhotfontoWrapper();
                break;
            case R.id.authen_back:
                choicePhotobackWrapper();
                break;
            case R.id.authen_personwithids:
                choicePhotowithidsWrapper();
                break;
            // Checks run in screen order and stop at the first one that reports a gap, so only one
            // message shows at a time. The text is trimmed first, so a name of only spaces is
            // passed as an empty string.
            case R.id.authen_submit:
                //提交时的验证
                if (NotEmpty.isempty(authenName.getText().toString().trim(), "请输入姓名")) {
                    return;
                }
                if (NotEmpty.isempty(authenMobile.getText().toString().trim(), "请输入联系电话")) {
                    return;
                }
                if (NotEmpty.isempty(authenIds.getText().toString().trim(), "请输入身份证号码")) {
                    return;
                }
                // A photo that was picked but is still uploading also stops here, since its URL is
                // set only in the upload callback.
                if (fonturl.isEmpty()){
                    UIUtils.showToast("请上传身份证照片");
                    return;
                }
                if (backurl.isEmpty()){
                    UIUtils.showToast("请上传身份证照片");
                    return;
                }
                if (handidsurl.isEmpty()){
                    UIUtils.showToast("请上传手持身份证照片");
                    return;
                }

                //提交
                mPresenter.submit(authenName.getText().toString().trim(),
                        authenMobile.getText().toString().trim(),
                        authenIds.getText().toString().trim(),
                        fonturl,backurl,handidsurl);
                break;
        }
    }

    /**
     * 选择手持身份证照片
     */
    private void choicePhotowithidsWrapper() {

        // Request code 2 marks the hand-held photo, and onActivityResult uses it to choose the
        // preview view and the upload call.
        PictureSelector.create(PersonAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(2);

    }

    /**
     * 选择身份证背面照片
     */
    private void choicePhotobackWrapper() {

        PictureSelector.create(PersonAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(4);

    }

    /**
     * 选择身份证正面照片
     */
    private void choicePhotfontoWrapper() {

        PictureSelector.create(PersonAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(3);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick has a result other than OK, falls through every branch and leaves the
        // slot's earlier preview and URL unchanged. Single selection mode means the result list is
        // read at index 0.
        if (resultCode == RESULT_OK && requestCode == 3) {
            // The compressed path feeds both the preview and the upload, so the shown image is the
            // one sent. For example, request 3 loads into authenFonts and calls uploadfontimg.
            Glide.with(this).load((PictureSelector.obtainMultipleResult(data).get(0)).getCompressPath()).into(authenFonts);
            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mPresenter.uploadfontimg(file);
        } else if(resultCode == RESULT_OK && requestCode == 4){
            Glide.with(this).load((PictureSelector.obtainMultipleResult(data).get(0)).getCompressPath()).into(authenBack);
            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mPresenter.uploadbackimg(file);
        }else if(resultCode == RESULT_OK && requestCode == 2){
            Glide.with(this).load((PictureSelector.obtainMultipleResult(data).get(0)).getCompressPath()).into(authenPersonwithids);
            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mPresenter.uploadhandidsimg(file);
        }
    }

    //MVP
    @Override
    protected PersonAuthenticationPresenter createPresenter() {
        // The presenter receives this activity as its view, so its callbacks land in the methods
        // below.
        return new PersonAuthenticationPresenter(this);
    }

    @Override
    public void uploadfontimgsucc(String url) {
        // Picking again replaces a URL only after the new upload succeeds; until then submit would
        // send the earlier URL.
        fonturl=url;
    }

    @Override
    public void uploadbackimgsucc(String url) {
        backurl=url;
    }

    @Override
    public void uploadhandidsimgsucc(String url) {
        handidsurl=url;
    }

    @Override
    public void subpersonauthsucc(PersonAuthBean bean) {
        // Success ends the flow by closing the screen, and the response bean is not read.
        UIUtils.showToast("认证提交成功");
        finish();
    }

    @Override
    public void getrzResultSucc(RZResultBean bean) {
        // Status 3 is the only value that reveals the reason text; for any other status the view
        // keeps the visibility it has in the layout.
        if(bean.getData().getStatus()==3){
            authen_rzResult.setVisibility(View.VISIBLE);
            authen_rzResult.setText(bean.getData().getReject_msg());
        }
    }

}
