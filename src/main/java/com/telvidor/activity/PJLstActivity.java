/*
 * Shows the list of ratings for one id, filtered by a grade tab. initView reads the id, the
 * starting tab position and four counts from the launching Intent, highlights the tab for that
 * position, shows each nonzero count and hands id and grade to the presenter before asking for the
 * first load. Tapping another tab resets all tab styles, highlights the tapped one and calls
 * reflush with its grade. The grade string is the state shared between tab handling and the
 * presenter calls.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.PJProPresenter;
import com.telvidor.activity.view.PJProLstView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class PJLstActivity extends BaseActivity<PJProLstView, PJProPresenter> implements PJProLstView {

    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    LRecyclerView propjlstLst;
    TextView propjlstAll;
    TextView propjlstHp;
    TextView propjlstZp;
    TextView propjlstCp;
    TextView propjlstAllcount;
    TextView propjlstHpcount;
    TextView propjlstZpcount;
    TextView propjlstCpcount;

    /**
     * Starting tab from the Intent: 0 for the all tab, 1 to 3 for the three graded tabs; defaults
     * to 0.
     */
    int position;
    /**
     * Counts default to 0 when the extras are absent, and a 0 count keeps its label hidden.
     */
    int all;
    int good;
    int normal;
    int bad;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Styling is posted to run 10 ms later on the Handler's looper, after init has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(PJLstActivity.this, false, false);

            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("评价列表");
        id = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
        all = getIntent().getIntExtra("all", 0);
        good = getIntent().getIntExtra("good", 0);
        normal = getIntent().getIntExtra("normal", 0);
        bad = getIntent().getIntExtra("bad", 0);
        // Resetting every tab first leaves exactly one highlighted after the switch below.
        clearAll();
        // Position maps to grade in reverse: 1 gives "3", 2 gives "2", 3 gives "1", and 0 gives ""
        // for all. Any other position keeps grade "" and highlights no tab.
        switch (position) {
            case 0:
                grade = "";
                propjlstAll.setTextColor(getResources().getColor(R.color.white));
                propjlstAll.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                break;
            case 1:
                grade = "3";
                propjlstHp.setTextColor(getResources().getColor(R.color.white));
                propjlstHp.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                break;
            case 2:
                grade = "2";
                propjlstZp.setTextColor(getResources().getColor(R.color.white));
                propjlstZp.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                break;
            case 3:
                grade = "1";
                propjlstCp.setTextColor(getResources().getColor(R.color.white));
                propjlstCp.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                break;
        }
        // A label is shown only for a nonzero count; e.g. good = 12 shows "12" on propjlstHpcount,
        // while good = 0 leaves that label as the layout set it.
        if (all != 0) {
            propjlstAllcount.setVisibility(View.VISIBLE);
            propjlstAllcount.setText(all + "");
        }
        if (good != 0) {
            propjlstHpcount.setVisibility(View.VISIBLE);
            propjlstHpcount.setText(good + "");
        }
        if (normal != 0) {
            propjlstZpcount.setVisibility(View.VISIBLE);
            propjlstZpcount.setText(normal + "");
        }
        if (bad != 0) {
            propjlstCpcount.setVisibility(View.VISIBLE);
            propjlstCpcount.setText(bad + "");
        }
        // initView must run before getlst so the presenter already holds the id and grade for the
        // first load.
        mPresenter.initView(id, grade, this);
        mPresenter.getlst();
    }

    /**
     * Returns all four tabs to black text and no background, so the selected-tab styling applied
     * afterwards is exclusive.
     */
    private void clearAll() {
        propjlstAll.setTextColor(getResources().getColor(R.color.black));
        propjlstAll.setBackground(null);
        propjlstHp.setTextColor(getResources().getColor(R.color.black));
        propjlstHp.setBackground(null);
        propjlstZp.setTextColor(getResources().getColor(R.color.black));
        propjlstZp.setBackground(null);
        propjlstCp.setTextColor(getResources().getColor(R.color.black));
        propjlstCp.setBackground(null);
    }

    /**
     * Empty grade stands for the all tab; "3", "2" and "1" come from the three graded tabs.
     */
    private String grade = "";
    private String id = "";

    /**
     * Each tab case sets grade, restyles the tabs and reloads through reflush; grade may be set
     * before or after clearAll because clearAll only touches styling.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.propjlst_all:
                clearAll();
                grade = "";
                propjlstAll.setTextColor(getResources().getColor(R.color.white));
                propjlstAll.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                mPresenter.reflush(grade);
                break;
            case R.id.propjlst_hp:
                grade = "3";
                clearAll();
                propjlstHp.setTextColor(getResources().getColor(R.color.white));
                propjlstHp.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                mPresenter.reflush(grade);
                break;
            case R.id.propjlst_zp:
                grade = "2";
                clearAll();
                propjlstZp.setTextColor(getResources().getColor(R.color.white));
                propjlstZp.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                mPresenter.reflush(grade);
                break;
            case R.id.propjlst_cp:
                grade = "1";
                clearAll();
                propjlstCp.setTextColor(getResources().getColor(R.color.white));
                propjlstCp.setBackground(getResources().getDrawable(R.drawable.ciecle_orange4));
                mPresenter.reflush(grade);
                break;
        }
    }

    @Override
    protected PJProPresenter createPresenter() {
        return new PJProPresenter(this);
    }

    /**
     * Gives the presenter the recycler view it fills with the loaded ratings.
     */
    @Override
    public LRecyclerView list() {
        return propjlstLst;
    }

    @Override
    protected int provideContentViewId() {
        // Layout whose ids the view binder looks up.
        return R.layout.activity_propjlst;
    }
}
