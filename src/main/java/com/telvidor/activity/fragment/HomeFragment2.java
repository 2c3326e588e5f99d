/*
 * Runs the home screen. It builds one RecyclerView from three single-item delegate sections: a
 * header with two banners, a hot-products block, and a block that swaps between a product list and
 * a store list. It then asks HomePresenter2 for data and fills those sections in the HomeView2
 * callbacks. The views inside the sections are captured only when each section's onBindViewHolder
 * runs, and the success callbacks write into those captured views. Product and store lists page
 * separately through propage and storepage, and isselpro picks which one a refresh or load-more
 * acts on. Startup also starts a location request, an update check, a notification prompt and,
 * until the user agrees, a consent popup.
 */
package com.telvidor.activity.fragment;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.telvidor.R;
import com.telvidor.activity.CategroyActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyZTCDetailActivity2;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.SearchActivity;
import com.telvidor.activity.SelectCityActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.BDLstItemAdapter2;
import com.telvidor.activity.adapter.BDProItemAdapter;
import com.telvidor.activity.adapter.BaseDelegateAdapter;
import com.telvidor.activity.adapter.BkItemAdapter;
import com.telvidor.activity.adapter.MarqueeViewAdapter;
import com.telvidor.activity.presenter.HomePresenter2;
import com.telvidor.activity.view.HomeView2;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.Banner1Bean;
import com.telvidor.bean.MyZTCMissionBean;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ShopProBean;
import com.telvidor.bean.UnFHDataBean;
import com.telvidor.pop.ShowXYPopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideImageLoader;
import com.telvidor.utils.OkGoUpdateHttpUtil;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment2 extends BaseFragment<HomeView2, HomePresenter2> implements HomeView2 {


    /**
     * Hosts every section of the page through the DelegateAdapter that initView sets up.
     */
    RecyclerView list;

    SmartRefreshLayout commonRefreshLayout;
    XMarqueeView marquee;

    /**
     * The order of this list is the on-screen order of the sections: header, then bk, then bd. It
     * is handed to the DelegateAdapter once all three are added.
     */
    private List<DelegateAdapter.Adapter> mAdapters;

    /**
     * Each value is passed as the last constructor argument of one section adapter, and each
     * section gets its own value.
     */
    int headlayout = 1;
    int bklayout = 2;
    int bdlayout = 3;
    /**
     * This field and the section views below it are not set by the binder. They are taken from
     * section rows in onBindViewHolder and stay null until that row is bound.
     */
    TextView head_area;

    Banner banner;
    Banner middlebanner;

    TextView bk_change;
    MyListView bk__lst;

    RecyclerView head_bdlst;
    MyListView head_bdprolst;

    /**
     * The client is created in initView, stopped by the listener after its first non-null
     * callback, and released in onDestroyView.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    ShowXYPopup showXYPopup;

    AlertDialog alertDialog;
    AlertDialog unfhDialog;

    /**
     * When true, the product list (head_bdprolst) is shown and paged through propage. When false,
     * the store list (head_bdlst) is shown and paged through storepage.
     */
    boolean isselpro = true;
    /**
     * Both pages start at 1, so the first requests in initView take the first-page branches of the
     * success callbacks. The sort values are sent to the presenter as they are.
     */
    int propage = 1;
    int storepage = 1;
    int sort = 4;
    int storesort = 2;
    MarqueeViewAdapter marqueeViewAdapter;


    /**
     * One listener is shared by the header row and the bk row, and it dispatches on the clicked
     * view's id.
     */
    public View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.head_menu:
                jumpToActivity(CategroyActivity.class);
                break;
            case R.id.head_search_tv:
                jumpToActivity(SearchActivity.class);
                break;
            case R.id.head_area:
                // MainActivity hands the picked city to setdis
                ((MainActivity) getActivity()).jumpToActivityForResult(SelectCityActivity.class, 1);
                break;
            case R.id.bk_change:
                // The button label always names the other list. With products showing it offers
                // stores, and after a toggle it offers products.
                isselpro = !isselpro;
                if (isselpro) {
                    bk_change.setText("切换店铺");
                    head_bdprolst.setVisibility(View.VISIBLE);
                    head_bdlst.setVisibility(View.GONE);
                } else {
                    bk_change.setText("切换商品");
                    head_bdprolst.setVisibility(View.GONE);
                    head_bdlst.setVisibility(View.VISIBLE);
                }
                break;
        }
    };

    @Override
    public void initView(View view) {
        super.initView(view);
        // This dialog is built once here and filled with the unshipped-order message later, in
        // getunfhdatasucc.
        unfhDialog = new AlertDialog(getContext());

        // setNeedAddress(true) is what lets the listener read province, city and district from the
        // result.
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(0);
        mLocationOption.setNeedAddress(true);
        mLocationClient.startLocation();
        mAdapters = new LinkedList<>();

        commonRefreshLayout.setEnableAutoLoadMore(false);//禁止自动上拉加载更多
        // Both handlers wait 2000 ms, close their indicator, and only then reissue the request.
        // The page reset applies only to the list that isselpro currently selects.
        commonRefreshLayout.setOnRefreshListener(refreshLayout -> {
            commonRefreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    commonRefreshLayout.finishRefresh();
                    if (isselpro) {
                        propage = 1;
                        mPresenter.getprolst(propage,sort);
                    } else {
                        storepage = 1;
                        mPresenter.getshoplst(storepage,storesort);
                    }
                }
            }, 2000);
        });
        commonRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            commonRefreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    commonRefreshLayout.finishLoadMore();
                    if (isselpro) {
                        // The page number moves forward before the request is sent. With propage
                        // at 3, load-more asks for page 4, and getprolstfail brings it back to 3
                        // if that fails.
                        propage++;
                        mPresenter.getprolst(propage,sort);
                    } else {
                        storepage++;
                        mPresenter.getshoplst(storepage,storesort);
                    }
                }
            }, 2000);
        });

        //处理适配器和相关布局！
        // 设置LayoutManager
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        list.setLayoutManager(manager);
        // 设置回收池，默认最多回收5个RecyclerView
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        list.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 10);
        // 设置适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, true);
        list.setAdapter(delegateAdapter);


        LinearLayoutHelper headhelper = new LinearLayoutHelper();
        // One item inflated from home_headlayout2. Binding it captures head_area and both banners,
        // wires three click targets, and sets a top margin of UIUtils.statusbarheight so the
        // header row sits below the status bar.
        BaseDelegateAdapter headadapter = new BaseDelegateAdapter(getContext(), headhelper, R.layout.home_headlayout2, 1, headlayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView head_search_tv = holder.getView(R.id.head_search_tv);
                ImageView head_menu = holder.getView(R.id.head_menu);
                head_area = holder.getView(R.id.head_area);
                middlebanner = holder.getView(R.id.middlebanner);
                banner = holder.getView(R.id.banner);
                AutoLinearLayout relativeLayout = holder.getView(R.id.relativelayout);
                head_search_tv.setOnClickListener(onClickListener);
                head_menu.setOnClickListener(onClickListener);
                head_area.setOnClickListener(onClickListener);
                int statusbarheight = UIUtils.statusbarheight;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                // 设置上边距为状态栏高度
                layoutParams.setMargins(0, statusbarheight, 0, 0);
                relativeLayout.setLayoutParams(layoutParams);
            }
        };
        mAdapters.add(headadapter);


        LinearLayoutHelper bkhelper = new LinearLayoutHelper();
        // One item from home_bklayout. Binding it captures the toggle button and bk__lst, which
        // setBanner fills with hot products.
        BaseDelegateAdapter bkadapter = new BaseDelegateAdapter(getContext(), bkhelper, R.layout.home_bklayout, 1, bklayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                bk_change = holder.getView(R.id.bk_change);
                bk__lst = holder.getView(R.id.bk__lst);
                bk_change.setOnClickListener(onClickListener);
            }
        };
        mAdapters.add(bkadapter);

        LinearLayoutHelper bdhelper = new LinearLayoutHelper();
        // One item from head_bdlayout. Binding it captures both lists: the onClickListener toggle
        // switches their visibility, and the two list callbacks fill them.
        BaseDelegateAdapter bdadapter = new BaseDelegateAdapter(getContext(), bdhelper, R.layout.head_bdlayout, 1, bdlayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                head_bdlst = holder.getView(R.id.head_bdlst);
                head_bdprolst = holder.getView(R.id.head_bdprolst);
            }
        };
        mAdapters.add(bdadapter);
        // The adapters are handed over only after all three sections are added, so the
        // DelegateAdapter sees the final order in one call.
        delegateAdapter.setAdapters(mAdapters);
        list.smoothScrollBy(0, 10);
        // The reply arrives in getbannersucc, which fills the top banner, the middle banner and
        // the hot-products list.
        mPresenter.getbanner();

        // This prompt appears only while notifications are off. Its negative button does nothing
        // more, and its positive button opens the settings through Constant.
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            new AlertDialog(getContext()).builder()
                    .setTitle("提示")
                    .setMsg("开通消息提示功能,以便及时接受系统通知推送")
                    .setCancelable(false)
                    .setNegativeButton("取消", v -> {

                    })
                    .setPositiveButton("前往", v -> Constant.gotoNotificationSetting(getActivity()))
                    .show();

        }

        showupdate();

        // An empty "isagree" value means consent was never given. agree() stores "1", so the popup
        // is skipped on later launches.
        if (Constant.getData("isagree").isEmpty()) {

            alertDialog = new AlertDialog(getContext());

            alertDialog.builder()
                    .setCancelable(false)
                    .setTitle("温馨提示")
                    .setMsg("若不同意，将退出App,无法使用")
                    .setNegativeButton("取消", v -> {

                    }).setPositiveButton("确认退出", v -> {
                        // showXYPopup is read when the button is clicked, not when the lambda is
                        // built, so the assignment just below is already in place by then.
                        showXYPopup.setdismiss();
                        MyApp.exit();
                    });

            showXYPopup = new ShowXYPopup(getContext());
            showXYPopup.setClick(new ShowXYPopup.Click() {
                @Override
                public void disagree() {
                    alertDialog.show();
                }

                @Override
                public void agree() {
                    showXYPopup.setdismiss();
                    Constant.setData("isagree", "1");
                }

                @Override
                public void ys() {
                    // ys and xy each open a web page with its own title, one for the privacy
                    // policy and one for the user agreement.
                    jumpToWebViewActivity("http://app.example/mobile/agreement?name=text_privite", "隐私政策");
                }

                @Override
                public void xy() {
                    jumpToWebViewActivity("http://app.example/mobile/agreement?name=text_user", "用户协议");
                }
            });
            showXYPopup.showPopupWindow();
        }


