/*
 * Shows the user's freight templates in a pull-to-refresh list. Each onResume, and each pull, asks
 * FreightLstPresenter for the list, and getFreightLstSucc puts the result into FreightAdapter,
 * which LRecyclerViewAdapter wraps. Tapping a row opens SetFreightActivity with that row's bean,
 * and the add button opens it with none. A long press asks for confirmation, the presenter deletes
 * by id, and deleteFreightSucc removes the row at the same index.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnItemLongClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.FreightAdapter;
import com.telvidor.activity.presenter.FreightLstPresenter;
import com.telvidor.activity.view.FreightLstView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.FreightLstBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.zhy.autolayout.AutoRelativeLayout;

public class FreightLstActivity extends BaseActivity<FreightLstView,FreightLstPresenter> implements FreightLstView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    LRecyclerView freightLst;
    Button freightBtn;
    FreightAdapter freightAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    /**
     * Status-bar styling is posted on a main-thread Handler to run 10 ms later instead of at once.
     */
    private void setstatbar() {
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(FreightLstActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();


        // The spacer view's height is set to the status-bar height stored in UIUtils, so the title
        // bar starts below it.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height=statusbarheight;
        fakeStatusBar.setLayoutParams(params);

        titlebarTitle.setText("运费列表");
        freightAdapter=new FreightAdapter(this);
        // The wrapper adapter is the one given to the list and the one that reports clicks; the
        // positions it reports are used directly as indices into freightAdapter's data list.
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(freightAdapter);
        freightLst.setAdapter(mLRecyclerViewAdapter);

        //添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_10)
                .setColorResource(R.color.bg2)
                .build();
        freightLst.addItemDecoration(divider);

        //设置头部加载样式
        freightLst.setRefreshProgressStyle(23);
        freightLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        freightLst.setLoadingMoreProgressStyle(22);
        // Paging is off and pull-to-refresh is on, so each refresh replaces the whole list rather
        // than appending to it.
        freightLst.setLoadMoreEnabled(false);
        freightLst.setPullRefreshEnabled(true);
        freightLst.setLayoutManager(new LinearLayoutManager(this));
        freightLst.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        // A pull runs the same reload as onResume.
        freightLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                setReflush();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bundle inherited from BaseActivity gets the tapped row's bean under the key
                // "bean" before SetFreightActivity opens.
                bundle.putParcelable("bean",freightAdapter.getDataList().get(position));
                jumpToActivityForBundle(SetFreightActivity.class,bundle);
            }
        });
        mLRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // Long press shows a confirmation naming the row; the cancel handler is empty, and
                // only the confirm button starts a delete.
                new AlertDialog(FreightLstActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("是否确定删除"+freightAdapter.getDataList().get(position).getName())
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The server delete uses the row's id, and the position is passed
                                // through so deleteFreightSucc can drop that same index locally.
                                mPresenter.deleteItems(freightAdapter.getDataList().get(position).getId(),position);
                            }
                        }).show();
            }
        });
    }

    /**
     * Reloads on every resume, so changes made in SetFreightActivity appear on return without a
     * manual pull.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setReflush();

    }
    private void setReflush(){
        mPresenter.getFreightLst();
    }

    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.freight_btn:
                jumpToActivity(SetFreightActivity.class);
                break;
        }
    }

    @Override
    protected FreightLstPresenter createPresenter() {
        return new FreightLstPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_freightlst;
    }

    /**
     * Replaces the adapter's whole list and passes the item count to refreshComplete to end the
     * pull-to-refresh state.
     */
    @Override
    public void getFreightLstSucc(FreightLstBean bean) {
        freightAdapter.setDataList(bean.getData());
        freightLst.refreshComplete(bean.getData().size());
    }

    /**
     * Removes by index, then notifies the wrapper that the list changed; for example, deleting
     * position 1 of three rows leaves two, and the old row 2 becomes row 1.
     */
    @Override
    public void deleteFreightSucc(int position) {
        UIUtils.showToast("模板已删除");
        freightAdapter.getDataList().remove(position);
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
