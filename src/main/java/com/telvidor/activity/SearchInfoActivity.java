/*
 * Shows the search results: it reads the search text and the isShop flag from the launching intent
 * and shows product and shop results as two pages of a view pager. It hands the text to both
 * result fragments. Page 0 holds products and page 1 holds shops; both the start-up page choice
 * and the type popup use this mapping. A new keyboard search passes the new text to both fragments
 * at once, while the popup only switches pages.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.adapter.SearchInfoAdapter;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.activity.fragment.SearchProFragment;
import com.telvidor.activity.fragment.SearchShopFragment;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyViewPager;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class SearchInfoActivity extends BaseActivity{

    View fakeStatusBar;
    ImageView searchinfoBack;
    EditText searchinfoContent;
    MyViewPager searchinfoVp;
    TextView searchinfo_selType;
    SearchInfoAdapter searchInfoAdapter;
    SearchShopFragment searchShopFragment;
    SearchProFragment searchProFragment;
    /**
     * Replaced in initView by the "searchcontent" extra that SearchActivity.jumpToNext puts in the
     * bundle.
     */
    String searchcontent = "";
    boolean isShop = false;
    /**
     * Switches only the visible page and the label. The search text already given to the fragments
     * stays the same.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.item_pro://商品
                    searchinfo_selType.setText("商品");
                    searchinfoVp.setCurrentItem(0);
                    break;
                case R.id.item_store://店铺
                    searchinfo_selType.setText("店铺");
                    searchinfoVp.setCurrentItem(1);
                    break;
            }

        }
    };

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Status bar styling runs 10 ms after init through a posted Runnable rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SearchInfoActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        searchcontent = getIntent().getStringExtra("searchcontent");
        isShop = getIntent().getBooleanExtra("isShop",false);
        searchinfoContent.setText(searchcontent);
        // The adapter is built on the support fragment manager. The two fragments below come from
        // the FragmentFactory singleton and receive the initial search text before the start page
        // is chosen.
        searchInfoAdapter = new SearchInfoAdapter(getSupportFragmentManager());
        searchinfoVp.setAdapter(searchInfoAdapter);
        searchShopFragment = FragmentFactory.getInstance().getSearchShopFragment();
        searchProFragment = FragmentFactory.getInstance().getSearchProFragment();
        searchShopFragment.setsearchcontent(searchcontent);
        searchProFragment.setsearchcontent(searchcontent);
        searchinfoContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Returning true consumes the search action; any other action returns
                            // false and is left to default handling.
                            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                                //刷新两个界面数据
                                searchShopFragment.setsearchcontent(searchinfoContent.getText().toString().trim());
                                searchProFragment.setsearchcontent(searchinfoContent.getText().toString().trim());
                                return true;
                            }
                return false;
            }
        });
        //跳转某一界面
        if(isShop){
            // When isShop is true the shop page opens, otherwise the product page, and the label
            // text is set to match.
            searchinfoVp.setCurrentItem(1);
            searchinfo_selType.setText("店铺");
        }else{
            searchinfoVp.setCurrentItem(0);
            searchinfo_selType.setText("商品");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_searchinfo;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so it hands null to BaseActivity.
        return null;
    }
    public void click(View view){
        switch (view.getId()){
            case R.id.searchinfo_back://返回
                finish();
                break;
            case R.id.searchinfo_selType://选择界面
                // Shows the same type popup as the search screen, also lowered by 20. Picking an
                // entry calls onClickListener.
                QuickPopupBuilder.with(MyApp.getContext())
                        .contentView(R.layout.pop_selsearchtype)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM|Gravity.LEFT)
                                .offsetX((int) (view.getWidth()*0.8f))
                                .offsetY(20)
                                .withClick(R.id.item_pro,onClickListener,true)
                                .withClick(R.id.item_store,onClickListener,true)
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                        )
                        .show(view);
                break;
        }

    }
}
