/*
 * Lists supply-market products in a two-column grid that can be searched, filtered and sorted, and
 * adds the selected products through the presenter. Search text, the category popup, the price and
 * profit popup and the three sort labels each change a shared query field and then call onreflush,
 * which restarts at page 1. Load-more asks for the next page with the same query. getdatasucc
 * keeps only replies for the current page, replacing the data on page 1 and appending on later
 * pages. initView must run after the view fields are bound, since it reads them straight away.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.SupplyMarketAdapter;
import com.telvidor.activity.presenter.SupplyMarketPresenter;
import com.telvidor.activity.view.SupplyMarketView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AddThirdBean;
import com.telvidor.bean.KindBean;
import com.telvidor.bean.MarketBean;
import com.telvidor.pop.CategoryPop;
import com.telvidor.pop.ProfitPop;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplyMarketActivity extends BaseActivity<SupplyMarketView, SupplyMarketPresenter> implements SupplyMarketView {


    View fakeStatusBar;
    ImageView marketBack;
    EditText marketContent;
    TextView marketKind;
    TextView marketLsjTv;
    ImageView marketLsjImg;
    TextView marketSoldedTv;
    ImageView marketSoldedImg;
    TextView marketLrTv;
    ImageView marketLrImg;
    TextView marketFiltrateTv;
    LRecyclerView marketLst;
    Button marketBtn;
    SupplyMarketAdapter supplyMarketAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The page number of the last request sent. onreflush resets it to 1 and load-more raises it,
     * and getdatasucc compares each reply's page against it.
     */
    int page = 1;

    String keyword = "";
    /**
     * Each sort field is empty for no sort order, "1" for the up arrow and "2" for the down arrow.
     * All three are sent on every request, so several sort orders can be active together.
     */
    String sort_price = "";
    String sort_sale_count = "";
    String sort_profit = "";

    /**
     * Price and profit bounds come as strings straight from ProfitPop and are passed through
     * unchanged, so empty means the popup gave no value.
     */
    String price_begin = "";
    String price_end = "";
    String profit_begin = "";
    String profit_end = "";
    String classify_id = "";

    CategoryPop categoryPop;
    ProfitPop profitPop;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_supplymarket;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar style is applied 10 ms after init instead of right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SupplyMarketActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();


        //状态栏处理
        int statusbarheight = UIUtils.statusbarheight;
        // Sets the spacer view's height to the status bar height stored in UIUtils, so the content
        // starts below the system status bar.
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusbarheight;
        fakeStatusBar.setLayoutParams(params);

        categoryPop = new CategoryPop(this);
        // Confirming a category stores its id and restarts the list from page 1 with the new
        // filter.
        categoryPop.setConfim(new CategoryPop.ConfimClick() {
            @Override
            public void click(String id) {
                classify_id = id;
                onreflush();
            }
        });

        profitPop = new ProfitPop(this);
        // All four bounds are replaced together on every confirm, so a bound left out in the popup
        // replaces any earlier value.
        profitPop.setConfim(new ProfitPop.ConfimClick() {
            @Override
            public void click(String start_price, String end_price, String start_profit, String end_profit) {
                price_begin = start_price;
                price_end = end_price;
                profit_begin = start_profit;
                profit_end = end_profit;
                onreflush();
            }
        });

        marketContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, stores the trimmed text and sends a
                // new page 1 request. Replies to earlier keystrokes are then dropped by the page
                // check in getdatasucc only if their page differs from the current one.
                keyword = marketContent.getText().toString().trim();
                onreflush();
            }
        });

        // The grid has two columns, and the same span count is later given to the spacing
        // decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        marketLst.setLayoutManager(layoutManager);
        supplyMarketAdapter = new SupplyMarketAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(supplyMarketAdapter);
        marketLst.setAdapter(mLRecyclerViewAdapter);

        marketLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so the reply's page number matches the field
                // and passes the check in getdatasucc.
                page++;
                mPresenter.getmarketprolst(page, keyword, sort_price, sort_sale_count, sort_profit, price_begin, price_end, profit_begin, profit_end, classify_id);
            }
        });

        marketLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onreflush();
            }
        });

        // Three footer hints for the loading, all-loaded and failed states.
        marketLst.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");


        int space = getResources().getDimensionPixelSize(R.dimen.dimen_2);
        // Spacing is 2 dp in pixels, both horizontally and vertically, filled with the bg2 colour
        // across the two columns.
        SpacesItemDecoration spacesItemDecoration = SpacesItemDecoration.newInstance(space, space, layoutManager.getSpanCount(), getResources().getColor(R.color.bg2));

        marketLst.addItemDecoration(spacesItemDecoration);


        // Loads the first page with empty filters, then asks for the category list, which
        // getkindsucc passes to the category popup.
        onreflush();

        mPresenter.getkindlst();

    }

    /**
     * Resets paging and clears the no-more state so load-more works again after a new query. It
     * does not clear the adapter; page 1's reply replaces the data when it arrives.
     */
    private void onreflush() {
        page = 1;
        marketLst.setNoMore(false);
        mPresenter.getmarketprolst(page, keyword, sort_price, sort_sale_count, sort_profit, price_begin, price_end, profit_begin, profit_end, classify_id);
    }

    /**
     * Handles the seven views wired by the binder. The back arrow closes the screen and the bottom
     * button adds the selected products.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.market_back:
                finish();
                break;
            case R.id.market_btn:
                addSelids();
                break;
            case R.id.market_kind:
                //种类
                categoryPop.showPopupWindow(getLayoutInflater().inflate(R.layout.activity_supplymarket, null));
                break;
            case R.id.market_lsj_tv:
                //零售价格
                if (sort_price.isEmpty()) {
                    sort_price = "1";
                } else if (sort_price.equals("1")) {
                    sort_price = "2";
                } else {
                    sort_price = "1";
                }

                if (sort_price.equals("1")) {
                    marketLsjImg.setImageResource(R.mipmap.icon_arrow_up);
                } else if (sort_price.equals("2")) {
                    marketLsjImg.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    marketLsjImg.setImageResource(R.mipmap.icon_default);
                }
                onreflush();
                break;
            case R.id.market_solded_tv:
                //销量
                if (sort_sale_count.isEmpty()) {
                    sort_sale_count = "1";
                } else if (sort_sale_count.equals("1")) {
                    sort_sale_count = "2";
                } else {
                    sort_sale_count = "1";
                }

                if (sort_sale_count.equals("1")) {
                    marketSoldedImg.setImageResource(R.mipmap.icon_arrow_up);
                } else if (sort_sale_count.equals("2")) {
                    marketSoldedImg.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    marketSoldedImg.setImageResource(R.mipmap.icon_default);
                }

                onreflush();
                break;
            case R.id.market_lr_tv:
                //利润
                if (sort_profit.isEmpty()) {
                    sort_profit = "1";
                } else if (sort_profit.equals("1")) {
                    sort_profit = "2";
                } else {
                    sort_profit = "1";
                }

                if (sort_profit.equals("1")) {
                    marketLrImg.setImageResource(R.mipmap.icon_arrow_up);
                } else if (sort_profit.equals("2")) {
                    marketLrImg.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    marketLrImg.setImageResource(R.mipmap.icon_default);
                }
                onreflush();
                break;
            case R.id.market_filtrate_tv:
                //多条件
                profitPop.showPopupWindow(view);
                break;
        }
    }

    /**
     * Sets the three sort labels back to the black2 text colour.
     */
    private void clearall() {
        marketLsjTv.setTextColor(getResources().getColor(R.color.black2));
        marketSoldedTv.setTextColor(getResources().getColor(R.color.black2));
        marketLrTv.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * Collects the product_id of every item the adapter marks as selected, as strings. With no
     * selection, nothing is sent and the screen stays open.
     */
    private void addSelids() {
        ArrayList<String>list= new ArrayList<>();
        for (int i = 0; i <supplyMarketAdapter.getDataList().size() ; i++) {
            if(supplyMarketAdapter.getDataList().get(i).isIssel()){
                list.add(supplyMarketAdapter.getDataList().get(i).getProduct_id()+"");
            }
        }

        if(list.size()==0){
            return;
        }

        mPresenter.addthirdpro(list);

    }

    @Override
    protected SupplyMarketPresenter createPresenter() {
        return new SupplyMarketPresenter(this);
    }

    @Override
    public void getdatasucc(MarketBean bean, int requestpage) {
        // A reply for another page than the current one answers a query that a filter, sort,
        // search or refresh has since restarted from page 1, so it is dropped.
        if (requestpage != page) {
            return;
        }
        // Page 1 replaces the data and later pages append.
        if (page == 1) {
            supplyMarketAdapter.setDataList(bean.getData().getList());
        } else {
            supplyMarketAdapter.addAll(bean.getData().getList());
        }
        // Ends the refresh or load-more animation with the number of rows received.
        marketLst.refreshComplete(bean.getData().getList().size());
        // A page of fewer than 12 rows is taken as the last one. For example, 12 rows leave
        // load-more on, while 7 rows turn it off until the next onreflush.
        if (bean.getData().getList().size() < 12) {
            marketLst.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void addthirdsucc(AddThirdBean bean) {
        UIUtils.showToast("三方商品添加成功");
        finish();
    }

    @Override
    public void getkindsucc(KindBean bean) {
        categoryPop.setdata(bean);
    }
}
