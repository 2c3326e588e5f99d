/*
 * Shows a shop summary screen. The shop name, icon and three counts arrive as string extras on the
 * launching Intent and are copied into views in initView, and three tiles lead on to other
 * screens. The generated binder assigns the views before they are used, and clicks from four of
 * them all land in click, which branches on view id. Status bar styling is posted to run shortly
 * after init instead of being applied inline.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.activity.presenter.MyNewProPresenter;
import com.telvidor.activity.view.MyNewProView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyNewProActivity extends BaseActivity<MyNewProView,MyNewProPresenter>  implements MyNewProView{

    ImageView titlebarBack;
    TextView titlebarTitle;
    AutoRelativeLayout titlebarRe;
    RoundImageView mynewproImg;
    TextView mynewproShopname;
    TextView mynewproSolding;
    TextView mynewproZycount;
    TextView mynewproThirdcount;
    AutoRelativeLayout mynewproReleasepro;
    AutoRelativeLayout mynewproPromanager;
    AutoRelativeLayout mynewproSelhy;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // new Handler() attaches to the calling thread's looper. The 10 ms delay runs the status
        // bar change after the work already under way on that thread, including whatever follows
        // init.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MyNewProActivity.this, false, false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;

        // The cast requires titlebarRe's parent to be an AutoRelativeLayout, because layout params
        // come from the parent. The title bar is then pushed down by the status bar height stored
        // in UIUtils.
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) titlebarRe.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        titlebarRe.setLayoutParams(layoutParams);
        titlebarTitle.setText("商品");

        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults below. TextView.setText treats null as empty text.
        shopname = getIntent().getStringExtra("shopname");
        shopicon = getIntent().getStringExtra("shopicon");
        count1 = getIntent().getStringExtra("count1");
        count2 = getIntent().getStringExtra("count2");
        count3 = getIntent().getStringExtra("count3");

        mynewproSolding.setText(count1);
        mynewproZycount.setText(count2);
        mynewproThirdcount.setText(count3);

        Glide.with(this).load(shopicon).into(mynewproImg);

        mynewproShopname.setText(shopname);

    }
    String shopicon = "";
    String shopname = "";
    String count1 = "";
    String count2 = "";
    String count3 = "";

    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.mynewpro_releasepro:
                jumpToActivity(AddProActivity.class);
                break;
            case R.id.mynewpro_promanager:
                jumpToActivity(NewProManagerActivity2.class);
                break;
            case R.id.mynewpro_selhy:
                // Only this case opens a dialog instead of navigating, and its single button goes
                // to SupplyMarketActivity. Ids with no case here do nothing.
                final AlertDialog alertDialog = new AlertDialog(this).builder().setMsg("上传N款零售价≤50元可获得直\n通车更多的订单").setCancelable(true)
                        .setPositiveButton("去货源市场选商品", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpToActivity(SupplyMarketActivity.class);
                            }
                        });
                alertDialog.show();
                break;
        }
    }

    @Override
    protected MyNewProPresenter createPresenter() {
        return new MyNewProPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mynewpro;
    }

}
