/*
 * Builds a two-pane category screen whose panes are kept in step: a left menu of parent category
 * names and a right list of category entries. getkindlst fetches the categories. showdata appends
 * each entry's parent name to menuList, the entry to homeList and its position to showTitle, then
 * refreshes both adapters, which initView built over those same lists. Tapping a menu item scrolls
 * the right list to that category, and scrolling the right list moves the menu highlight and title
 * to the category at the top.
 */
package com.telvidor.activity.presenter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.telvidor.activity.adapter.CategroyAdapter;
import com.telvidor.activity.adapter.MenuAdapter;
import com.telvidor.activity.view.CatefroyView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.KindBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategroyPresenter extends BasePresenter<CatefroyView> {
    public CategroyPresenter(BaseActivity mContext) {
        super(mContext);
    }

    private List<String> menuList = new ArrayList<>();    // 左侧菜单的分类名
    private List<KindBean.DataBean.ListBean> homeList = new ArrayList<>();
    private CategroyAdapter categroyAdapter;
    private MenuAdapter menuAdapter;

    private List<Integer> showTitle;    // 各分类在右侧列表中的位置

    /**
     * Starts at 0, matching the title that showdata takes from entry 0.
     */
    private int currentItem; // 当前Item

    public void getkindlst() {
        ApiRetrofit.getInstance().kindlst()
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<KindBean>(mContext) {
                    @Override
                    public void onNext(KindBean kindBean) {
                        showdata(kindBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }

    private void showdata(KindBean kindBean) {
            // An empty list changes nothing, so the title and adapters stay as they were.
            if (kindBean.getData().getList().size()!=0)
            {
                showTitle = new ArrayList<>();
                for (int i = 0; i < kindBean.getData().getList().size(); i++)
                {
                    menuList.add(kindBean.getData().getList().get(i).getParent());
                    // Each entry takes one row in the right list, so its position there equals its
                    // index i; for three categories, showTitle is [0, 1, 2].
                    showTitle.add(i);
                    homeList.add(kindBean.getData().getList().get(i));
                }
                getView().tv_titile().setText(kindBean.getData().getList().get(0).getParent());
                // The title bar is shown only when there are more than 7 categories; for example,
                // 8 shows it and 7 hides it.
                if (kindBean.getData().getList().size() > 7)
                {
                    getView().tv_titile().setVisibility(View.VISIBLE);
                }else {
                    getView().tv_titile().setVisibility(View.GONE);
                }
                menuAdapter.notifyDataSetChanged();
                categroyAdapter.notifyDataSetChanged();
            }
    }

    public void initView() {
        menuAdapter = new MenuAdapter(mContext,menuList);
        getView().  lv_menu().setAdapter(menuAdapter);
        categroyAdapter = new CategroyAdapter(mContext,homeList);
        getView().lv_home().setAdapter(categroyAdapter);
        getView().lv_menu().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                menuAdapter.setSelectItem(position);
                // Redraws the menu so the new selection highlight appears.
                menuAdapter.notifyDataSetInvalidated();

                getView().tv_titile().setText(menuList.get(position));  // 标题显示选中的分类
                getView().lv_home().setSelection(showTitle.get(position));  // 右侧选中项
            }
        });

        getView().  lv_home().setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            // 滚动ListView
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // Callbacks that arrive while the list is idle, such as after a setSelection from
                // a menu tap, are ignored, so only user scrolling moves the highlight.
                if (scrollState == 0) { // SCROLL_STATE_IDLE
                    return;
                }
                // Maps the first visible row to a menu index; for example, row 4 gives 4, and a
                // row missing from showTitle gives -1, which the check below skips.
                int item = showTitle.indexOf(firstVisibleItem);

                // 滑动右侧部分，左侧联动操作
                if (currentItem != item && item >= 0) {
                    currentItem = item;
                    getView().tv_titile().setText(menuList.get(currentItem));
                    menuAdapter.setSelectItem(currentItem);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }
        });


    }
}