//        获取商品列表数据
        mPresenter.getprolst(propage,sort);
//        获取店铺列表数据
        mPresenter.getshoplst(storepage,storesort);

//        获取最新订单数据
        mPresenter.getnewOrders();
//        获取各项说明数据
        mPresenter.getNoticeData("text_deposit");
        mPresenter.getNoticeData("text_top");
        mPresenter.getNoticeData("text_ztc");
        mPresenter.getNoticeData("text_third");
        mPresenter.getNoticeData("text_feedback");

        // A non-empty access_token is taken to mean a logged-in user. Only then are the
        // unshipped-order count and the user info requested.
        if (!Constant.getData("access_token").isEmpty()) {
//            获取未发货数据
            mPresenter.getunfhdata();
            mPresenter.getuserinfo();

        }


    }

    /**
     * Checks for a new app version, sending the stored User-Token as "token". parseJson turns the
     * reply's data.android object into an UpdateAppBean, and hasNewApp shows the library's update
     * dialog.
     */
    private void showupdate() {


        // Downloads are aimed at the root of external storage.
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.getData("User-Token"));
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(getActivity())
                //必须设置，实现httpManager接口的对象
                .setHttpManager(new OkGoUpdateHttpUtil())
                //更新地址
                .setUpdateUrl("http://app.example//default/app-info")
                .setParams(params)
                .setTopPic(R.mipmap.top_8)
                .setThemeColor(0xFFFFAC5D)
                .setTargetPath(targetPath)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
                    }
                })
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {

                        Log.e("+++++", json);

                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            JSONObject object = (JSONObject) new JSONObject(json).get("data");
                            JSONObject android = (JSONObject) object.get("android");
                            int force_update = android.getInt("force_update");
                            // The check is plain string equality, with the local version turned
                            // into text by concatenation. A local 12 against a server "12" gives
                            // "No", and any other text, higher or lower, gives "Yes".
                            updateAppBean
                                    .setUpdate(("" + UIUtils.getLocalVersion(getContext())).equals(android.optString("version")) ? "No" : "Yes")
                                    .setNewVersion(android.optString("version"))
                                    .setApkFileUrl(android.getString("link"))
                                    .setConstraint(force_update == 1)
                                    .setUpdateLog(android.getString("summary"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {
                        // The waiting dialog opened here is closed in onAfter.
                        showWaitingDialog("加载中...");
                    }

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


    private void setmiddleBanner(Banner1Bean banner1Bean) {
        List<String> list = new ArrayList<>();
        // Only the image URLs are kept. Every slide shares one click handler, which ignores the
        // position.
        for (int i = 0; i < banner1Bean.getData().getActivity().size(); i++) {
            list.add(banner1Bean.getData().getActivity().get(i).getImage_url());
        }
        middlebanner.setImages(list).setImageLoader(new GlideImageLoader()).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Logged-in users trigger getmyztcmissiondata, whose success opens
                // MyZTCDetailActivity2. Everyone else sees a toast and is sent to LoginActivity.
                if (!Constant.getData("access_token").isEmpty()) {
                    mPresenter.getmyztcmissiondata();
                } else {
                    UIUtils.showToast("请先登录");
                    jumpToActivity(LoginActivity.class);
                }
            }
        }).start();
    }

    /**
     * 初始化banner
     *
     * @param banner1Bean
     */
    private void setBanner(Banner1Bean banner1Bean) {

        // With an empty hot-products list, bk__lst gets no new adapter and no buy handler.
        if (banner1Bean.getData().getHot_products().size() != 0) {
            BkItemAdapter bkItemAdapter = new BkItemAdapter(getContext(), (ArrayList<Banner1Bean.DataBean.HotProductsBean>) banner1Bean.getData().getHot_products());
            bk__lst.setAdapter(bkItemAdapter);

            bkItemAdapter.setBuy(new BkItemAdapter.Buy() {
                @Override
                public void buy(int pos) {
                    // The product id is sent as a string together with showdialog "true", the same
                    // pair getprolstsucc sends for list items.
                    bundle.putString("id", banner1Bean.getData().getHot_products().get(pos).getProduct_id() + "");
                    bundle.putString("showdialog", "true");
                    jumpToActivityForBundle(ProDetailActivity.class, bundle);
                }
            });
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < banner1Bean.getData().getBanner().size(); i++) {
            list.add(banner1Bean.getData().getBanner().get(i).getImage_url());
        }
        banner.setImages(list).setImageLoader(new GlideImageLoader()).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Only type 1 banners react, and only when param is non-empty. The param is then
                // opened as a store id in ShopDetailActivity2, while clicks on other types do
                // nothing.
                if (banner1Bean.getData().getBanner().get(position).getType() == 1) {
                    if (banner1Bean.getData().getBanner().get(position).getParam().isEmpty()) {
                        return;
                    }
                    bundle.putString("storeid", banner1Bean.getData().getBanner().get(position).getParam());
                    jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
                }


            }
        }).start();
    }

    /**
     * A null result is ignored. Otherwise the client is stopped whether the fix succeeded or
     * failed, so this listener acts on one non-null result per startLocation.
     */
    public AMapLocationListener mLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                mLocationClient.stopLocation();

                String pro = aMapLocation.getProvince();
                String city = aMapLocation.getCity();
                String dis = aMapLocation.getDistrict();
                // The district is shown, and province, city, district, latitude and longitude are
                // saved in Constant as strings under their own keys.
                head_area.setText(dis);
                Constant.setData("lopro", pro);
                Constant.setData("locity", city);
                Constant.setData("lodis", dis);
                Constant.setData("lat", aMapLocation.getLatitude() + "");
                Constant.setData("lon", aMapLocation.getLongitude() + "");


            } else {
                //定位失败,可通过ErrCode（错误码）信息来确定失败的原因,errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                mLocationClient.stopLocation();
            }
        }
    };

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // This releases the location client created in initView.
        mLocationClient.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter2 createPresenter() {
        // Like the head_area click, this cast requires the fragment to be hosted by MainActivity.
        return new HomePresenter2((MainActivity) getContext());
    }

    @Override
    public void getbannersucc(Banner1Bean banner1Bean) {

        // Both banners are filled from the same response.
        setBanner(banner1Bean);
        setmiddleBanner(banner1Bean);
    }

    BDProItemAdapter bdProItemAdapter;
    /**
     * The click handler reads this field when a row is clicked, so it always indexes the list that
     * is current at that moment.
     */
    ArrayList<ProLstBean.DataBean.ListBean> prolst = new ArrayList<>();

    // A failed page steps back, so the next load-more asks for it again.
    @Override
    public void getprolstfail() {
        if (propage > 1) {
            propage--;
        }
    }

    @Override
    public void getstorelstfail() {
        if (storepage > 1) {
            storepage--;
        }
    }

    @Override
    public void getprolstsucc(ProLstBean proLstBean) {

        if (propage == 1) {
            prolst.clear();
            // After this, prolst is the response's own list, so later pages append into it and the
            // adapter built just below sees them.
            prolst = (ArrayList<ProLstBean.DataBean.ListBean>) proLstBean.getData().getList();
            bdProItemAdapter = new BDProItemAdapter(getContext(), prolst);
            head_bdprolst.setAdapter(bdProItemAdapter);
            bdProItemAdapter.setItemClick(new BDProItemAdapter.ItemClick() {
                @Override
                public void click(int pos) {
                    bundle.putString("id", prolst.get(pos).getProduct_id() + "");
                    bundle.putString("showdialog", "true");
                    jumpToActivityForBundle(ProDetailActivity.class, bundle);
                }
            });

        } else {
            // Later pages append to the list and refresh the adapter created for page 1. A page 2
            // reply of 10 items after a first page of 10 leaves 20 rows.
            prolst.addAll(proLstBean.getData().getList());
            bdProItemAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Flipping started in getnewordersucc is stopped here.
        marquee.stopFlipping();
    }

    /**
     * One adapter serves every load. Page 1 re-attaches it with a fresh LinearLayoutManager and
     * replaces its data, and later pages add to it.
     */
    BDLstItemAdapter2 bdLstItemAdapter2 = new BDLstItemAdapter2();

    @Override
    public void getstorelstsucc(ShopProBean shopProBean) {
        if (storepage == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            head_bdlst.setLayoutManager(layoutManager);
            head_bdlst.getLayoutManager().setAutoMeasureEnabled(false);
            head_bdlst.setAdapter(bdLstItemAdapter2);
            bdLstItemAdapter2.setNewData(shopProBean.getData().getList());
        } else {
            bdLstItemAdapter2.addData(shopProBean.getData().getList());
        }
    }

    @Override
    public void getnewordersucc(NewOrderBean newOrderBean) {

        // Each result builds a new adapter and restarts the flipping, so a second call replaces
        // the first list of orders.
        marqueeViewAdapter = new MarqueeViewAdapter(newOrderBean.getData(), getContext());
        marquee.setAdapter(marqueeViewAdapter);
        marquee.startFlipping();
    }

    @Override
    public void getunfhdatasucc(UnFHDataBean unFHDataBean) {
        // A non-zero overdue count opens the reused dialog, with the count placed in the message.
        // Confirming opens OrderManagerActivity, and cancelling does nothing more.
        if (unFHDataBean.getData().getDebt_order() != 0) {
            unfhDialog.builder()
                    .setCancelable(false)
                    .setMsg(String.format("您有%s笔订单发货超时,系统已进入处罚程序,请立即安排发货", unFHDataBean.getData().getDebt_order()))
                    .setNegativeButton("取消", view -> {

                    })
                    .setPositiveButton("确定", view -> {
                        jumpToActivity(OrderManagerActivity.class);

                    });
            unfhDialog.show();
        }
    }

    @Override
    public void getmyztcmissionsucc(MyZTCMissionBean myZTCMissionBean) {
        // The mission data in the result is not read here; success only opens the detail screen.
        jumpToActivity(MyZTCDetailActivity2.class);
    }

    /**
     * Only the label changes here. Unlike a location fix, nothing is written to Constant.
     */
    public void setdis(String dis) {
        head_area.setText(dis);
    }

}
