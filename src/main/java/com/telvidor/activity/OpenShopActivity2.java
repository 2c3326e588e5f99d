/*
 * Screen for filling in and submitting a shop application, or for editing an existing shop when
 * isEdit is set. initView sizes the status-bar spacer, builds the location client and wires the
 * two certificate radio buttons. It then asks the presenter for the deposit figure and, when
 * editing, for the current shop data, which getmydetailsucc copies into the form. Each image
 * picked through PictureSelector is previewed locally and its file handed to the presenter; the
 * upload callbacks store the strings they receive. On submit, click validates the inputs in a
 * fixed order, builds one ApplyOpenShopPost and sends it through subedit or submit.
 */
package com.telvidor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.telvidor.activity.presenter.OpenShopPresenter2;
import com.telvidor.activity.view.OpenShopView2;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ApplyOpenShopPost;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;

/**
 * 开通店铺
 */
public class OpenShopActivity2 extends BaseActivity<OpenShopView2, OpenShopPresenter2> implements OpenShopView2 {
    /**
     * Created in initView and released in onDestroy, which dereferences it, so initView must have
     * run before destruction.
     */
    public AMapLocationClient mLocationClient=null;//定位服务对象
    public AMapLocationClientOption mLocationOption=null;

    /**
     * Region parts sent with the post. They are filled by the address picker result (request 5),
     * by the location listener or by getmydetailsucc, and stay empty until one of these runs.
     */
    String  pro_="";   //省
    String  city_="";    //市
    String  dis_="";    //县级

    /**
     * Image strings set by the upload callbacks or by getmydetailsucc. An empty string means the
     * image is not yet provided and blocks submit for logourl, idsfonturl, idsbackaurl and
     * yyzzfonturl; yyzzbackurl is sent but never required.
     */
    String idsfonturl="";
    String idsbackaurl="";
    String yyzzfonturl="";
    String yyzzbackurl="";
    String logourl="";
    /**
     * Assigned by the ViewBinder; these are null before bind and after unbind.
     */
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    Button openshopSub;  //提交
    ImageView openshopAddlogo; //添加logo
    EditText openshopShopname;  //店铺名称
    EditText openshopShopmobile;  //联系电话
    TextView openshopShopaddress; //店铺地址
    TextView openshopShopbzj;  //标准保证金
    RadioButton openshopShopperson; //个体工商户
    RadioButton openshopShopcompany; //企业事业单位
    ImageView openshopIdsfont; //身份证正面照
    ImageView openshopIdsback; //身份证背面照
    ImageView openshop_yyzzback;  //营业执照反面
    AutoLinearLayout openshopIdsLl; //个体工商户ll
    ImageView openshopYyzzfont; //营业执照正面
    AutoLinearLayout openshopYyzzLl; //营业执照 ll
    EditText openshopIntrduce;

