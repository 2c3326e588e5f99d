/*
 * Lets the user create or edit a freight template: a name plus rows, each pairing a comma-joined
 * set of areas with a price. initView picks the mode from the "bean" parcelable extra; with it,
 * rows are copied from the existing template and the add-area button is hidden, and without it the
 * list starts empty. Area choices come back from SelectProvincePopup through selpro, which strips
 * the chosen areas from every row, then appends a new row or overwrites the tapped one, then drops
 * rows left with no area. On submit, click checks the name, the row count and the prices,
 * serialises AddFreightPriceBean with Gson and passes the JSON to the presenter's add or edit
 * call, and addSucc or editSucc closes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvidor.R;
import com.telvidor.activity.adapter.ShowFreightAdapter;
import com.telvidor.activity.presenter.SetFreightPresenter;
import com.telvidor.activity.view.SetFreightView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AddFreightPriceBean;
import com.telvidor.bean.FreightBean;
import com.telvidor.bean.FreightLstBean;
import com.telvidor.pop.SelectProvincePopup;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog2;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class SetFreightActivity extends BaseActivity<SetFreightView, SetFreightPresenter> implements SetFreightView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    EditText setfreightTitle;
    Button setfreightAddarea;
    Button setfreightBtn;
    RecyclerView setfreight_lst;
    Gson gson = new Gson();
    AddFreightPriceBean addFreightPriceBean;
    ShowFreightAdapter showFreightAdapter;
    AlertDialog2 alertDialog2;
    SelectProvincePopup selectProvincePopup;
    /**
     * Null for a new template; non-null selects edit mode in both initView and click.
     */
    FreightLstBean.DataBeanX dataBeanX;

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.setfreight_addarea:
                // A position of -1 tells selpro to append a new row instead of overwriting an
                // existing one.
                selectProvincePopup.setSelPosition(-1);
                selectProvincePopup.showPopupWindow();
                break;
            case R.id.setfreight_btn:
                //设置邮费
                if (NotEmpty.isempty(setfreightTitle.getText().toString().trim(), "请输入模板名称")) {
                    return;
                }
                if (showFreightAdapter.getData().size() == 0) {
                    UIUtils.showToast("请选择地区");
                    return;
                }
                if (checkAreaPriceNull()) {
                    UIUtils.showToast("有区域没有设置运费，请确认后再提交");
                    return;
                }
                addFreightPriceBean.setName(setfreightTitle.getText().toString().trim());
                addFreightPriceBean.setData((ArrayList<FreightBean>) showFreightAdapter.getData());
                if (dataBeanX != null) {
                    // The id is set only when editing, turned into a string by concatenation.
                    addFreightPriceBean.setId(dataBeanX.getId() + "");
                }
                String json = gson.toJson(addFreightPriceBean);
                // The same null test that chose the form's mode now chooses which presenter call
                // is used.
                if (dataBeanX == null) {
                    mPresenter.addFreight(json);
                } else {
                    mPresenter.editFreight(json);
                }

                break;
        }
    }

    //是否存在有区域价格为空
    private boolean checkAreaPriceNull() {
        boolean isCon = false;
        // The loop does not stop early; the result is true if any row's price is an empty string,
        // which is how rows added by selpro start.
        for (int i = 0; i < showFreightAdapter.getData().size(); i++) {
            if (showFreightAdapter.getData().get(i).getPrice().isEmpty()) {
                isCon = true;
            }
        }
        return isCon;
    }
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler is tied to the calling thread's looper, so the status bar is set about 10 ms
        // after init returns rather than during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SetFreightActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Stays null when the activity was started without a "bean" extra.
        dataBeanX = getIntent().getParcelableExtra("bean");
        //1.获取状态栏高度
        int statusbarheight = UIUtils.statusbarheight;
        //2.给占位布局设置状态栏高度
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // The placeholder gets the status bar's height so the title bar is drawn below the status
        // bar.
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("运费");
        addFreightPriceBean=new AddFreightPriceBean();
        showFreightAdapter = new ShowFreightAdapter();
        setfreight_lst.setLayoutManager(new LinearLayoutManager(this));
        setfreight_lst.setAdapter(showFreightAdapter);
        if (dataBeanX != null) {
            // In edit mode no rows can be added, but tapping a row still reopens the popup to
            // change its areas.
            setfreightAddarea.setVisibility(View.GONE);
            setfreightTitle.setText(dataBeanX.getName());
            ArrayList<FreightBean> arrayList = new ArrayList<>();
            for (int i = 0; i < dataBeanX.getData().size(); i++) {
                // Rows are copied into new FreightBean objects, so price or area edits in the
                // adapter do not change the lists held by dataBeanX.
                FreightBean freightBean = new FreightBean(dataBeanX.getData().get(i).getArea(), dataBeanX.getData().get(i).getPrice());
                arrayList.add(freightBean);
            }
            showFreightAdapter.setNewData(arrayList);
            showFreightAdapter.notifyDataSetChanged();
        } else {
            ArrayList<FreightBean> arrayList = new ArrayList<>();
            showFreightAdapter.setNewData(arrayList);
        }
        showFreightAdapter.setItemClick(new ShowFreightAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // The row's current areas and its index go to the popup, which returns the index
                // to selpro so the row is overwritten in place.
                selectProvincePopup.setSelData(showFreightAdapter.getData().get(position).getArea(), position);
                selectProvincePopup.showPopupWindow();
            }
        });
        alertDialog2 = new AlertDialog2(this).builder();
        // The popup is created here, before any row or button tap can reach selectProvincePopup.
        selectProvincePopup = new SelectProvincePopup(this);
        selectProvincePopup.setSelPro(new SelectProvincePopup.SelPro() {
            @Override
            public void selpro(String sel, int selposition) {
                // Stripping first keeps each area in one row only; for an edited row this also
                // strips its own old areas just before setArea replaces them.
                removeSelAdd(sel);
                if (selposition == -1) {
                    FreightBean freightBean = new FreightBean();
                    freightBean.setArea(sel);
                    freightBean.setPrice("");
                    showFreightAdapter.addData(freightBean);
                } else {
                    showFreightAdapter.getData().get(selposition).setArea(sel);
                }
                // A row whose only areas moved into this selection is left empty and dropped.
                for (int i = showFreightAdapter.getData().size() - 1; i >= 0; i--) {
                    // Walking backwards keeps the indices of rows not yet checked valid after a
                    // remove.
                    if (showFreightAdapter.getData().get(i).getArea().isEmpty()) {
                        showFreightAdapter.getData().remove(i);
                    }
                }
                showFreightAdapter.notifyDataSetChanged();

            }
        });
    }

    //删除相同区域
    private void removeSelAdd(String sel) {
        // Matching uses contains on the joined string. For example, with split "A" and a row
        // holding "A,B", index 0 removes "A," and leaves "B". A row holding only "A" has neither
        // ",A" nor "A,", so it is cleared to an empty string, and selpro drops the row.
        String[] split = sel.split(",");
        for (int i = 0; i < showFreightAdapter.getData().size(); i++) {
            for (int m = 0; m < split.length; m++) {
                if (showFreightAdapter.getData().get(i).getArea().contains(split[m])) {
                    String area = showFreightAdapter.getData().get(i).getArea();
                    String str = area;
                    // Only the first occurrence decides the branch: index 0 means the row starts
                    // with this area.
                    int index = showFreightAdapter.getData().get(i).getArea().indexOf(split[m]);
                    Log.e("11111", index + "");
                    if (index == 0) {
                        str = area.equals(split[m]) ? "" : area.replace(split[m] + ",", "");
                    } else {
                        // For example, with row "B,A,C" and area "A", the index is 2 and replacing
                        // ",A" leaves "B,C".
                        str = area.replace("," + split[m], "");
                    }
                    showFreightAdapter.getData().get(i).setArea(str);
                }
            }
        }
        // selpro refreshes the list again after it finishes its own changes.
        showFreightAdapter.notifyDataSetChanged();

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setfreight;
    }

    @Override
    protected SetFreightPresenter createPresenter() {
        // The presenter gets this activity as its view, so it can call addSucc and editSucc back.
        return new SetFreightPresenter(this);
    }

    @Override
    public void addSucc() {
        UIUtils.showToast("运费模板添加成功");
        // The screen closes only after the presenter reports success; on any other outcome the
        // form stays open with its input.
        finish();
    }

    @Override
    public void editSucc() {
        UIUtils.showToast("运费模板编辑成功");
        finish();
    }
}
