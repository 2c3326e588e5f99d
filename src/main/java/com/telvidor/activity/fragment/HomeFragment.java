/*
 * Home screen fragment. When its view is set up, it has the presenter load banners, kinds and shop
 * products, and starts an AMap location request. It also asks the user to enable notifications if
 * they are off, checks a server for a newer app version and, on first run, shows the agreement
 * popup. A successful location fix is written to Constant storage under lopro, locity, lodis, lat
 * and lon, passed to the presenter, and location is then stopped. Both the presenter's activity
 * and the host are cast to MainActivity, so this fragment only works inside that activity.
 */
package com.telvidor.activity.fragment;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.telvidor.R;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.presenter.HomePresenter;
import com.telvidor.activity.view.HomeView;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseFragment;
import com.telvidor.pop.ShowXYPopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.OkGoUpdateHttpUtil;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    /**
     * Filled and cleared by HomeFragment$$ViewBinder. initView scrolls mRecyclerView, so binding
     * must be finished before initView runs.
     */
    RecyclerView mRecyclerView;
    RefreshLayout common_refresh_layout;
    /**
     * Kept as a field so the popup's own callbacks can dismiss it.
     */
    ShowXYPopup showXYPopup;



    /**
     * Runs in order: presenter loads, location start, notification prompt, update check, then the
     * agreement popup. The activity cast throws ClassCastException if the host is not
     * MainActivity.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        mPresenter.initView();
        mPresenter.getbanner();
        mPresenter.getkindlst();
        mPresenter.getshopprolst();
        MainActivity activity= (MainActivity) getActivity();
        mPresenter.setMain(activity);
        // A new client is created on each initView and released in onDestroyView, so each view
        // lifetime has its own location client.
        mLocationClient = new AMapLocationClient(getContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
//初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(0);
        //需要返回地址信息
        mLocationOption.setNeedAddress(true);
//启动定位
        mLocationClient.startLocation();
        // The dialog appears only when notifications are off. It is built non-cancelable, so the
        // user must choose: cancel does nothing further, and the positive button opens the
        // notification settings.
        boolean isNotificationEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!isNotificationEnabled) {
            new AlertDialog(getContext()).builder().setTitle("提示").setMsg("开通消息提示功能,以便及时接受系统通知推送").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("前往", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Constant.gotoNotificationSetting(getActivity());
                }
            }).show();
        }
        mRecyclerView.smoothScrollBy(0, 10);
        showupdate();
        // An empty stored isagree value means the user has not accepted yet. agree stores "1", so
        // later launches skip the popup. disagree dismisses it and exits the app. The other two
        // callbacks open the privacy policy and user agreement pages without closing the popup.
        if (Constant.getData("isagree").isEmpty()) {
        showXYPopup=new ShowXYPopup(getContext());
            showXYPopup.setClick(new ShowXYPopup.Click() {
                @Override
                public void disagree()
                {
                    showXYPopup.setdismiss();
                    MyApp.exit();
                }

                @Override
                public void agree() {
                    showXYPopup.setdismiss();
                    Constant.setData("isagree","1");
                }

                @Override
                public void ys() {
                    jumpToWebViewActivity("http://app.example/mobile/agreement?name=text_privite","隐私政策");
                }

                @Override
                public void xy() {
                    jumpToWebViewActivity("http://app.example/mobile/agreement?name=text_user","用户协议");
                }
            });
            showXYPopup.showPopupWindow();
        }
    }

    /**
     * Both are created in initView, and onDestroyView calls onDestroy on the client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationListener监听定位信息
    public AMapLocationListener mLocationListener=new AMapLocationListener() {
        // Called by the location client. A null location is ignored and leaves location running.
        // Any non-null result, success or error, stops the client, so at most one fix is handled
        // per start.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Error code 0 means a successful fix.
                if(location.getErrorCode()==0){
                    mLocationClient.stopLocation();
                    String province=location.getProvince();
                    String city=location.getCity();
                    String dis=location.getDistrict();
                    mPresenter.setdis(dis);
                    Constant.setData("lopro",province);
                    Constant.setData("locity",city);
                    Constant.setData("lodis",dis);
                    // Coordinates are saved as text by string concatenation; for example, latitude
                    // 31.2 is stored as "31.2".
                    Constant.setData("lat",location.getLatitude()+"");
                    Constant.setData("lon",location.getLongitude()+"");
                    // The argument order here is longitude first, then latitude.
                    mPresenter.setlate(location.getLongitude(),location.getLatitude());
                }else {
                    Log.e("AmapError","location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    mLocationClient.stopLocation();
                }
            }

        }
    };
    /**
     * Releases the location client created in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocationClient.onDestroy();
    }

    /**
     * Queries the update endpoint with the stored User-Token as a parameter and targets the
     * external storage root for the download. parseJson turns the reply into an UpdateAppBean
     * whose update flag tells the library whether a new version exists.
     */
    private void showupdate() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.getData("User-Token"));
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(getActivity())
                .setHttpManager(new OkGoUpdateHttpUtil())
                //更新地址
                .setUpdateUrl("http://app.example//default/app-info")
                .setParams(params)
                .setTopPic(R.mipmap.top_8)
                .setThemeColor(0xffffac5d)
                .setTargetPath(path)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {

                    }
                })
                .build()
                .checkNewApp(new UpdateCallback() {

                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {

                        Log.e("+++++",json);
                        UpdateAppBean updateAppBean = new UpdateAppBean();

                        JSONObject status;
                        try {
                            // Expects a reply shaped as data.android with version, link, summary
                            // and force_update. getInt and getString throw JSONException when
                            // their key is missing.
                            JSONObject jsonObject=new JSONObject(json);
                            JSONObject jsonObject1= (JSONObject) jsonObject.get("data");
                            status= (JSONObject) jsonObject1.get("android");
                            int a= status.getInt("force_update");

                            // Update is "Yes" whenever the local version number, turned into text,
                            // differs from the server string. Local 12 with server "12" gives
                            // "No"; server "13" or "11" gives "Yes". force_update 1 makes the
                            // update mandatory, and any other value makes it optional.
                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate((UIUtils.getLocalVersion(getContext())+"").equals(status.optString("version"))? "No" : "Yes")
                                    //（必须）新版本号，
                                    .setNewVersion(status.optString("version"))
                                    //（必须）下载地址
                                    .setApkFileUrl(status.getString("link"))
                                    //是否强制更新
                                    .setConstraint(a==1?true:false)
                                    //（必须）更新内容
                                    .setUpdateLog(status.getString("summary"));
                        } catch (JSONException e) {
                            // On a JSON error the bean is returned only as far as it was filled,
                            // possibly with none of its fields set.
                            e.printStackTrace();
                        }





                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Shows the library's update dialog, using the top image and theme color
                        // set on the builder.
                        updateAppManager.showDialogFragment();
                    }

                    /**
                     * 网络请求之前
                     */
                    @Override
                    public void onBefore() {
                        // A waiting dialog covers the request, and onAfter hides it again.
                        showWaitingDialog("加载中...");
                    }

                    /**
                     * 网路请求之后
                     */
                    @Override
                    public void onAfter() {
                        hideWaitingDialog();
                    }

                    @Override
                    protected void noNewApp(String error) {
                        super.noNewApp(error);
                    }
                });



    }


    @Override
    protected HomePresenter createPresenter() {
        // Casts the context to MainActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        return new HomePresenter((MainActivity) getContext());
    }

    @Override
    public SmartRefreshLayout common_refresh_layout() {
        // The cast succeeds only if the bound refresh view is a SmartRefreshLayout.
        return (SmartRefreshLayout) common_refresh_layout;
    }

    @Override
    public RecyclerView list() {
        return mRecyclerView;
    }
    /**
     * Lets other code replace the district held by the presenter. The location callback makes the
     * same call with the located district.
     */
    public void setdis(String text){
        mPresenter.setdis(text);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }
}