    /**
     * Read from the launching intent in initView ("isEdit", or the "bean" of the old shop tab). It
     * decides whether existing shop data is fetched and whether submit calls subedit or submit.
     */
    boolean isEdit=false;//false开店  true编辑
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    /**
     * new Handler() binds to the calling thread's looper, so the status bar styling runs on that
     * thread at least 10 ms after init returns.
     */
    private void setstatbar(){
        //延迟10毫秒设置状态栏
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(OpenShopActivity2.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();

        // The spacer view takes the status bar height stored in UIUtils, so the title bar below it
        // starts at that offset.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("我要开店");
        // ShopSettingActivity sends isEdit; the old shop tab sends bean/isrefuse for the same edit (a refused shop's resubmit)
        isEdit=getIntent().getBooleanExtra("isEdit",false)||getIntent().hasExtra("bean");

        // The listener is attached before the options are built; onDestroy relies on this client
        // being non-null.
        mLocationClient = new AMapLocationClient(this);

        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);


        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(0);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        // The branch runs only when b is true, so the callback of the button being unchecked
        // changes nothing. Checking person shows the ID-card block and hides the licence block;
        // checking company does the reverse.
        openshopShopperson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    openshopIdsLl.setVisibility(View.VISIBLE);
                    openshopYyzzLl.setVisibility(View.GONE);

                }
            }
        });
        openshopShopcompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    openshopIdsLl.setVisibility(View.GONE);
                    openshopYyzzLl.setVisibility(View.VISIBLE);

                }
            }
        });

        // Shop data is fetched only when editing, while the deposit figure is fetched for both new
        // and edited shops.
        if (isEdit){
            mPresenter.getshopdata();
        }
        mPresenter.getbzjdata();

    }

    //点击事件由 ViewBinder 绑定
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            // Each image button opens a single-image gallery with compression on, under its own
            // request code: 2 logo, 3 ID front, 4 ID back, 6 licence front, 7 licence back. Code 5
            // is the address picker. onActivityResult branches on the same numbers, so the two
            // places must stay in step.
            case R.id.openshop_addlogo:  //添加logo
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .previewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(2);
                break;
                case R.id.openshop_idsfont:  //正面照
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .previewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(3);
                break;
                case R.id.openshop_idsback:  //反面照
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .previewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(4);
                break;
                case R.id.openshop_yyzzback:  //营业执照 反面
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .previewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(7);
                break;
                case R.id.openshop_yyzzfont:  //营业执照 正面
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .previewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(6);
                break;
            case R.id.openshop_shopaddress:  //选择地址
                jumpToActivityForResult(SelAddMapActivity.class,5);
                break;
            case R.id.openshop_sub:
                // Checks stop at the first failure and show a toast, in this order: address, name,
                // phone, description, logo, then the certificate images for the checked type. Text
                // is trimmed first, so input of only spaces counts as empty.
                if (openshopShopaddress.getText().toString().trim().isEmpty()){
                    UIUtils.showToast("请输入店铺地址");
                    return;
                }
                if (openshopShopname.getText().toString().trim().isEmpty()){
                    UIUtils.showToast("请输入店铺名称");
                    return;
                }
                if (openshopShopmobile.getText().toString().trim().isEmpty()){
                    UIUtils.showToast("请输入联系电话");
                    return;
                }
                if (openshopIntrduce.getText().toString().trim().isEmpty()){
                    UIUtils.showToast("请输入店铺描述");
                    return;
                }
                if (logourl.isEmpty()){
                    UIUtils.showToast("请选择店铺logo");
                    return;
                }
                // If neither button is checked, no certificate check runs and the post below takes
                // the company branch of the ternary.
                if (openshopShopperson.isChecked()){
                    //个体
                    if (idsfonturl.isEmpty()){
                        UIUtils.showToast("请上传身份证正面照片");
                        return;
                    }
                    if (idsbackaurl.isEmpty()){
                        UIUtils.showToast("请上传身份证反面照片");
                        return;
                    }
                }
                // For a company, only the licence front is required.
                if (openshopShopcompany.isChecked()){
                    //企业

                    if (yyzzfonturl.isEmpty()){
                        UIUtils.showToast("请上传营业执照正本照片");
                        return;
                    }
                }
                ApplyOpenShopPost post;
                // cert_data gets type "1" with the ID-card strings when person is checked, and
                // type "2" with the licence strings otherwise. The address sent is whatever the
                // address view shows: a name from the map picker, or pro_+city_+dis_ from
                // location.
                post = new ApplyOpenShopPost(logourl, openshopShopmobile.getText().toString().trim(), openshopShopname.getText().toString().trim()
                        , openshopIntrduce.getText().toString().trim(),pro_,city_,dis_,
                        openshopShopaddress.getText().toString().trim(), openshopShopperson.isChecked()?new ApplyOpenShopPost.cert_data("1", idsfonturl, idsbackaurl):new ApplyOpenShopPost.cert_data("2", yyzzfonturl, yyzzbackurl));

                // The same post is built in both cases; isEdit only chooses subedit for an
                // existing shop or submit for a new one.
                if (isEdit){
                mPresenter.subedit(post);
                }
                else
                mPresenter.submit(post);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves previews and stored
        // strings unchanged.
        if(resultCode==RESULT_OK){
            if (requestCode==3){  //身份证正面
                // With single selection, element 0 is the picked image. Its compressed path is
                // decoded for an immediate preview and then uploaded. idsfonturl changes only when
                // the upload callback runs, so a submit in between still sees the old value.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                openshopIdsfont.setImageBitmap(bitmap);
                File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                mPresenter.uploadfontidsimg(file);
            }
            else if(requestCode==4){  //身份证反面
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                openshopIdsback.setImageBitmap(bitmap);
                File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                mPresenter.uploadbackiidsimg(file);

            }
            else if(requestCode==6){  //营业执照正面
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                openshopYyzzfont.setImageBitmap(bitmap);
                File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                mPresenter.uploadyyzzfont(file);
            }
            else if(requestCode==2){  //logo
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                openshopAddlogo.setImageBitmap(bitmap);
                File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                mPresenter.uploadlogo(file);
            }
            else if(requestCode==7){  //营业执照反面
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                openshop_yyzzback.setImageBitmap(bitmap);
                File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                mPresenter.uploadyyzzback(file);
            }
            else if(requestCode==5){  //返回地址
                // Only addname is displayed. pro_, city_ and dis_ are overwritten by the picker's
                // extras, which replaces any location-derived values.
                String addname = data.getStringExtra("addname");
                String   address= data.getStringExtra("address");
                String lat= data.getStringExtra("lat");
                String  lon= data.getStringExtra("lon");
                pro_= data.getStringExtra("pro");
                city_= data.getStringExtra("city");
                dis_= data.getStringExtra("distact");
                openshopShopaddress.setText(addname);
            }
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed client cannot be reused; any further location work would need a new
        // AMapLocationClient.
        mLocationClient.onDestroy();
        //销毁定位客户端，销毁后不可单独使用，需重新创建新的mLocationClient

    }
    @Override
    protected OpenShopPresenter2 createPresenter() {
        return new OpenShopPresenter2(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_openshop2;
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored. With error code 0, the client stops after the first fix
            // and the address view gets the plain concatenation; for example, province "A", city
            // "B" and district "C" give "ABC". Any other code is logged and the client stops,
            // leaving fields as they were.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    mLocationClient.stopLocation(); //停止定位
                    pro_= location.getProvince();
                    city_= location.getCity();
                    dis_= location.getDistrict();
                    openshopShopaddress.setText(pro_+city_+dis_);
                } else {
                    //定位失败:
                    //错误码location.getErrorCode()
                    Log.e("AmapError","location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    mLocationClient.stopLocation(); //停止定位
                }
            }
        }
    };


    /**
     * These callbacks only store the string. The preview was already set when the image was
     * picked, and no check happens here.
     */
    @Override
    public void uploadidsfont(String idsfonturl) {
    this.idsfonturl=idsfonturl;
    }

    @Override
    public void uploadidsback(String idsbackaurl) {
        this.idsbackaurl=idsbackaurl;
    }

    @Override
    public void uploadyyzzfont(String yyzzfonturl) {
        this.yyzzfonturl=yyzzfonturl;
    }

    @Override
    public void uploadyyzzback(String yyzzbackurl) {
        this.yyzzbackurl=yyzzbackurl;
    }

    @Override
    public void uploadlogourl(String logourl) {
    this.logourl=logourl;

    }

    @Override
    public void getbzjsucc(BZJBean bean) {
        // Shows the deposit amount text exactly as the bean holds it.
        openshopShopbzj.setText(bean.getData().getStandard_deposit_money());
    }

    @Override
    public void getmydetailsucc(MyShopDataBean2 bean) {
            //logo
            logourl=bean.getData().getLogo();
            openshopShopmobile.setText(bean.getData().getPhone());
            openshopShopname.setText(bean.getData().getName());
            openshopIntrduce.setText(bean.getData().getSummary());
            pro_=bean.getData().getProvince();
            city_=bean.getData().getCity();
            dis_=bean.getData().getDistrict();
            openshopShopaddress.setText(bean.getData().getAddress());
            if (!logourl.isEmpty()){
                Glide.with(this).load(logourl).into(openshopAddlogo);
            }

            //证件类型
        if (bean.getData().getCert_data().getType()==2){  //企业
            openshopShopcompany.setChecked(true);
            openshopShopperson.setChecked(false);
            openshopYyzzLl.setVisibility(View.VISIBLE);
            openshopIdsLl.setVisibility(View.GONE);

            // Only the licence front is previewed; yyzzbackurl is kept so it is sent again on
            // resubmission.
            yyzzfonturl=bean.getData().getCert_data().getFront_img();
            yyzzbackurl=bean.getData().getCert_data().getBack_img();
            if (!yyzzfonturl.isEmpty()){
                Glide.with(this).load(yyzzfonturl).into(openshopYyzzfont);
            }
        }else {
            openshopShopcompany.setChecked(false);
            openshopShopperson.setChecked(true);
            openshopYyzzLl.setVisibility(View.GONE);
            openshopIdsLl.setVisibility(View.VISIBLE);
            idsfonturl=bean.getData().getCert_data().getFront_img();
            idsbackaurl=bean.getData().getCert_data().getBack_img();
            if (!idsfonturl.isEmpty()){
                Glide.with(this).load(idsfonturl).into(openshopIdsfont);
            }
            if (!idsbackaurl.isEmpty()){
                Glide.with(this).load(idsbackaurl).into(openshopIdsback);
            }
        }


    }
}
