/*
 * Collects an application made of a name, phone, ID number, three ID photos, an address and a
 * description, and sends it through TrilateralenterPresenter. initView asks the presenter for any
 * existing application, and getthirdenterSucc refills the form from it when its status is 3. Each
 * photo slot opens a single-image picker under its own request code; onActivityResult previews the
 * compressed image and hands the file to the presenter, which reports the uploaded URL back
 * through one of three upload callbacks. Those URLs live in fonturl, backurl and handidsurl, and
 * the submit branch of click proceeds only when all three are non-empty.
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
import com.telvidor.activity.presenter.TrilateralenterPresenter;
import com.telvidor.activity.view.TrilateralenterView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.ThirdEnterBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

/**
 * Serves as both the screen and the TrilateralenterView its presenter calls back, so the presenter
 * built in createPresenter reports results by calling the methods below on this instance.
 */
public class TrilateralEnterActivity extends BaseActivity<TrilateralenterView, TrilateralenterPresenter> implements TrilateralenterView {


    /**
     * Filled by TrilateralEnterActivity$$ViewBinder from the layout ids; they are null before
     * binding and after unbind.
     */
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView trilateralenterNotice;
    EditText trilateralenterName;
    EditText trilateralenterMobile;
    EditText trilateralenterIds;
    ImageView trilateralenterFonts;
    ImageView trilateralenterBack;
    ImageView trilateralenterPersonwithids;
    EditText trilateralenterAddress;
    EditText trilateralenterDesc;
    Button trilateralenterSubmit;
    TextView trilateralenter_reason;

    /**
     * Server URLs of the three photos, empty until an upload callback or the prefill sets them. A
     * local preview alone does not count: after picking a front photo the image shows at once, but
     * fonturl stays empty until uploadfontimgsucc runs, and a submit before then stops with the
     * photo toast.
     */
    String fonturl = "";
    String backurl = "";
    String handidsurl = "";


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trilateralenter;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The styling is posted to run about 10 ms later on the looper of the thread that called
        // init, not inside init itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(TrilateralEnterActivity.this, false, false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        // Sizes the placeholder view to the recorded status bar height so the title bar sits below
        // it. This needs fakeStatusBar bound already, or getLayoutParams would be called on null.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
        lp.height = statusbarheight;
        fakeStatusBar.setLayoutParams(lp);

        titlebarTitle.setText("三方入驻");
        trilateralenterNotice.setText(Constant.getData("text_third"));
        // The reply comes back through getthirdenterSucc; if it arrives after the user has started
        // typing and its status is 3, it overwrites those fields.
        mPresenter.getthirdEnterState();

    }

    /**
     * Only the five ids given a listener in the binder reach here; any other id falls out of the
     * switch and does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.trilateralenter_back:
                choicePhotobackWrapper();
                break;
            case R.id.trilateralenter_fonts:
                choicePhotfontoWrapper();
                break;
            case R.id.trilateralenter_personwithids:
                choicePhotowithidsWrapper();
                break;
            case R.id.trilateralenter_submit:

                    // Checks run in form order and each failure returns at once, so the user sees
                    // one message at a time: an empty name and an empty phone report only the
                    // name. Text is trimmed first, so a field holding only spaces counts as empty.
                    if (NotEmpty.isempty(trilateralenterName.getText().toString().trim(), "请输入姓名")) {
                        return;
                    }
                    if (NotEmpty.isempty(trilateralenterMobile.getText().toString().trim(), "请输入联系电话")) {
                        return;
                    }
                    if (NotEmpty.isempty(trilateralenterIds.getText().toString().trim(), "请输入身份证号码")) {
                        return;
                    }
                    // The front and back checks show the same message, so the user is not told
                    // which side is missing.
                    if (fonturl.isEmpty()) {
                        UIUtils.showToast("请上传身份证照片");
                        return;
                    }
                    if (backurl.isEmpty()) {
                        UIUtils.showToast("请上传身份证照片");
                        return;
                    }
                    if (handidsurl.isEmpty()) {
                        UIUtils.showToast("请上传手持身份证照片");
                        return;
                    }
                    // The description is the one field never checked, so it may be submitted
                    // empty.
                    if (trilateralenterAddress.getText().toString().trim().isEmpty()) {
                        UIUtils.showToast("请输入地址");
                        return;
                    }
                    // The presenter gets the trimmed text and the stored URLs, not the local
                    // files. The screen stays open until thirdentersucc closes it.
                    mPresenter.submit(trilateralenterName.getText().toString().trim(), trilateralenterMobile.getText().toString().trim(), trilateralenterIds.getText().toString().trim(),
                            fonturl, backurl, handidsurl, trilateralenterAddress.getText().toString().trim(), trilateralenterDesc.getText().toString().trim());

                    break;
        }
    }

    /**
     * Request codes pair each picker with its slot in onActivityResult: 2 for the handheld photo,
     * 3 for the front, 4 for the back.
     */
    private void choicePhotowithidsWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(2);
    }

    //照片
    private void choicePhotobackWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(4);

    }

    private void choicePhotfontoWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker falls through every branch and leaves the
        // slot unchanged.
        if (resultCode == RESULT_OK && requestCode == 3) {
            // Single selection makes index 0 the only picked image, and its compressed path is
            // used because isCompress is on. The preview appears before the upload finishes, so
            // the slot can show a new photo while the URL field still holds its previous value.
            Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).into(trilateralenterFonts);

            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mPresenter.uploadfontimg(file);
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).into(trilateralenterBack);
            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mPresenter.uploadbackimg(file);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).into(trilateralenterPersonwithids);

            File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            mPresenter.uploadhandidsimg(file);
        }
    }

    @Override
    protected TrilateralenterPresenter createPresenter() {
        return new TrilateralenterPresenter(this);
    }

    /**
     * Each upload callback simply overwrites its slot. If two uploads for the same slot report
     * back, the later report wins.
     */
    @Override
    public void uploadfontimgsucc(String url) {
        fonturl = url;
    }

    @Override
    public void uploadbackimgsucc(String url) {
        backurl = url;
    }

    @Override
    public void uploadhandidsimgsucc(String url) {
        handidsurl = url;
    }

    @Override
    public void thirdentersucc(PersonAuthBean bean) {
        UIUtils.showToast("申请提交成功");
        finish();

    }

    @Override
    public void getthirdenterSucc(ThirdEnterBean bean) {
        // Only status 3 refills the form. For any other status the fields are left as they are,
        // and the reason view keeps whatever visibility the layout gives it.
        if (bean.getData().getStatus() == 3) {
            trilateralenterName.setText(bean.getData().getReal_name());
            trilateralenterMobile.setText(bean.getData().getPhone());
            trilateralenterIds.setText(bean.getData().getIdcard());
            // Copying the stored URLs lets a resubmission pass the photo checks without new
            // uploads. Picking a new photo replaces just that slot, once its upload reports back.
            this.fonturl = bean.getData().getFront_img();
            this.backurl = bean.getData().getBack_img();
            this.handidsurl = bean.getData().getLicense_img();
            Glide.with(this).load(bean.getData().getFront_img()).into(trilateralenterFonts);
            Glide.with(this).load(bean.getData().getBack_img()).into(trilateralenterBack);
            Glide.with(this).load(bean.getData().getLicense_img()).into(trilateralenterPersonwithids);
            trilateralenterAddress.setText(bean.getData().getCom_address());
            trilateralenterDesc.setText(bean.getData().getSummary());
            trilateralenter_reason.setVisibility(View.VISIBLE);
            trilateralenter_reason.setText(bean.getData().getReject_text());
        }
    }


}
