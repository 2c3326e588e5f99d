/*
 * Shows shop search results with three sort controls. click maps the tapped control to a numeric
 * sort code, highlights that control after clearAll, and asks the presenter to search again with
 * the stored text. setsearchcontent stores the text and schedules a search half a second later.
 * The presenter reaches the result list through shop_lst.
 */
package com.telvidor.activity.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.SearchInfoActivity;
import com.telvidor.activity.presenter.SearchShopPresenter;
import com.telvidor.activity.view.SearchShopView;
import com.telvidor.base.BaseFragment;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchShopFragment extends BaseFragment<SearchShopView, SearchShopPresenter> implements SearchShopView {

    TextView shopZh;
    TextView shopXl;
    ImageView shopXlImg;
    AutoRelativeLayout shopXlRe;
    TextView shopHot;
    LRecyclerView shopLst;
    /**
     * sel steps 0, 1, 2 on repeated shop_xl_re taps and picks both the sort code and the arrow
     * image. sort is the code sent with every search and starts at 1.
     */
    int sel = 0;
    int sort = 1;
    private String searchcontent;

    @Override
    public void initView(View view) {
        super.initView(view);
        mPresenter.initView();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.shop_zh:
                sort = 1;
                clearAll();
                shopZh.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setsearchdata(searchcontent, sort);
                break;
            // Worked example: from sel 0, the first tap gives sel 1 and sort 2, the second gives
            // sel 2 and sort 3, and the third wraps to sel 0 and sort 1. clearAll runs first, so
            // the image chosen below replaces its reset.
            case R.id.shop_xl_re:
                clearAll();
                shopXl.setTextColor(getResources().getColor(R.color.orange));
                if (sel != 2) {
                    sel = sel + 1;
                } else {
                    sel = 0;
                }
                if (sel == 0) {
                    sort = 1;
                    shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
                } else if (sel == 1) {
                    sort = 2;
                    shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.jiangxu));
                } else if (sel == 2) {
                    sort = 3;
                    shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.shengxu));
                }
                mPresenter.setsearchdata(searchcontent, sort);
                break;
            case R.id.shop_hot:
                sort = 5;
                clearAll();
                shopHot.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setsearchdata(searchcontent, sort);
                break;
        }
    }

    /**
     * Grays all three labels and restores the neutral image, so each click case ends with only its
     * own control highlighted.
     */
    private void clearAll() {
        shopZh.setTextColor(getResources().getColor(R.color.gray4));
        shopXl.setTextColor(getResources().getColor(R.color.gray4));
        shopHot.setTextColor(getResources().getColor(R.color.gray4));
        shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_searchshop;
    }

    @Override
    protected SearchShopPresenter createPresenter() {
        // The cast requires the host context to be a SearchInfoActivity. Any other host throws
        // ClassCastException.
        return new SearchShopPresenter((SearchInfoActivity) getContext());
    }

    //接收搜索文字


    public void setsearchcontent(String content) {
        searchcontent = content;
        // Searching 500 ms later, behind a null check, lets this be called before the presenter
        // exists. If mPresenter is still null then, no search runs, but searchcontent is kept for
        // later sort clicks. The search uses the sort value current when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.setsearchdata(content, sort);
                }
            }
        }, 500);
    }


    @Override
    public LRecyclerView shop_lst() {
        return shopLst;
    }
}
