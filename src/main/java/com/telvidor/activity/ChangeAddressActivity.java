/*
 * Edits the shipping address of one order. It loads the order named by the "orderid" intent extra
 * and fills the form from its shipping data. The user picks province, city and district in
 * SelectAreaPopup, and the edited form goes out through ChangeAddressPresenter. The region parts
 * live in pro_, city_ and dis_, written by getordersucc and by any popup selection, whichever
 * comes later. Name, phone and detail address are read from the text fields at submit time. After
 * changesucc the activity shows a toast and closes.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telvidor.R;
import com.telvidor.activity.presenter.ChangeAddressPresenter;
import com.telvidor.activity.view.ChangeAddressView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ChangeAddressBean;
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.pop.SelectAreaPopup;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangeAddressActivity extends BaseActivity<ChangeAddressView, ChangeAddressPresenter> implements ChangeAddressView {
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_right_img)
    ImageView titlebarRightImg;
    @Bind(R.id.titlebar_right_search)
    ImageView titlebarRightSearch;
    @Bind(R.id.titlebar_re)
    AutoRelativeLayout titlebarRe;
    @Bind(R.id.add_confim)
    Button addConfim;
    @Bind(R.id.add_name)
    EditText addName;
    @Bind(R.id.add_phone)
    EditText addPhone;
    @Bind(R.id.add_area)
    TextView addArea;
    @Bind(R.id.add_detailadd)
    EditText addDetailadd;
    /**
     * Created in initView, so the area click handler depends on initView having run first.
     */
    SelectAreaPopup selectAreaPopup;
    /**
     * Replaced in initView by the intent extra; getStringExtra returns null if the extra is
     * missing, and that value is what reaches the presenter.
     */
    String orderid = "";
    /**
     * These region parts are sent on submit. They stay empty until the order loads or the user
     * picks an area.
     */
    String pro_="";
    String city_="";
    String dis_="";


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ChangeAddressActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        titlebarTitle.setText("修改收货地址");
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        selectAreaPopup = new SelectAreaPopup(this);
        // The popup reports a combined area string for display plus its three parts. The parts
        // replace the stored ones, and the popup is then dismissed.
        selectAreaPopup.setSelect(new SelectAreaPopup.Select() {
            @Override
            public void select(String area, String pro, String city, String dis) {
                pro_=pro;
                city_=city;
                dis_=dis;
                addArea.setText(area);
                selectAreaPopup.setdismiss();
            }
        });
        // The order's current shipping data comes back through getordersucc, which fills the form.
        orderid = getIntent().getStringExtra("orderid");
        mPresenter.getorderdetail(orderid);
    }

    @OnClick({R.id.titlebar_back, R.id.add_confim, R.id.add_area})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_area:
                selectAreaPopup.showPopupWindow();
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.add_confim:
                // Every text field is trimmed, so " abc " is sent as "abc". The region is taken
                // from pro_, city_ and dis_, not from the text shown in addArea.
                mPresenter.submit(orderid,pro_,city_,dis_,addDetailadd.getText().toString().trim(),addName.getText().toString().trim(),addPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    protected ChangeAddressPresenter createPresenter() {
        return new ChangeAddressPresenter(this);
    }

    @Override
    public void getordersucc(OrderDetailBean bean) {
        // Overwrites any region picked before the order loaded. The displayed area is a plain
        // concatenation with no separator, e.g. "A", "B", "C" show as "ABC".
        pro_=bean.getData().getShipping().getProvince();
        city_=bean.getData().getShipping().getCity();
        dis_=bean.getData().getShipping().getDistrict();
        addName.setText(bean.getData().getShipping().getRecipient());
        addPhone.setText(bean.getData().getShipping().getPhone());
        addArea.setText(pro_+city_+dis_);
        addDetailadd.setText(bean.getData().getShipping().getAddress());
    }

    @Override
    public void changesucc(ChangeAddressBean bean) {
        // Shows "已修改" (modified) and closes, returning to the previous screen.
        UIUtils.showToast("已修改");
        finish();

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changeaddress;
    }
}
