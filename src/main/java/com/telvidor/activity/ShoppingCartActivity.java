/*
 * Runs the shopping cart screen: it styles the status bar and title bar, sets up the cart list,
 * and asks ShoppingCartPresenter to load the cart and the guess-like grid. Because the activity
 * implements ShoppingCartView, the presenter can reach the list, the total text and the select-all
 * box through accessor methods and hand data back through getshoppingcartsucc and
 * getguesslikesucc. Taps arrive through click, which toggles edit mode and passes select-all,
 * settlement and clearing to the presenter.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.GuessLikeAdapter;
import com.telvidor.activity.adapter.LoseEfficacyAdapter;
import com.telvidor.activity.presenter.ShoppingCartPresenter;
import com.telvidor.activity.view.ShoppingCartView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.GuessLikeBean;
import com.telvidor.bean.ShoppingCartBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.ExpandableListViewForScrollView;
import com.telvidor.weight.SmoothCheckBox;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class ShoppingCartActivity extends BaseActivity<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    ExpandableListViewForScrollView expandableListView;
    SmoothCheckBox cbSelectAll;
    TextView tvAllMoney;
    Button btnSettlement;
    TextView shoppingcartClearsx;
    RecyclerView shoppingcartSxlst;
    RecyclerView shoppingcart_guesslike_lst;
    AutoLinearLayout shoppingcart_sx_ll;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shoppingcart;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ShoppingCartActivity.this, false, false);
            }
        }, 10);
    }

    /**
     * Both adapters are created with the activity, before initView runs, so the item listener can
     * be attached there and the same adapters are reused whenever data arrives.
     */
    GuessLikeAdapter guessLikeAdapter = new GuessLikeAdapter();
    LoseEfficacyAdapter loseEfficacyAdapter = new LoseEfficacyAdapter();

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams ps = fakeStatusBar.getLayoutParams();
        ps.height = statusbarheight;
        fakeStatusBar.setLayoutParams(ps);
        titlebarTitle.setText("购物车");
        titlebarRightTv.setText("管理");
        titlebarRightTv.setVisibility(View.VISIBLE);
        // Passing null removes the default expand and collapse arrow from the group rows.
        expandableListView.setGroupIndicator(null);
        //屏蔽二级列表的点击事件
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true marks the group click as handled, so tapping a group never
                // expands or collapses it.
                return true;
            }
        });
        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so this is the tapped product's
                // product_id; the shared bundle carries it under "id" to ProDetailActivity.
                bundle.putString("id", guessLikeAdapter.getData().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });
        mPresenter.getShoppingCart();
        mPresenter.getguesslike();
    }
    /**
     * isedit starts false. Each tap on the right title text flips it: false to true shows Done and
     * Delete and calls setisedit(true), and a second tap restores Manage and Go to checkout with
     * setisedit(false).
     */
    boolean isedit = false;
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                isedit = !isedit;
                if (isedit) {
                    titlebarRightTv.setText("完成");
                    btnSettlement.setText("删除");
                    mPresenter.setisedit(true);
                } else {
                    titlebarRightTv.setText("管理");
                    btnSettlement.setText("去结算");
                    mPresenter.setisedit(false);
                }

                break;
            case R.id.cb_SelectAll:
                mPresenter.selectAll();
                break;
            case R.id.btn_Settlement:
                // submit is called in both modes; only the edit flag passed earlier through
                // setisedit differs.
                mPresenter.submit();
                break;
            case R.id.shoppingcart_clearsx:
                // Passes the ids gathered in getshoppingcartsucc; until that callback runs the
                // list is empty.
                mPresenter.deleteitem(delitems);
                break;
        }
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter(this);
    }

    /**
     * These three accessors give the presenter the bound widgets through the ShoppingCartView
     * interface, because the presenter receives this activity as its view.
     */
    @Override
    public ExpandableListViewForScrollView expandableListView() {
        return expandableListView;
    }

    @Override
    public TextView tv_AllMoney() {
        return tvAllMoney;
    }

    @Override
    public SmoothCheckBox cb_SelectAll() {
        return cbSelectAll;
    }

    @Override
    public void getshoppingcartsucc(ArrayList<ShoppingCartBean.DataBean.ItemsBean> items) {
        // An empty item list hides the whole shoppingcart_sx_ll section and adds nothing to
        // delitems.
        if (items.size() == 0) {
            shoppingcart_sx_ll.setVisibility(View.GONE);
        } else {
            // Each item's product_item_id is appended to delitems; for three items, three ids are
            // added for the clear button.
            for (int i = 0; i < items.size(); i++) {
                delitems.add(items.get(i).getProduct_item_id());
            }
            shoppingcart_sx_ll.setVisibility(View.VISIBLE);
            shoppingcartSxlst.setLayoutManager(new LinearLayoutManager(this));
            shoppingcartSxlst.setAdapter(loseEfficacyAdapter);
            loseEfficacyAdapter.setNewData(items);
            shoppingcartSxlst.setLayoutManager(new LinearLayoutManager(this));
            shoppingcartSxlst.setAdapter(loseEfficacyAdapter);
            loseEfficacyAdapter.setNewData(items);
        }
    }

    ArrayList<Integer> delitems = new ArrayList<>();
    @Override
    public void getguesslikesucc(GuessLikeBean bean) {
        // A GridLayoutManager with a span of 2 places two products per row, so five items fill
        // three rows and leave one cell empty.
        shoppingcart_guesslike_lst.setLayoutManager(new GridLayoutManager(this, 2));
        shoppingcart_guesslike_lst.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setNewData(bean.getData());
    }
}
