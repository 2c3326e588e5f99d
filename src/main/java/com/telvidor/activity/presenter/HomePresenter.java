/*
 * Builds and drives a home screen: one RecyclerView, laid out with vlayout, stacks three sections.
 * The first is a header with two banners and shortcut buttons, the second is a row of sort tabs,
 * and the third is a two-column grid of shops, each showing up to two product previews. initView
 * wires the refresh layout and the adapters. getbanner, getkindlst and getshopprolst fetch data on
 * an io thread and deliver it on the main thread. The shared page and sort fields decide which
 * slice of shops is requested. Header and tab views are stored into fields only when their rows
 * bind, so any later call that writes to them needs that binding to have happened first.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.telvidor.R;
import com.telvidor.activity.CategroyActivity;
import com.telvidor.activity.HYZQActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.SearchActivity;
import com.telvidor.activity.ShareActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.XRZQActivity;
import com.telvidor.activity.adapter.BaseDelegateAdapter;
import com.telvidor.activity.view.HomeView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.Banner1Bean;
import com.telvidor.bean.KindBean;
import com.telvidor.bean.ShopProBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.pop.ShowXYPopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideImageLoader;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the home screen, holding both the adapters and the mutable paging and sort state
 * that its network callbacks read and update.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Assigned in the header row's onBindViewHolder; setbanner writes to both, so they are null
     * until that row has bound.
     */
    Banner banner, banner2;
    /**
     * head_area is filled by setdis, and the four tab views are recoloured by clearAll and the tab
     * clicks; all are captured when their rows bind.
     */
    TextView head_area, tab_sx, tab_dis, tab_level, tab_xl;
    /**
     * Container that addTabdata appends one category label to per item; set when the header row
     * binds.
     */
    AutoLinearLayout head_ll;
    /**
     * Grid adapter for the shop list; its item count is pushed from data.size() after every load
     * because it does not read the list size itself.
     */
    BaseDelegateAdapter zulstAdapter;
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * Backing list for the shop grid, rebuilt when page is 1 and appended to for later pages;
     * every grid row indexes into it by adapter position.
     */
    ArrayList<ShopProBean.DataBean.ListBean> data = new ArrayList<>();
    MainActivity mainActivity;
    /**
     * page is the 1-based page requested next and is adjusted by refresh, load more, tab clicks
     * and failed loads. sort is the order code sent to the server, starting at 2, which the sales
     * tab toggles with 3.
     */
    int page = 1, sort = 2;
    /**
     * View type ids handed to the three section adapters, so each section's rows get their own
     * type.
     */
    int headlayout = 1, tabview = 2, prolstview = 3;

    ShowXYPopup showXYPopup;

    /**
     * One Bundle reused for every navigation from this screen, so extras such as storeid and
     * invitecode stay in it between jumps and are overwritten key by key.
     */
    Bundle bundle = new Bundle();

    public HomePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Must run before any fetch, since it creates zulstAdapter and the sections whose binding
     * supplies the header and tab fields.
     */
    public void initView() {
        showXYPopup = new ShowXYPopup(mContext);

        mAdapters = new LinkedList<>();

        // Auto load more lets the footer trigger as soon as the list is scrolled to its end,
        // without the user pulling it.
        getView().common_refresh_layout().setEnableAutoLoadMore(true);
        getView().common_refresh_layout().setOnRefreshListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            // Reload only after the header has finished successfully; the request runs when the
            // refresh closes, not when it starts, and always asks for page 1.
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                if (success) {
                    page = 1;
                    getshopprolst();
                }
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            // Load the next page once the footer closes successfully. A failed request later steps
            // page back in onError, so the same page is tried again.
            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                if (success) {
                    page = page + 1;
                    getshopprolst();
                }
            }

            // Closes the footer after a fixed 2000 ms delay; the real request is issued by
            // onFooterFinish above, not here.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }


            // Closes the header after a fixed 3000 ms delay, which in turn fires onHeaderFinish
            // and the page-1 reload.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(3000);
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });


        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        getView().list().setLayoutManager(virtualLayoutManager);
        // A dedicated pool for this list, with view type 0 capped at 10 cached views.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        getView().list().setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // The delegate adapter renders the sub-adapters in the order set by setAdapters at the end
        // of this method: header, then tabs, then grid.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        getView().list().setAdapter(delegateAdapter);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(0xffffffff);

        // Header section with exactly one row, drawn on a white linear background.
        BaseDelegateAdapter headadapter = new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.home_headlayout, 1, headlayout) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);


                // These lookups also store views into fields, so every rebind replaces the
                // references that setbanner, addTabdata and setdis use.
                head_area = holder.getView(R.id.head_area);
                banner2 = holder.getView(R.id.banner2);

                ImageView head_msg = holder.getView(R.id.head_msg);
                TextView head_search_tv = holder.getView(R.id.head_search_tv);
                TextView head_home = holder.getView(R.id.head_home);
                ImageView head_more = holder.getView(R.id.head_more);
                head_ll = holder.getView(R.id.head_ll);
                AutoRelativeLayout relativelayout = holder.getView(R.id.relativelayout);
                TextView head_hyfx = holder.getView(R.id.head_hyfx);
                TextView head_cjztc = holder.getView(R.id.head_cjztc);
                TextView head_mfkd = holder.getView(R.id.head_mfkd);
                TextView head_fx = holder.getView(R.id.head_fx);
                ImageView head_hyzq = holder.getView(R.id.head_hyzq);
                ImageView head_xrzq = holder.getView(R.id.head_xrzq);
                banner = holder.getView(R.id.banner);


                int statusbarheight = UIUtils.statusbarheight;


                // Pushes the header content down by the status bar height so it is not drawn under
                // the bar; the order in the call is left, top, right, bottom.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativelayout.getLayoutParams();
                layoutParams.setMargins(0, statusbarheight, 0, 0);//4个参数按顺序分别是左上右下
                relativelayout.setLayoutParams(layoutParams);

                // Both banners take the screen width minus 100 and half that as their height, a
                // 2:1 shape; with MyApp.W = 1080 each is 980 by 490.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) banner.getLayoutParams();
                layoutParams1.width = MyApp.W - 100;
                layoutParams1.height = (MyApp.W - 100) / 2;
                banner.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) banner2.getLayoutParams();
                layoutParams2.width = MyApp.W - 100;
                layoutParams2.height = (MyApp.W - 100) / 2;
                banner2.setLayoutParams(layoutParams2);

                // Every header shortcut shares onClickListener, which tells them apart by view id.
                head_area.setOnClickListener(onClickListener);
                head_hyzq.setOnClickListener(onClickListener);
                head_xrzq.setOnClickListener(onClickListener);
                head_msg.setOnClickListener(onClickListener);
                head_fx.setOnClickListener(onClickListener);
                head_mfkd.setOnClickListener(onClickListener);
                head_cjztc.setOnClickListener(onClickListener);
                head_hyfx.setOnClickListener(onClickListener);
                head_more.setOnClickListener(onClickListener);
                head_search_tv.setOnClickListener(onClickListener);
            }
        };
        mAdapters.add(headadapter);


        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        linearLayoutHelper1.setBgColor(0xffffffff);

        // Sort tab section, a single white row whose four tabs are handled in onClickListener.
        BaseDelegateAdapter tabadapter = new BaseDelegateAdapter(mContext, linearLayoutHelper1, R.layout.home_tablayout, 1, tabview) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                tab_sx = (TextView) holder.getView(R.id.tab_sx);
                tab_dis = (TextView) holder.getView(R.id.tab_dis);
                tab_level = (TextView) holder.getView(R.id.tab_level);
                tab_xl = (TextView) holder.getView(R.id.tab_xl);


                tab_sx.setOnClickListener(onClickListener);
                tab_dis.setOnClickListener(onClickListener);
                tab_level.setOnClickListener(onClickListener);
                tab_xl.setOnClickListener(onClickListener);


            }
        };

        mAdapters.add(tabadapter);


        // Two-column grid; auto expand is off, so a lone last item keeps half the width instead of
        // stretching across the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(0xffffffff);


        // The count passed here is data.size(), which is zero while data is still empty;
        // getshopprolst raises it later through setitemcount.
        zulstAdapter = new BaseDelegateAdapter(mContext, gridLayoutHelper, R.layout.item_home, data.size(), prolstview) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RoundImageView item_headimg = holder.getView(R.id.item_headimg);
                TextView item_shopname = holder.getView(R.id.item_shopname);
                TextView item_soldmonth = holder.getView(R.id.item_soldmonth);
                ImageView item_fimg = holder.getView(R.id.item_fimg);
                ImageView item_simg = holder.getView(R.id.item_simg);
                TextView item_fprice = holder.getView(R.id.item_fprice);
                TextView item_sprice = holder.getView(R.id.item_sprice);

                // Image height is a quarter of the screen width scaled by 4/3, using integer
                // steps: with W = 1080 it is 1080/4 = 270, then 270*4 = 1080, then 1080/3 = 360.
                AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) item_fimg.getLayoutParams();
                layoutParams.height = MyApp.W / 4 * 4 / 3;//动态赋值
                item_fimg.setLayoutParams(layoutParams);
                AutoLinearLayout.LayoutParams layoutParams2 = (AutoLinearLayout.LayoutParams) item_simg.getLayoutParams();
                layoutParams2.height = MyApp.W / 4 * 4 / 3;//动态赋值
                item_simg.setLayoutParams(layoutParams2);


                // Each getter goes through data.get(position), so position must stay within data's
                // bounds; setitemcount keeps the grid count equal to data.size().
                Glide.with(mContext).load(data.get(position).getLogo()).into(item_headimg);
                item_shopname.setText(data.get(position).getName());
                item_soldmonth.setText("月销" + data.get(position).getSale_count());
                // Exactly one product fills the first slot and hides the second. INVISIBLE rather
                // than GONE keeps the empty slot's space, so cells stay aligned across the grid.
                if (data.get(position).getProduct().size() == 1) {
                    item_fimg.setVisibility(View.VISIBLE);
                    item_fprice.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(data.get(position).getProduct().get(0).getCover_img()).into(item_fimg);
                    item_fprice.setText("¥" + data.get(position).getProduct().get(0).getPrice());
                    item_simg.setVisibility(View.INVISIBLE);
                    item_sprice.setVisibility(View.INVISIBLE);
                } else if (data.get(position).getProduct().size() >= 2) {
                    item_fimg.setVisibility(View.VISIBLE);
                    item_simg.setVisibility(View.VISIBLE);
                    item_fprice.setVisibility(View.VISIBLE);
                    item_sprice.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(data.get(position).getProduct().get(0).getCover_img()).into(item_fimg);
                    Glide.with(mContext).load(data.get(position).getProduct().get(1).getCover_img()).into(item_simg);
                    item_fprice.setText("¥" + data.get(position).getProduct().get(0).getPrice());
                    item_sprice.setText("¥" + data.get(position).getProduct().get(1).getPrice());
                } else if (data.get(position).getProduct().size()==0){

                    item_fimg.setVisibility(View.INVISIBLE);
                    item_simg.setVisibility(View.INVISIBLE);
                    item_fprice.setVisibility(View.INVISIBLE);
                    item_sprice.setVisibility(View.INVISIBLE);



                }

                AutoLinearLayout item_ll = holder.getView(R.id.item_ll);
                item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The store id is turned into a string by concatenating it with an empty
                        // string before it goes into the shared bundle.
                        bundle.putString("storeid",data.get(position).getStore_id()+"");
                        jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
                    }
                });


            }
        };
        mAdapters.add(zulstAdapter);


        // Sets the section order; any adapter added to mAdapters afterwards would not be shown
        // until setAdapters runs again.
        delegateAdapter.setAdapters(mAdapters);
    }



    /**
     * One listener for all header shortcuts and sort tabs. The token is read on every click, but
     * only the free-shop case checks it.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            String token = Constant.getData("access_token");
            switch (v.getId()) {

                // Each sort tab clears the highlight from all tabs, marks itself, sets its own
                // sort code and reloads from page 1, so results never mix sort orders.
                case R.id.tab_sx:
                    clearAll();
                    tab_sx.setTextColor(mContext.getResources().getColor(R.color.orange2));
                    sort = 1;
                    page = 1;
                    getshopprolst();
                    break;
                case R.id.tab_level:
                    clearAll();
                    tab_level.setTextColor(mContext.getResources().getColor(R.color.orange2));
                    sort =6;
                    page = 1;
                    getshopprolst();
                    break;
                case R.id.tab_dis:
                    clearAll();
                    tab_dis.setTextColor(mContext.getResources().getColor(R.color.orange2));
                    sort = 5;
                    page = 1;
                    getshopprolst();
                    break;
                // Sales toggles between codes 2 and 3, and any other current code falls back to 2.
                // Starting from 2, the first tap gives 3 and the second gives 2; after the
                // distance tab (5), a tap on sales gives 2.
                case R.id.tab_xl:
                    clearAll();
                    tab_xl.setTextColor(mContext.getResources().getColor(R.color.orange2));
                    if (sort == 2) {
                        sort = 3;
                    } else if (sort == 3) {
                        sort = 2;
                    } else {
                        sort = 2;
                    }
                    page = 1;
                    getshopprolst();
                    break;
                // setcurrent on mainActivity needs setMain to have been called first, and the same
                // holds for the other setcurrent cases.
                case R.id.head_cjztc:
                    mainActivity.setcurrent(1);
                    break;
                // Nothing happens without a stored token. With one, an is_store value of "1"
                // switches to index 4, and any other value opens the shop-opening screen.
                case R.id.head_mfkd:
                    if (!token.isEmpty()) {
                        if (Constant.getData("is_store").equals("1")) {//有店铺
                            mainActivity.setcurrent(4);
                        } else {//开店
                            jumpToActivity(OpenShopActivity2.class);
                        }
                    }
                    break;
                case R.id.head_xrzq:
                    jumpToActivity(XRZQActivity.class);
                    break;
                case R.id.head_msg:
                    mainActivity.setcurrent(3);
                    break;
                case R.id.head_hyzq:

                    jumpToActivity(HYZQActivity.class);
                    break;
                // The invite code is put into the shared bundle before it goes to the share
                // screen.
                case R.id.head_hyfx:
                    bundle.putString("invitecode", Constant.getData("invite_code"));
                    jumpToActivityForBundle(ShareActivity.class, bundle);

                    break;
                case R.id.head_fx:

                    jumpToActivity(XRZQActivity.class);
                    break;
                case R.id.head_search_tv:
                    jumpToActivity(SearchActivity.class);
                    break;
                case R.id.head_more:
                    jumpToActivity(CategroyActivity.class);
                    break;

            }
        }
    };

    /**
     * Resets all four tabs to black so that only the tab just tapped stays highlighted; the tab
     * fields must already be bound.
     */
    private void clearAll() {
        tab_sx.setTextColor(mContext.getResources().getColor(R.color.black));
        tab_dis.setTextColor(mContext.getResources().getColor(R.color.black));
        tab_level.setTextColor(mContext.getResources().getColor(R.color.black));
        tab_xl.setTextColor(mContext.getResources().getColor(R.color.black));

    }

    /**
     * Requests banner data on an io thread and hands it to setbanner on the main thread. Errors go
     * to the common handler and leave the banners as they were.
     */
    public void getbanner() {
        ApiRetrofit.getInstance().getbanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Banner1Bean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        ApiErrorHelper.handleCommonError(context_, e);
                    }

                    @Override
                    public void onNext(Banner1Bean baseData) {
                        setbanner(baseData);
                    }
                });

    }

    /**
     * Fills the top banner from the banner list and the lower one from the activity list, each
     * turning every 3000 ms. A list that is empty leaves its banner untouched. Both banner fields
     * must already be bound by the header row.
     */
    private void setbanner(Banner1Bean banner1Bean) {


        if (banner1Bean.getData().getBanner().size() != 0) {

            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < banner1Bean.getData().getBanner().size(); i++) {

                images.add(banner1Bean.getData().getBanner().get(i).getImage_url());
            }
            banner.setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setDelayTime(3000)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Type 1 opens the shop detail screen, with the entry's param used as
                            // the store id. Type 0, and any type without a case, ignore the tap.
                            int type = banner1Bean.getData().getBanner().get(position).getType();
                            switch (type){
                                case 0:
                                    break;
                                case 1://入驻商家

                                    bundle.putString("storeid",banner1Bean.getData().getBanner().get(position).getParam());
                                    jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
                                    break;

                            }
                        }

                    })
                    .start();

        }
        if (banner1Bean.getData().getActivity().size() != 0) {

            ArrayList<String> images2 = new ArrayList<>();
            for (int i = 0; i < banner1Bean.getData().getActivity().size(); i++) {

                images2.add(banner1Bean.getData().getActivity().get(i).getImage_url());
            }
            banner2.setImages(images2)
                    .setImageLoader(new GlideImageLoader())
                    .setDelayTime(3000)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Same type rules as the top banner, but the lookup goes into the
                            // activity list at the tapped position.
                            int type = banner1Bean.getData().getActivity().get(position).getType();
                            switch (type){
                                case 0:
                                    break;
                                case 1://入驻商家

                                    bundle.putString("storeid",banner1Bean.getData().getActivity().get(position).getParam());
                                    jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
                                    break;

                            }
                        }

                    })
                    .start();

        }


    }

    /**
     * Fetches the category list and passes it to addTabdata on the main thread, where the labels
     * are added to the header.
     */
    public void getkindlst() {
        ApiRetrofit.getInstance().kindlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KindBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {

                        ApiErrorHelper.handleCommonError(context_, e);
                    }

                    @Override
                    public void onNext(KindBean baseData) {
                        addTabdata(baseData);

                    }
                });

    }

    /**
     * Requests pages of 20 shops with an empty keyword, the current sort code, and latitude before
     * longitude. Both coordinates are empty strings until setlate is called.
     */
    public void getshopprolst() {
        ApiRetrofit.getInstance().shopprolst(page, 20, "",  sort, latitude_, longitude_)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopProBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // Undo the increment from load more so the next attempt asks for the same
                        // page; page 1 is never lowered. For example, a failed page 3 sets page
                        // back to 2, and the next footer finish asks for 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        ApiErrorHelper.handleCommonError(context_, e);
                    }

                    @Override
                    public void onNext(ShopProBean shopProBean) {
                        // A first page replaces the list and re-enables load more. The adapter is
                        // notified right away, so the old rows are gone before the new ones
                        // arrive.
                        if (page == 1) {
                            data.clear();
                            getView().common_refresh_layout().setNoMoreData(false);
                            zulstAdapter.setitemcount(data.size());
                            zulstAdapter.notifyDataSetChanged();
                        }
                        if (shopProBean.getData().getList().size() != 0) {
                            data.addAll(shopProBean.getData().getList());

                        }
                        zulstAdapter.setitemcount(data.size());
                        zulstAdapter.notifyDataSetChanged();
                        // A short page ends paging. A page of 7 turns load more off, while a page
                        // of exactly 20 allows one more request, which may come back empty and
                        // then turns it off.
                        if (shopProBean.getData().getList().size() < 20) {//没有更多数据
                            getView().common_refresh_layout().setNoMoreData(true);
                        }
                    }
                });
    }

    /**
     * A single LayoutParams shared by every category label that addTabdata creates, so all of them
     * carry the same margins.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Appends one label per category to head_ll and never removes older ones, so each call adds
     * another full set. Each label opens the category screen regardless of which one is tapped,
     * and the white colour set last is the one shown.
     */
    private void addTabdata(KindBean kindBean) {
        if (kindBean.getData().getList().size() != 0) {
            // Margins in the order left, top, right, bottom: 10 before each label and 30 after it.
            layoutParams.setMargins(10, 0, 30, 0);//4个参数按顺序分别是左上右下
            for (int i = 0; i < kindBean.getData().getList().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(kindBean.getData().getList().get(i).getParent());
                textView.setLayoutParams(layoutParams);
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                textView.setTextSize(15);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToActivity(CategroyActivity.class);
                    }
                });
                head_ll.addView(textView);

            }


        }

    }

    /**
     * Needed before any shortcut that calls setcurrent on mainActivity is tapped.
     */
    public void setMain(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    String longitude_ = "", latitude_ = "";

    /**
     * Stores the coordinates as decimal strings, so 116.4 becomes "116.4"; the next shop request
     * sends them.
     */
    public void setlate(double longitude, double latitude) {
        longitude_ = longitude + "";
        latitude_ = latitude + "";
    }

    /**
     * Shows the street name in the header; head_area must already be bound, so this has to come
     * after the header row is displayed.
     */
    public void setdis(String streetName) {
        head_area.setText(streetName);
    }
}
