/*
 * Shows a paged, pull-to-refresh product list filtered by a status tab, and sends each row action
 * (zd, delete, sj, xj, edit, add or delete banner) to the presenter. Every query goes through
 * setRefulst, which resets page to 1, or through the load-more listener, which advances it;
 * getdatasucc then replaces or appends rows depending on that page. Actions that change the
 * listing reload it on success, except delete, which only drops the row locally. Adding a banner
 * is a sequence that shares proid and upimgurl: the row's action opens the popup, an image is
 * picked and uploaded, then the popup's confirm submits both values.
 */
package com.telvidor.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.telvidor.R;
import com.telvidor.activity.NewProManagerActivity2;
import com.telvidor.activity.adapter.NewProManagerAdapter;
import com.telvidor.activity.presenter.OwnProPresenter;
import com.telvidor.activity.view.OwnProManagerView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.HideViewBean;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.NormalBean;
import com.telvidor.bean.OffLineBean;
import com.telvidor.pop.AddMainBannerPop;
import com.telvidor.utils.GlideEngine;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class OwnProManagerFragment extends BaseFragment<OwnProManagerView,OwnProPresenter> implements OwnProManagerView{
    /**
     * Both views are assigned by OwnProManagerFragment$$ViewBinder and set back to null by its
     * unbind.
     */
    TabLayout managerTab;
    LRecyclerView managerLst;

    /**
     * newProManagerAdapter holds the rows; mLRecyclerViewAdapter wraps it for LRecyclerView, so
     * change notifications go to the wrapper.
     */
    NewProManagerAdapter newProManagerAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * page is 1 after every refresh and grows by one for each load-more; getdatasucc reads it to
     * choose between replacing and appending rows.
     */
    int page=1;
    /**
     * status is the filter sent with every list query; tab 0 sets "1", tab 1 sets "3" and tab 2
     * sets "2".
     */
    String status="1";
    AddMainBannerPop addMainBannerPop;
    /**
     * proid is set when a row's addbanner action opens the popup, and upimgurl when the upload
     * succeeds; confim sends whatever both hold at that moment, and both start as empty strings.
     */
    String proid="", upimgurl="";
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_owner;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        addMainBannerPop=new AddMainBannerPop(getContext());
        addMainBannerPop.setItemClick(new AddMainBannerPop.ItemClick() {
            @Override
            public void selectImg() {
                choicePhotoWrapper();
            }

            @Override
            public void confim() {
                mPresenter.submitbanner(proid,upimgurl);
            }
        });
        // Selecting any tab reloads from page 1; a position outside 0-2 keeps the previous status
        // but still reloads. Reselecting the current tab does nothing.
        managerTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        status="1";
                        break;
                    case 1:
                        status="3";
                        break;
                    case 2:
                        status="2";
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
        newProManagerAdapter=new NewProManagerAdapter(getContext());
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(newProManagerAdapter);
        newProManagerAdapter.setItemClick(new NewProManagerAdapter.ItemClick() {
            // Toggles the pin: is_top 0 sends 1, and any other value sends 0; setistopsucc then
            // reloads the list.
            @Override
            public void zd(int index) {
                int is_top= newProManagerAdapter.getDataList().get(index).getIs_top();
                mPresenter.setzdstatus(newProManagerAdapter.getDataList().get(index).getProduct_id(),is_top==0?1:0);
            }

            // The position is read again when the dialog is confirmed and passed to the presenter,
            // so deletesucc can remove the same index.
            @Override
            public void deleteItem(final int position) {
                String name= newProManagerAdapter.getDataList().get(position).getName();
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定删除"+name).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int product_id= newProManagerAdapter.getDataList().get(position).getProduct_id();
                        mPresenter.deletepro(product_id,position);
                    }
                }).show();
            }

            // sj and xj both confirm first, then call online or offline with the row's product id;
            // their success callbacks force a list refresh.
            @Override
            public void sj(final int pos) {
                String name= newProManagerAdapter.getDataList().get(pos).getName();
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定上架"+name).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int product_id= newProManagerAdapter.getDataList().get(pos).getProduct_id();
                        mPresenter.online(product_id);
                    }
                }).show();
            }

            @Override
            public void xj(final int pos) {
                String name= newProManagerAdapter.getDataList().get(pos).getName();
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定下架"+name).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int product_id= newProManagerAdapter.getDataList().get(pos).getProduct_id();
                        mPresenter.offline(product_id);
                    }
                }).show();
            }

            // Only requests the product detail; what happens with the detail is left to the
            // presenter.
            @Override
            public void edit(int index) {
                int product_id= newProManagerAdapter.getDataList().get(index).getProduct_id();
                mPresenter.getprodetail(product_id);
            }

            // Stores the row's product id as a string for the later submitbanner call and opens
            // the shared popup.
            @Override
            public void addbanner(int index) {
                proid=newProManagerAdapter.getDataList().get(index).getProduct_id()+"";
                addMainBannerPop.showPopupWindow();
            }

            // Unlike the other confirmations, this dialog is cancelable, so it can be dismissed
            // without choosing either button.
            @Override
            public void deletebanner(final int pos) {
                new AlertDialog(getContext()).builder().setTitle("提示").setMsg("是否确定删除"+ newProManagerAdapter.getDataList().get(pos).getName()+"的店铺主页轮播图")
                        .setCancelable(true).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deletebanner(""+ newProManagerAdapter.getDataList().get(pos).getProduct_id());
                    }
                }).show();
            }
        });
        managerLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration dividerDecoration=new DividerDecoration.Builder(getContext()).setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1).setColorResource(R.color.bg2).build();
        managerLst.addItemDecoration(dividerDecoration);
        managerLst.setRefreshProgressStyle(23);
        managerLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        managerLst.setLoadingMoreProgressStyle(22);
        managerLst.setLoadMoreEnabled(true);
        managerLst.setPullRefreshEnabled(true);
        managerLst.setLayoutManager(new LinearLayoutManager(getContext()));
        managerLst.setFooterViewHint("拼命加载中","全部加载完成","网络不给力啊，点击再试一次吧");
        // page is incremented before the request, so getdatasucc sees page > 1 and appends the
        // result.
        managerLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getownprolst(page,status);
            }
        });
        managerLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefulst();
            }
        });
        // The first load runs only after the adapter and both listeners are in place.
        setRefulst();
    }

    private void choicePhotoWrapper() {
        // Single selection with compression; PictureConfig.CHOOSE_REQUEST is the request code this fragment's onActivityResult checks
        // (started from the fragment so that the result comes back here, not to NewProManagerActivity2).
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only a RESULT_OK with CHOOSE_REQUEST is handled: the first selected item's compressed path
     * is shown in the popup and uploaded; upimgurl changes only later, when uploadlburlsucc
     * arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    addMainBannerPop.setImg(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    File file=new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    mPresenter.uploadlbimg(file);
                    break;
            }
        }
    }

    /**
     * Posts a HideViewBean on the default EventBus before each reload; whatever subscribes to it
     * reacts to that event.
     */
    private void setdismiss() {
        EventBus.getDefault().post(new HideViewBean());
    }

    /**
     * Clearing no-more here lets load-more work again after an earlier short page had stopped it.
     */
    private void setRefulst() {
        setdismiss();
        page=1;
        managerLst.setNoMore(false);
        mPresenter.getownprolst(page,status);
    }

    /**
     * Casts the host context to NewProManagerActivity2, so the fragment must be hosted by that
     * activity; any other host throws ClassCastException.
     */
    @Override
    protected OwnProPresenter createPresenter() {
        return new OwnProPresenter((NewProManagerActivity2) getContext());
    }

    /**
     * isShow_ is kept so that rows loaded later get the same showsel flag; setisShow writes it
     * onto every loaded row and redraws the list.
     */
    boolean isShow_=false;
    public void setisShow(boolean isShow_){
        this.isShow_ = isShow_;
        for(int i=0;i<newProManagerAdapter.getDataList().size();i++){
            newProManagerAdapter.getDataList().get(i).setShowsel(isShow_);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Example: a refresh returns 20 rows, which replace the list, and loading stays enabled; a
     * load-more then returns 7 rows, which are appended, and setNoMore(true) stops further loading
     * until the next refresh. setisShow is applied again at the end so the new rows get the
     * current flag.
     */
    @Override
    public void getdatasucc(MyProLstBean bean) {
        if(page==1) {
            newProManagerAdapter.setDataList(bean.getData().getList());
        } else {
            newProManagerAdapter.addAll(bean.getData().getList());
        }
        managerLst.refreshComplete(bean.getData().getList().size());
        if(bean.getData().getList().size()<20){
            managerLst.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        setisShow(isShow_);
    }

    /**
     * setistopsucc and sestorebannersucc reload from page 1 directly, while sjsucc, xjsucc and
     * deletemmainbannersucc go through managerLst.forceToRefresh.
     */
    @Override
    public void setistopsucc(NormalBean bean) {
        setRefulst();//操作成功刷新列表
    }

    /**
     * Removes only the local row at the index the presenter passes back; there is no re-query, so
     * page stays unchanged.
     */
    @Override
    public void deletesucc(OffLineBean bean, int position) {
        UIUtils.showToast("商品删除成功");
        newProManagerAdapter.getDataList().remove(position);
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void sjsucc() {
        UIUtils.showToast("商品上架成功");
        managerLst.forceToRefresh();
    }

    @Override
    public void xjsucc() {
        UIUtils.showToast("商品下架成功");
        managerLst.forceToRefresh();
    }

    @Override
    public void sestorebannersucc() {
        setRefulst();
    }

    /**
     * Stores the URL returned by the upload; the popup's confirm reads it from this field.
     */
    @Override
    public void uploadlburlsucc(String upimgurlbean) {
        upimgurl=upimgurlbean;
    }

    @Override
    public void deletemmainbannersucc() {
        UIUtils.showToast("轮播图已删除");
        managerLst.forceToRefresh();
    }
}
