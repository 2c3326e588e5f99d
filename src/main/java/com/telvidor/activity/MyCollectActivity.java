/*
 * Shows the user's collected products in a two-column pull-to-refresh grid and lets them select
 * and delete entries. The presenter loads pages on request, and getmycollectlstsucc replaces the
 * list when page is 1 and appends otherwise, so refresh, load-more and that callback must agree on
 * page. Edit mode and selection are flags on each item bean. click toggles them, setEdit and
 * setAllSelect write them across the list, and setAllSelectState reads them back to update the
 * delete button and select-all box. A successful delete leaves edit mode and reloads from page 1.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.MyCollectGvAdapter;
import com.telvidor.activity.presenter.MyCollectPresenter;
import com.telvidor.activity.view.MyCollectView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.MyCollectBean;
import com.telvidor.bean.SubDeletCollectBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity<MyCollectView, MyCollectPresenter> implements MyCollectView{

    public MyCollectActivity() {
    }

    // views are bound by MyCollectActivity$$ViewBinder
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    LRecyclerView list;
    SmoothCheckBox cbSelectAll;
    Button btnSettlement;
    AutoRelativeLayout collectRe;
    MyCollectGvAdapter myCollectGvAdapter;
    /**
     * Toggled by the select-all click and passed to setAllSelect; it is not recomputed when single
     * items change.
     */
    boolean isAllSel = false;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    boolean isShowEdit=false;
    /**
     * Page number of the last request, starting at 1; 1 means the response replaces the list,
     * anything higher means it is appended.
     */
    int page=1;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mycollect;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar style is applied from a Runnable posted 10 ms later on this thread's
        // looper, not during init itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MyCollectActivity.this,false,false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        int statusBarHeight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(params);
        titlebarTitle.setText("我的收藏");
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText("编辑");
        GridLayoutManager layoutmanage=new GridLayoutManager(this,2);
        list.setLayoutManager(layoutmanage);
        myCollectGvAdapter=new MyCollectGvAdapter(this);
        // The adapter calls choose back through ItemChoose; each call recounts the selection from
        // the item flags.
        myCollectGvAdapter.setItemClick(new MyCollectGvAdapter.ItemChoose() {
            @Override
            public void choose() {
                setAllSelectState();
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myCollectGvAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the clicked product's id to the detail screen under the key id, using the
                // inherited bundle.
                bundle.putString("id",myCollectGvAdapter.getDataList().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so the response is appended; e.g. with
                // pages 1 and 2 shown, this asks for page 3.
                page++;
                mPresenter.getmycollectdata(page);
            }
        });
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                mPresenter.getmycollectdata(page);
            }
        });
        list.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        int spacing = getResources().getDimensionPixelSize(R.dimen.dimen_3);
        // Equal horizontal and vertical gaps of dimen_3 pixels, drawn in bg2, across the grid's 2
        // spans.
        list.addItemDecoration(SpacesItemDecoration.newInstance(spacing, spacing, layoutmanage.getSpanCount(), getResources().getColor(R.color.bg2)));
        mPresenter.getmycollectdata(page);
    }
    public void click(View view) {
        switch(view.getId()) {
            case R.id.btn_Settlement:
                setdeleteids();
                break;
            case R.id.cb_SelectAll:
                // Flips isAllSel and applies it to all loaded items, whatever their current mix of
                // selections.
                if(isAllSel) {
                    isAllSel=false;
                }else{
                    isAllSel=true;
                }
                setAllSelect(isAllSel);
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                isShowEdit=!isShowEdit;
                // Entering edit mode shows the delete bar collectRe and marks every item editable;
                // leaving hides the bar and clears the marks.
                if(isShowEdit){
                    titlebarRightTv.setText("完成");
                    collectRe.setVisibility(View.VISIBLE);
                    setEdit(true);
                }else{
                    titlebarRightTv.setText("编辑");
                    collectRe.setVisibility(View.GONE);
                    setEdit(false);
                }
                break;
        }
    }

    /**
     * Collects the product ids of selected items in list order; the local list hides the
     * LRecyclerView field here. With nothing selected no request is sent.
     */
    private void setdeleteids() {
        ArrayList<String> list = new ArrayList<>();
        for(int i = 0; i< myCollectGvAdapter.getDataList().size(); i++) {
            if(myCollectGvAdapter.getDataList().get(i).isIssel()) {
                list.add(myCollectGvAdapter.getDataList().get(i).getProduct_id());
            }
        }
        if(list.size()!=0){
            mPresenter.uploaddeteledata(list);
        }
    }

    /**
     * Sets the edit flag on every loaded item and redraws the grid; each load calls it too, so
     * newly loaded items follow the current mode.
     */
    private void setEdit(boolean isedit) {
        for(int i = 0; i< myCollectGvAdapter.getDataList().size(); i++) {
            if(isedit){
                myCollectGvAdapter.getDataList().get(i).setIsedit(true);
            }else{
                myCollectGvAdapter.getDataList().get(i).setIsedit(false);
            }
        }
        myCollectGvAdapter.notifyDataSetChanged();
    }

    private void setAllSelect(boolean isAllSel) {
        for(int i = 0; i< myCollectGvAdapter.getDataList().size(); i++) {
            myCollectGvAdapter.getDataList().get(i).setIssel(isAllSel);
        }
        myCollectGvAdapter.notifyDataSetChanged();
    }

    private void setAllSelectState() {
        // Starts from true and drops to false at the first unselected item while counting selected
        // ones; e.g. 5 items with 3 selected give 删除(3) and an unchecked box, and an empty list
        // gives a checked box and 0. This local hides the field, so the field is left as it was.
        boolean isAllSel = true;
        int currentTotal = 0;
        for(int i = 0; i < myCollectGvAdapter.getDataList().size(); i++) {
            if(!myCollectGvAdapter.getDataList().get(i).isIssel()) {
                isAllSel = false;
            }else {
                currentTotal = currentTotal + 1;
            }
        }
        btnSettlement.setText(String.format("删除(%s)", currentTotal));
        if(isAllSel){
            cbSelectAll.setChecked(true);
        }else{
            cbSelectAll.setChecked(false);
        }

    }

    @Override
    protected MyCollectPresenter createPresenter() {
        return new MyCollectPresenter(this);
    }
    @Override
    public void getmycollectlstsucc(MyCollectBean bean) {
        // e.g. on page 1 the new items replace the list; on page 2 they are appended after the
        // first page's items.
        if(page==1){
            myCollectGvAdapter.setDataList(bean.getData().getList());
        }else{
            myCollectGvAdapter.addAll(bean.getData().getList());
        }
        setEdit(isShowEdit);
        list.refreshComplete(bean.getData().getList().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // A page of fewer than 20 items is taken as the last one; e.g. 13 items on page 3 calls
        // setNoMore(true).
        if(bean.getData().getList().size()<20){
            list.setNoMore(true);
        }
    }
    @Override
    public void subdeletesucc(SubDeletCollectBean bean) {
        // Resets the counter, select-all box and edit mode. The reload's success callback then
        // runs setEdit(false), which clears the item flags.
        btnSettlement.setText("删除(0)");
        cbSelectAll.setChecked(false);
        isShowEdit=false;
        titlebarRightTv.setText("编辑");
        collectRe.setVisibility(View.GONE);
        page=1;
        mPresenter.getmycollectdata(page);
    }
}
