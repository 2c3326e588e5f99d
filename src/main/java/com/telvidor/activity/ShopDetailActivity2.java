/*
 * Shows one store's page: a header with store info and a banner, a sticky sort bar, and a product
 * area that switches between a list and a grid. initView reads the store id and flags from the
 * intent, builds a vlayout DelegateAdapter from three single-row sub-adapters, and asks the
 * presenter for the store detail and page 1 of products. When a row is bound, its sub-adapter
 * copies that row's views into activity fields. The presenter callbacks getstoredatasucc and
 * getstoreprolstsucc then write to those fields, so they rely on the rows being bound first.
 * Sorting, searching, pull-to-refresh and load-more all call getprolst again with the shared page,
 * sort and search text.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.telvidor.R;
import com.telvidor.activity.adapter.BaseDelegateAdapter;
import com.telvidor.activity.adapter.ShopProGvItemAdapter;
import com.telvidor.activity.adapter.ShopProItemAdapter;
import com.telvidor.activity.presenter.ShopDetailPresenter2;
import com.telvidor.activity.view.ShopDetailView2;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.CollectBean;
import com.telvidor.bean.ProLstBean2;
import com.telvidor.bean.ShopDetailBean2;
import com.telvidor.utils.Constant;
import com.telvidor.utils.GlideImageLoader;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyGridView;
import com.telvidor.weight.MyListView;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ShopDetailActivity2 extends BaseActivity<ShopDetailView2, ShopDetailPresenter2> implements ShopDetailView2 {
    RecyclerView list;
    SmartRefreshLayout commonRefreshLayout;
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * These three numbers are passed as the last constructor argument of the header, product-area
     * and sticky sort-bar sub-adapters.
     */
    int headlayout = 1;
    int prolstlayout = 2;
    int sticklayout = 3;

    //    head
    AutoLinearLayout head_llhead;
    EditText head_search_et;
    RoundImageView3 head_shopimg;
    TextView head_shopname, head_soldcounts, shop_fscounts, shop_talknum, shop_dis;
    Banner head_banner;
    ImageView head_change;
    MyListView head_bdlst;
    MyGridView head_bdprolst;
    TextView head_solded, head_price, head_new;
    /**
     * True shows the single-column list head_bdlst and false shows the grid head_bdprolst;
     * head_change flips it.
     */
    boolean issingle = true;

    //    关注按钮
    TextView shop_collect;
    /**
     * initView overwrites both from intent extras, so either can become null when its extra is
     * absent.
     */
    String storeid = "", taskid = "";
    /**
     * Holds the last store detail from getstoredatasucc and stays null until that arrives.
     */
    ShopDetailBean2 shopDetailBean2_;
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login check runs before the switch, so with no access token every tap handled
            // here, including back and the popup items, opens the login screen instead.
            if (Constant.getData("access_token").isEmpty()) {
                UIUtils.showToast("请先登录");
                jumpToActivity(LoginActivity.class);
                return;
            }
            switch (v.getId()) {
                case R.id.shop_collect:
                    mPresenter.collect(storeid);
                    break;
                case R.id.head_back:
                    finish();
                    break;
                case R.id.head_more:
                    // The popup is anchored at the tapped view and shifted right by 80% of its
                    // width; every item routes back into this same listener, and the true flag
                    // dismisses the popup when an item is clicked.
                    QuickPopupBuilder.with(ShopDetailActivity2.this)
                            .contentView(R.layout.pop_items)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                    .offsetX((int) (0.8f * v.getWidth()))
                                    .backgroundColor(Color.TRANSPARENT)
                                    .allowInterceptTouchEvent(false)
                                    .withClick(R.id.pop_main, onClickListener, true)
                                    .withClick(R.id.pop_msg, onClickListener, true)
                                    .withClick(R.id.pop_orders, onClickListener, true)
                                    .withClick(R.id.pop_ztc, onClickListener, true)
                                    .withClick(R.id.pop_shoppingcart, onClickListener, true)
                            )
                            .show(v);
                    break;
                case R.id.pop_main:
                    jumpToActivityAndClearTop(MainActivity.class);
                    break;
                case R.id.pop_msg:
                    // MainActivity receives current 2 along with the clear-top jump.
                    bundle.putInt("current", 2);
                    jumpToActivityAndClearTopForBundle(MainActivity.class, bundle);
                    break;
                case R.id.pop_shoppingcart:
                    jumpToActivity(ShoppingCartActivity.class);
                    break;
                case R.id.pop_orders:
                    jumpToActivity(OrderActivity.class);
                    break;
                case R.id.pop_ztc:
                    jumpToActivity(MyTZCActivity.class);
                    break;
                case R.id.head_detail:
                    bundle.putString("storeid", storeid);
                    jumpToActivityForBundle(MyShopDetailActivity2.class, bundle);
                    break;
                case R.id.head_change:
                    issingle = !issingle;
                    if (issingle) {
                        head_change.setImageResource(R.mipmap.changeicon);
                        head_bdlst.setVisibility(View.VISIBLE);
                        head_bdprolst.setVisibility(View.GONE);
                    } else {
                        head_change.setImageResource(R.mipmap.changeicon2);
                        head_bdlst.setVisibility(View.GONE);
                        head_bdprolst.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.head_solded:
                    // Sort 4 is used here; only this tab is highlighted, and the request restarts
                    // from page 1 with the current search text.
                    sort = 4;
                    clearAll();
                    head_solded.setTextColor(getResources().getColor(R.color.red));
                    page = 1;
                    mPresenter.getprolst(storeid, page, head_search_et.getText().toString().trim(), sort, is_levelup);
                    break;
                case R.id.head_price:
                    clearAll();
                    head_price.setTextColor(getResources().getColor(R.color.red));
                    // sel cycles 0, 1, 2, 0 on each tap, starting from 0. The first tap gives sel
                    // 1 and sort 2 with the jiangxu icon, the second gives sel 2 and sort 3 with
                    // shengxu, and the third gives sel 0 and sort 1 with the normal icon.
                    if (sel != 2) {
                        sel++;
                    } else {
                        sel = 0;
                    }

                    if (sel == 0) {
                        sort = 1;
                        pro_price_img.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
                    } else if (sel == 1) {
                        pro_price_img.setImageDrawable(getResources().getDrawable(R.mipmap.jiangxu));
                        sort = 2;
                    } else if (sel == 2) {
                        pro_price_img.setImageDrawable(getResources().getDrawable(R.mipmap.shengxu));
                        sort = 3;
                    }
                    page = 1;
                    mPresenter.getprolst(storeid, page, head_search_et.getText().toString().trim(), sort, is_levelup);
                    break;
                case R.id.head_new:
                    // Sets sort 1 without touching sel, so the price cycle resumes from its
                    // current step on the next price tap.
                    sort = 1;
                    clearAll();
                    head_new.setTextColor(getResources().getColor(R.color.red));
                    page = 1;
                    mPresenter.getprolst(storeid, page, head_search_et.getText().toString().trim(), sort, is_levelup);
                    break;
                case R.id.shop_talknum:
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    // Relies on getstoredatasucc having already stored shopDetailBean2_. A tap
                    // before the store detail arrives is ignored.
                    if (shopDetailBean2_ == null) {
                        break;
                    }
                    // The store's phone becomes the C2C conversation id and its name the chat
                    // title.
                    chatInfo.setId(shopDetailBean2_.getData().getPhone());
                    chatInfo.setChatName(shopDetailBean2_.getData().getName());
                    bundle.putSerializable("chatInfo", chatInfo);
                    jumpToActivityForBundle(ChatActivity.class, bundle);
                    break;
            }
        }
    };
    /**
     * Follow state for this store: set from is_fav in getstoredatasucc and flipped in collectsucc.
     */
    boolean iscollect = false;

    //    pro
    ShopProItemAdapter shopProItemAdapter;
    ShopProGvItemAdapter shopProGvItemAdapter;
    /**
     * Both product adapters read this list; a page-1 response replaces it and later pages append
     * to it.
     */
    ArrayList<ProLstBean2.DataBean.ListBean> prolst = new ArrayList<>();

    /**
     * 1-based page number for product requests. Every sort tap, search edit and refresh resets it
     * to 1, and load-more increments it.
     */
    int page = 1;

    //    排序
    int sort = 1;
    int sel = 0;

    ImageView pro_price_img;
    /**
     * initView sets this to "0" when the intent carries no is_levelup.
     */
    String is_levelup = "";
    View fake_status_bar;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Handler() binds to the calling thread's looper, so the status-bar styling runs on that
        // thread about 10 ms after init posts it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ShopDetailActivity2.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopdetail2;
    }

    @Override
    public void initView() {
        super.initView();
        // Sizes the placeholder to the stored status-bar height; the cast requires
        // fake_status_bar's parent to be an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
        storeid = getIntent().getStringExtra("storeid");
        taskid = getIntent().getStringExtra("taskid");
        is_levelup = getIntent().getStringExtra("is_levelup");
        if (is_levelup == null) {
            is_levelup = "0";
        }
        mAdapters = new LinkedList<>();
        //使用smartrefreshlayout 父类的加载更多功能
        commonRefreshLayout.setEnableAutoLoadMore(false);
        // After a 2000 ms wait the refresh indicator is closed, and only then is page 1 requested,
        // so the indicator disappears before new data arrives.
        commonRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commonRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commonRefreshLayout.finishRefresh();
                        page = 1;
                        mPresenter.getprolst(storeid, page, head_search_et.getText().toString().trim(), sort, is_levelup);
                    }
                }, 2000); //延迟2000毫秒

            }
        });
        commonRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commonRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commonRefreshLayout.finishLoadMore();
                        // Load-more advances page before requesting, so page 1 becomes 2 and
                        // getstoreprolstsucc appends that page's items.
                        page++;
                        mPresenter.getprolst(storeid, page, head_search_et.getText().toString().trim(), sort, is_levelup);
                    }
                }, 2000); //延迟2000毫秒

            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        list.setLayoutManager(layoutManager);
        // 设置recycled view pool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        list.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of item type 0 in this dedicated pool.
        viewPool.setMaxRecycledViews(0, 10);

        // 设置adapter
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        list.setAdapter(delegateAdapter);
        LinearLayoutHelper helper7 = new LinearLayoutHelper();
        // Each bind copies the header views into fields and reattaches the click listeners; these
        // fields stay null until this row has been bound.
        BaseDelegateAdapter adapter7 = new BaseDelegateAdapter(this, helper7, R.layout.head_shopdetail, 1, headlayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                shop_collect = holder.getView(R.id.shop_collect);
                head_llhead = holder.getView(R.id.head_llhead);
                ImageView head_back = holder.getView(R.id.head_back);
                head_search_et = holder.getView(R.id.head_search_et);
                ImageView head_more = holder.getView(R.id.head_more);
                ImageView head_detail = holder.getView(R.id.head_detail);
                head_shopimg = holder.getView(R.id.head_shopimg);
                head_shopname = holder.getView(R.id.head_shopname);
                head_soldcounts = holder.getView(R.id.head_soldcounts);
                shop_fscounts = holder.getView(R.id.shop_fscounts);
                shop_talknum = holder.getView(R.id.shop_talknum);
                shop_dis = holder.getView(R.id.shop_dis);
                head_banner = holder.getView(R.id.head_banner);
                head_back.setOnClickListener(onClickListener);
                head_more.setOnClickListener(onClickListener);
                head_detail.setOnClickListener(onClickListener);
                shop_collect.setOnClickListener(onClickListener);
                shop_talknum.setOnClickListener(onClickListener);
                // A new watcher is added every time this row is bound.
                head_search_et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit, even a single typed character, restarts at page 1 and
                        // requests with the trimmed search text.
                        page = 1;
                        mPresenter.getprolst(storeid, page, head_search_et.getText().toString().trim(), sort, is_levelup);
                    }
                });
            }
        };
        mAdapters.add(adapter7);
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        // StickyLayoutHelper pins this sort bar at the top once the list scrolls past it.
        BaseDelegateAdapter stickadapter = new BaseDelegateAdapter(this, stickyLayoutHelper, R.layout.head_shopdetail2, 1, sticklayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                head_change = holder.getView(R.id.head_change);
                head_solded = holder.getView(R.id.head_solded);
                head_price = holder.getView(R.id.head_price);
                head_new = holder.getView(R.id.head_new);
                pro_price_img = holder.getView(R.id.pro_price_img);
                head_change.setOnClickListener(onClickListener);
                head_solded.setOnClickListener(onClickListener);
                head_price.setOnClickListener(onClickListener);
                head_new.setOnClickListener(onClickListener);
            }
        };
        mAdapters.add(stickadapter);
        LinearLayoutHelper helper72 = new LinearLayoutHelper();
        // A single row hosts both the list and the grid; head_change only swaps which one is
        // visible.
        BaseDelegateAdapter adapter72 = new BaseDelegateAdapter(this, helper72, R.layout.head_prolst, 1, prolstlayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                head_bdlst = holder.getView(R.id.head_bdlst);
                head_bdprolst = holder.getView(R.id.head_bdprolst);
            }
        };
        mAdapters.add(adapter72);
        delegateAdapter.setAdapters(mAdapters);
        // The initial load fetches the store detail and the first page with an empty search text.
        mPresenter.getstoredetail(storeid);
        mPresenter.getprolst(storeid, page, "", sort, is_levelup);
    }

    private void setBanner(ShopDetailBean2 shopDetailBean2) {
        List images = new ArrayList<>();
        // Collects each banner's image in order, so images[i] matches banner i; OnBannerClick
        // relies on that to map a position back to its product.
        for (int i = 0; i < shopDetailBean2.getData().getBanners().size(); i++) {
            images.add(shopDetailBean2.getData().getBanners().get(i).getImage());
        }
        //轮播图设置
        head_banner.setImages(images)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Appending "" turns the product id into a string whatever its declared
                        // type.
                        bundle.putString("id", shopDetailBean2.getData().getBanners().get(position).getProduct_id() + "");
                        jumpToActivityForBundle(ProDetailActivity.class, bundle);
                    }
                }).start();
    }


    private void clearAll() {
        // Resets all three sort tabs to black2 so the caller can then turn just one of them red.
        head_solded.setTextColor(getResources().getColor(R.color.black2));
        head_price.setTextColor(getResources().getColor(R.color.black2));
        head_new.setTextColor(getResources().getColor(R.color.black2));
    }


    @Override
    protected ShopDetailPresenter2 createPresenter() {
        return new ShopDetailPresenter2(this);
    }

    @Override
    public void getstoredatasucc(ShopDetailBean2 data) {
        shopDetailBean2_ = data;
        //检查是不是自己的店
        if (Constant.getData("store_id").equals(data.getData().getId() + "")) {
            shop_collect.setVisibility(View.GONE);
        } else {
            shop_collect.setVisibility(View.VISIBLE);
            // is_fav 0 is shown as not followed; any other value is treated as followed.
            if (data.getData().getIs_fav() == 0) {
                iscollect = false;
                shop_collect.setText("关注");
                shop_collect.setBackground(getResources().getDrawable(R.drawable.circle_shoke_red));
            } else {
                iscollect = true;
                shop_collect.setText("已关注");
                shop_collect.setBackground(null);
            }
        }
        Glide.with(this)
                .load(data.getData().getLogo())
                .into(head_shopimg);
        head_shopname.setText(data.getData().getName());
        head_soldcounts.setText("销量 " + data.getData().getSale_count());
        shop_fscounts.setText("粉丝 " + data.getData().getFav_count());
        shop_talknum.setText("亚艺雅号:" + data.getData().getPhone());
        // The distance is shown as returned, with a km suffix.
        shop_dis.setText(data.getData().getDistance() + "km");
        //banner
        setBanner(data);
    }

    @Override
    public void getstoreprolstsucc(ProLstBean2 data) {
        //请求刷新的时候，或者第一下请求
        if (page == 1) {
            // The old list is cleared and then replaced by the response list; the cast requires
            // the parsed list to be an ArrayList.
            prolst.clear();
            prolst = (ArrayList<ProLstBean2.DataBean.ListBean>) data.getData().getList();
            // Every page-1 response builds fresh list and grid adapters over the same prolst, so a
            // single change to it shows in both views.
            shopProItemAdapter = new ShopProItemAdapter(this, prolst);
            head_bdlst.setAdapter(shopProItemAdapter);
            shopProGvItemAdapter = new ShopProGvItemAdapter(this, prolst);
            head_bdprolst.setAdapter(shopProGvItemAdapter);
            // Buy opens product detail with the id, adding taskid and is_levelup only when each is
            // non-null.
            shopProItemAdapter.setBuy(new ShopProItemAdapter.Buy() {
                @Override
                public void buy(String id) {
                    bundle.putString("id", id);
                    //代表是从任务进入的商品详情
                    if (taskid != null) {
                        bundle.putString("taskid", taskid);
                    }
                    // Both the list adapter and the grid adapter below pass is_levelup.
                    if (is_levelup != null) {
                        bundle.putString("is_levelup", is_levelup);
                    }
                    jumpToActivityForBundle(ProDetailActivity.class, bundle);
                }
            });
            shopProGvItemAdapter.setBuy(new ShopProGvItemAdapter.Buy() {
                @Override
                public void buy(String id) {
                    bundle.putString("id", id);
                    //代表是从任务进入的商品详情
                    if (taskid != null) {
                        bundle.putString("taskid", taskid);
                    }
                    if (is_levelup != null) {
                        bundle.putString("is_levelup", is_levelup);
                    }
                    jumpToActivityForBundle(ProDetailActivity.class, bundle);
                }
            });
        } else {
            // Later pages append to the list both adapters already hold: for example, 10 items
            // followed by 10 more gives 20 in both views. This branch relies on an earlier page-1
            // response having created the adapters.
            prolst.addAll(data.getData().getList());
            shopProItemAdapter.notifyDataSetChanged();
            shopProGvItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void collectsucc(CollectBean data) {
        // Flips the local follow state without reading data, then sets the toast, button text and
        // background to match.
        iscollect = !iscollect;
        if (iscollect) {
            UIUtils.showToast("已关注");
            shop_collect.setText("已关注");
            shop_collect.setBackground(null);
        } else {
            UIUtils.showToast("已取消");
            shop_collect.setText("关注");
            shop_collect.setBackground(getResources().getDrawable(R.drawable.circle_shoke_red));
        }
    }
}
