/*
 * Shows the search screen, where saved history and suggested terms appear as tappable labels and a
 * popup picks product or shop search. It then opens SearchInfoActivity with the chosen text.
 * History is kept as one comma-separated string under the key "histroy" in Constant: setHistroy
 * reads it once in initView, storedata appends to it, and click clears it. Suggested terms arrive
 * later through getfoundsucc after initView asks the presenter for them. Every search path ends in
 * jumpToNext, which packs the text and the isShop flag into the shared bundle.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.SearchPresenter;
import com.telvidor.activity.view.SearchView;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.FoundBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ShopProBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.LineBreakLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<SearchView,SearchPresenter> implements SearchView{
    View fakeStatusBar;
    ImageView searchBack;
    EditText searchContent;
    LineBreakLayout searchHistroy;
    TextView searchFilter;
    ImageView searchDeletehistroy;
    LineBreakLayout searchFound;
    /**
     * Holds the history entries as loaded by setHistroy. storedata reads its size but never adds
     * to it.
     */
    List<String> histroydata = new ArrayList<>();
    Bundle bundle = new Bundle();//携带数据
    StringBuilder builder = new StringBuilder();
    boolean isShop = false;//是否为店铺搜索
    /**
     * Shared by both popup entries. It only changes the label and isShop, so the choice takes
     * effect on the next search.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.item_pro://商品
                    isShop =false;
                    searchFilter.setText("商品");
                    break;
                case R.id.item_store://店铺
                    isShop =true;
                    searchFilter.setText("店铺");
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
        // Status bar styling is posted to run 10 ms later through a Handler instead of running
        // directly inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SearchActivity.this, false, false);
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

        setHistroy();//设置搜索历史

        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    doSearch();
                }
                // Returning false leaves the editor action unconsumed even after a search has
                // started.
                return false;
            }
        });
        // The result comes back through getfoundsucc. The two other SearchView callbacks are left
        // empty in this class.
        mPresenter.getfound();
    }

    private void doSearch() {
        // The emptiness check uses the untrimmed text, while the stored and sent values are
        // trimmed. An empty box still opens the result screen with an empty string.
        if(!searchContent.getText().toString().isEmpty()){//搜索内容不为空
            storedata(searchContent.getText().toString().trim());//存储新数据
        }
        jumpToNext(searchContent.getText().toString().trim());
    }

    private void storedata(String s) {
        // Example: with "a,b" stored, s "c" and fewer than five loaded entries, the result is
        // "a,b,c". With s "b", the term matches an entry and the buffer stays empty, so nothing is
        // written.
        String data = Constant.getData("histroy");
        builder.delete(0,builder.length());//每次调用前删除
        if(data.isEmpty()){
            builder.append(s);
        }else{
            String[] split = data.split(",");
            boolean isSame = false;
            for (int i = 0; i < split.length; i++) {
                if(s.equals(split[i])){//历史记录相同
                    isSame = true;
                }

            }
            if(!isSame){//不相同 存入记
                // The limit counts the entries setHistroy loaded, not those added since. When five
                // or more were loaded, a new term is dropped unless the stored string is empty.
                if(histroydata.size()<5) {
                    builder.append(data).append(",").append(s);
                }
            }
        }
        // Skipping the write when the buffer is empty keeps a duplicate or dropped term from
        // replacing the stored history.
        if(!builder.toString().isEmpty())
            Constant.setData("histroy",builder.toString());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }
    public void click(View view){
        switch (view.getId()){
            case R.id.search_deletehistroy://清除历史记录
                // Only the stored string and the shown labels are cleared; histroydata keeps its
                // old entries.
                Constant.setData("histroy","");
                searchHistroy.removeAllViews();
                break;
            case R.id.searchGo://搜索
                doSearch();
                break;
            case R.id.search_back://返回
                finish();
                break;
            case R.id.searchFilter://选择搜索类型
                // Opens the type popup anchored below the filter label and shifted right by 80
                // percent of its width, truncated to int. For example, a 75 px wide label gives an
                // offset of 60.
                QuickPopupBuilder.with(MyApp.getContext())
                        .contentView(R.layout.pop_selsearchtype)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM|Gravity.LEFT)
                                .offsetX((int) (view.getWidth()*0.8f))
                                .withClick(R.id.item_pro,onClickListener,true)
                                .withClick(R.id.item_store,onClickListener,true)
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                        )
                        .show(view);
                break;
        }

    }
    private void setHistroy() {
        String histroy = Constant.getData("histroy");//历史记录
        if(!histroy.isEmpty()){
            // Each comma-separated entry becomes one label, and select maps a tap back to its text
            // by position.
            String[] split = histroy.split(",");
            histroydata = new ArrayList<>(Arrays.asList(split));
            searchHistroy.setLables(histroydata,true);
            searchHistroy.setItemSelect(new LineBreakLayout.ItemSelect() {
                @Override
                public void select(int position) {
                    // Assumes each label is a LinearLayout whose first child is the TextView
                    // holding the term. A history tap searches without storing the term again.
                    LinearLayout childAt = (LinearLayout) searchHistroy.getChildAt(position);
                    String searchcontent = ((TextView)childAt.getChildAt(0)).getText().toString().trim();
                    jumpToNext(searchcontent);
                }
            });
        }
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void getprodatasucc(ProLstBean proLstBean) {

    }

    @Override
    public void getshopdatasucc(ShopProBean shopProBean) {

    }

    @Override
    public void getfoundsucc(FoundBean foundBean) {
        // When the list of terms is empty, no labels or listener are set.
        if(foundBean.getData().size()!=0) {
            searchFound.setLables(foundBean.getData(), true);
            searchFound.setItemSelect(new LineBreakLayout.ItemSelect() {
                @Override
                public void select(int position) {
                    LinearLayout childAt = (LinearLayout) searchFound.getChildAt(position);
                    String searchcontent = ((TextView)childAt.getChildAt(0)).getText().toString().trim();
                    // Unlike a history tap, a suggested term is also saved to history before the
                    // jump.
                    storedata(searchcontent);
                    jumpToNext(searchcontent);
                }
            });
        }
    }

    private void jumpToNext(String searchcontent) {
        // The same bundle is reused, so each call overwrites both keys.
        bundle.putString("searchcontent",searchcontent);
        bundle.putBoolean("isShop",isShop);
        jumpToActivityForBundle(SearchInfoActivity.class,bundle);
    }
}
