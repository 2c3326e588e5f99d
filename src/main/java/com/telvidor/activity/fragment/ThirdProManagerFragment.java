/*
 * Manages a paged product list filtered by a status code chosen through three tabs, with delete
 * and two status-change actions on each row. Every fresh load goes through setRefulst, which posts
 * a HideViewBean event, resets page to 1 and asks ThirdProPresenter for that page. Load-more bumps
 * page and requests the next one. The presenter answers through getthirdprolstsucc, deletesucc,
 * sjsucc and xjsucc, which update the adapter and the list. initView must run before any of these,
 * since it creates the adapters they use.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.telvidor.activity.NewProManagerActivity2;
import com.telvidor.activity.adapter.ThirdProManagerAdapter;
import com.telvidor.activity.presenter.ThirdProPresenter;
import com.telvidor.activity.view.ThirdProView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.HideViewBean;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.OffLineBean;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;

import org.greenrobot.eventbus.EventBus;

//商品管理
public class ThirdProManagerFragment extends BaseFragment<ThirdProView, ThirdProPresenter> implements ThirdProView {

    TabLayout managerTab;
    LRecyclerView managerLst;

    /**
     * Wrapper adapter set on managerLst. Row changes are announced through it rather than through
     * the inner adapter.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    ThirdProManagerAdapter thirdProManagerAdapter;
    /**
     * page is the 1-based page last requested and status is the filter sent with it. isShow_ is
     * the flag reapplied to every row after each load.
     */
    int page = 1;
    String status = "1";
    boolean isShow_ = false;

    @Override
    public void initView(View view) {
        super.initView(view);





        managerTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to status codes out of order: 0 gives "1", 1 gives "3", 2
                // gives "2". Any other position keeps the previous status. Each selection then
                // reloads from page 1.
                switch (tab.getPosition()) {
                    case 0:
                        status = "1";
                        break;
                    case 1:
                        status = "3";
                        break;
                    case 2:
                        status = "2";
                        break;

                }
                setRefulst();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        thirdProManagerAdapter = new ThirdProManagerAdapter(getContext());
        thirdProManagerAdapter.setItemClick(new ThirdProManagerAdapter.ItemClick() {
            @Override
            public void delete(int position) {
                String pro_name = thirdProManagerAdapter.getDataList().get(position).getName();
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定删除" + pro_name)
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int proid = thirdProManagerAdapter.getDataList().get(position).getProduct_id();
                        // Both the product id and its position are sent, so deletesucc can remove
                        // that one row without a reload.
                        mPresenter.deletepro(proid, position);
                    }
                }).show();
            }

            @Override
            public void xj(int position) {
                String pro_name = thirdProManagerAdapter.getDataList().get(position).getName();
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定下架" + pro_name).setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int product_id = thirdProManagerAdapter.getDataList().get(position).getProduct_id();
                        // Unlike delete, offline and online report back through xjsucc and sjsucc,
                        // which reload the whole list instead of editing one row.
                        mPresenter.offline(product_id);
                    }
                }).show();
            }

            @Override
            public void sj(int position) {
                String pro_name = thirdProManagerAdapter.getDataList().get(position).getName();
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定上架" + pro_name).setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int product_id = thirdProManagerAdapter.getDataList().get(position).getProduct_id();
                        mPresenter.online(product_id);
                    }
                }).show();
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(thirdProManagerAdapter);
        managerLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(getContext()).setHeight(R.dimen.dimen_10).setPadding(R.dimen.dimen_1).setColorResource(R.color.bg2).build();
        managerLst.addItemDecoration(divider);
        managerLst.setRefreshProgressStyle(23);
        managerLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        managerLst.setLoadingMoreProgressStyle(22);
        managerLst.setLoadMoreEnabled(true);
        managerLst.setPullRefreshEnabled(true);
        managerLst.setLayoutManager(new LinearLayoutManager(getContext()));
        managerLst.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        managerLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, so it already holds the requested number
                // when getthirdprolstsucc tests it.
                page++;
                mPresenter.getthirdprolst(page, status);
            }
        });
        managerLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefulst();
            }
        });
        // The first page is requested only after the adapter and listeners exist, because the
        // reply writes into thirdProManagerAdapter.
        setRefulst();
    }

    /**
     * Posts a HideViewBean on the default EventBus; this is the only event the class sends.
     */
    private void setdismiss() {
        //通知隐藏
        EventBus.getDefault().post(new HideViewBean());

    }

    private void setRefulst() {
        //通知隐藏
        setdismiss();
        page = 1;
        // Clearing the no-more flag turns load-more back on after an earlier short page turned it
        // off.
        managerLst.setNoMore(false);
        mPresenter.getthirdprolst(page, status);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_third;
    }


    @Override
    protected ThirdProPresenter createPresenter() {
        return new ThirdProPresenter((NewProManagerActivity2) getContext());
    }


    /**
     * Applies the flag to every row now in the adapter and redraws. Rows loaded later need it
     * again, which is why getthirdprolstsucc calls this after each load.
     */
    public void setisShow(boolean isShow) {
        this.isShow_ = isShow;
        for (int i = 0; i < thirdProManagerAdapter.getDataList().size(); i++) {
            thirdProManagerAdapter.getDataList().get(i).setShowsel(isShow);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    @Override
    public void getthirdprolstsucc(MyProLstBean bean) {
        // Page 1 replaces the adapter's list and later pages append, so a refresh discards rows
        // loaded before.
        if (page == 1) {
            thirdProManagerAdapter.setDataList(bean.getData().getList());
        } else {
            thirdProManagerAdapter.addAll(bean.getData().getList());
        }
        // refreshComplete is given this page's item count to end the pull or load-more indicator.
        managerLst.refreshComplete(bean.getData().getList().size());
        // A page with fewer than 20 items counts as the last. For example, 20 rows keep load-more
        // on, while 7 rows mark the list complete.
        if (bean.getData().getList().size() < 20) {
            managerLst.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        setisShow(isShow_);
    }

    @Override
    public void deletesucc(OffLineBean bean, int position) {
        UIUtils.showToast("商品删除成功");
        // Removes the row at the position passed when delete was confirmed, then redraws.
        thirdProManagerAdapter.getDataList().remove(position);
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void sjsucc() {
        UIUtils.showToast("商品上架成功");
        // forceToRefresh fires the refresh listener, which runs setRefulst and reloads page 1 with
        // the current status.
        managerLst.forceToRefresh();
    }

    @Override
    public void xjsucc() {
        UIUtils.showToast("商品下架成功");
        managerLst.forceToRefresh();
    }


}
