/*
 * Collects a shop application and passes it to OpenShopPresenter. The "isrefuse" extra selects the
 * mode: when present, showdata fills the form from the "bean" extra and shows the reject reason,
 * and submit goes to editsub; otherwise the area comes from stored values and submit goes to
 * submit. pro_, city_ and dis_ hold the area that either call sends, and a successful location fix
 * overwrites them. Picked images are shown and uploaded through the presenter, and both back
 * routes return to MainActivity.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.R;
import com.telvidor.activity.presenter.OpenShopPresenter;
import com.telvidor.activity.view.OpenShopView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.MyShopDataBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;

/**
 * Fields from fakeStatusBar to openshop_reason are assigned by OpenShopActivity$$ViewBinder and
 * stay null until binding has run.
 */
@Deprecated
public class OpenShopActivity extends BaseActivity<OpenShopView, OpenShopPresenter>implements OpenShopView{
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    RoundImageView openshopLogo;
    AutoRelativeLayout openshopLogoRe;
    EditText openshopPhone;
    ImageView openshopErweima;
    AutoRelativeLayout openshopErweimaRe;
    EditText openshopDesc;
    EditText openshopAddress;
    Button openshopSubmit;
    ImageView openshop_ewm;
    EditText openshop_name;
    TextView openshop_area;
    AutoLinearLayout openshop_reason_ll;
    TextView openshop_reason;
    /**
     * Only whether this is null matters: non-null selects prefill in initView and editsub in
     * click.
     */
    String isrefuse;
    MyShopDataBean myShopDataBean;
    /**
     * These start as empty strings, and each later assignment replaces all three together.
     */
    String pro_="",city_="",dis_="";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The styling is posted about 10 ms ahead on this thread's Looper, so it runs after init
        // returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(OpenShopActivity.this,false,false);

            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;
        //设置通知栏高度
        int statusbarheight=UIUtils.statusbarheight;
        // The spacer takes the stored status bar height, for example 72 gives a 72-pixel view, and
        // a stored 0 collapses it.
        ViewGroup.LayoutParams layoutParams=fakeStatusBar.getLayoutParams();
        layoutParams.height=statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("我要开店");
        // showdata dereferences this bean, so the isrefuse path needs a "bean" extra.
        myShopDataBean=getIntent().getParcelableExtra("bean");
        isrefuse=getIntent().getStringExtra("isrefuse");
        if (isrefuse!=null){
            showdata();
        }else {
            // The stored values under "lopro", "locity" and "lodis" are joined with no separator.
            pro_=Constant.getData("lopro");
            city_=Constant.getData("locity");
            dis_=Constant.getData("lodis");
            openshop_area.setText(pro_+city_+dis_);
        }
        // The client is created here, but a location request starts only when the area view is
        // tapped.
        mLocationClient=new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption=new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(0);

        mLocationOption.setNeedAddress(true);
    }
    /**
     * Replaces pro_, city_ and dis_ with the saved area, so a resubmission keeps it unless a
     * location fix overwrites it.
     */
    private void showdata() {
        openshop_reason_ll.setVisibility(View.VISIBLE);
        openshop_reason.setText(myShopDataBean.getData().getReject_text());
        openshopPhone.setText(myShopDataBean.getData().getPhone());
        Glide.with(this).load(myShopDataBean.getData().getLogo()).into(openshopLogo);
        Glide.with(this).load(myShopDataBean.getData().getWx_qrcode()).into(openshopErweima);
        // The image views get pictures, not URLs, so the saved logo and Wx_qrcode URLs reach the
        // presenter only through this call.
        mPresenter.setimgdata(myShopDataBean.getData().getLogo(),myShopDataBean.getData().getWx_qrcode());
        openshop_name.setText(myShopDataBean.getData().getName());
        openshopDesc.setText(myShopDataBean.getData().getSummary());
        openshop_area.setText(myShopDataBean.getData().getProvince()+myShopDataBean.getData().getCity()+myShopDataBean.getData().getDistrict());
        openshopAddress.setText(myShopDataBean.getData().getAddress());
        pro_=myShopDataBean.getData().getProvince();
        city_=myShopDataBean.getData().getCity();
        dis_=myShopDataBean.getData().getDistrict();

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_openshop;
    }


    /**
     * Handles the five views the binder routes here; any other id matches no case and does
     * nothing.
     */
    public void click(View view){


        switch (view.getId()){
            case R.id.openshop_submit:
                // Both calls receive the current area strings.
                if (isrefuse!=null){
                    mPresenter.editsub(pro_,city_,dis_);
                }else {
                    mPresenter.submit(pro_,city_,dis_);
                }
                break;
            // The two pickers differ only in request code, which onActivityResult uses to tell the
            // logo from the other image.
            case R.id.openshop_logo_re:
                choicePhotoWrapper();
                break;
            case R.id.openshop_erweima_re:
                choiceEWMPhotoWrapper();
                break;
            case R.id.titlebar_back:
                jumpToActivityAndClearTop(MainActivity.class);
                break;
            case R.id.openshop_area:
                mLocationClient.startLocation();
                break;
        }
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // On error code 0 the client is stopped and all three area strings and the shown area are
        // replaced. On any other code the error is logged and the client stopped, leaving the area
        // as it was. A null location is ignored.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。
                    mLocationClient.stopLocation();
                    pro_=amapLocation.getProvince();
                    city_=amapLocation.getCity();
                    dis_=amapLocation.getDistrict();
                    openshop_area.setText(pro_+city_+dis_);
                }else {
                    //定位失败,可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the client created in initView.
        mLocationClient.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only on ACTION_DOWN and jumps to MainActivity instead of finishing;
        // other keys fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                jumpToActivityAndClearTop(MainActivity.class);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A single image is picked with preview and compression and reported under
     * PictureConfig.CHOOSE_REQUEST. Compression supplies the compress path that onActivityResult
     * uploads.
     */
    private void choiceEWMPhotoWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Reported under request code 2, which must differ from PictureConfig.CHOOSE_REQUEST for the
     * two results to be told apart.
     */
    private void choicePhotoWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCompress(true)
                .forResult(2);
    }
    /**
     * Set to this in initView, so it refers to the most recently initialised instance.
     */
    public static Activity instance = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // With single selection only the first item is read. Its compressed file is uploaded,
        // and the presenter keeps the URL for submit.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The preview loads the original path, while the upload uses the compressed copy.
            // Cancelled picks match neither branch and do nothing.
            openshop_ewm.setVisibility(View.VISIBLE);
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            Glide.with(this).load(list.get(0).getPath()).into(openshop_ewm);
            mPresenter.uploadewmimg(new File(list.get(0).getCompressPath()));
        }else if(resultCode == RESULT_OK && requestCode == 2){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            Glide.with(this).load(list.get(0).getPath()).into(openshopLogo);
            mPresenter.uploadlogoimg(new File(list.get(0).getCompressPath()));
        }
    }




    @Override
    protected OpenShopPresenter createPresenter() {
        return new OpenShopPresenter(this);
    }
    /**
     * These getters return the bound EditTexts themselves, so holders of OpenShopView read the
     * live input.
     */
    @Override
    public EditText openshop_phone() {
        return openshopPhone;
    }

    @Override
    public EditText openshop_desc() {
        return openshopDesc;
    }

    @Override
    public EditText openshop_address() {
        return openshopAddress;
    }

    @Override
    public EditText openshop_name() {
        return openshop_name;
    }


}
