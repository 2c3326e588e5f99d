/*
 * Screen for creating or editing a shipping address. initView reads an optional "bean" extra; with
 * one it fills the form, shows the delete button and passes the address id to the presenter, and
 * without one the form starts empty. The area popup stores province, city and district in pro_,
 * city_ and dis_, which the confirm click sends to the presenter's submit. The presenter can read
 * the other inputs through the accessor methods. Deletion asks for confirmation first, and
 * deteaddsucc closes the screen once it succeeds.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.AddAddressPresenter;
import com.telvidor.activity.view.AddAddressView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AddressBean;
import com.telvidor.pop.SelectAreaPopup;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;

public class AddAddressActivity extends BaseActivity<AddAddressView, AddAddressPresenter> implements AddAddressView{

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    TextView addConfim;
    EditText addName;
    EditText addPhone;
    TextView addArea;
    EditText addDetailadd;
    TextView add_delete;
    CheckBox addaddress_isdefault;


    /**
     * Null when creating a new address. Otherwise it is the address being edited, and its id is
     * used by delete.
     */
    AddressBean.DataBean.ListBean bean;

    /**
     * Set in initView to the most recently created instance of this screen.
     */
    public static Activity instance;

    SelectAreaPopup selectAreaPopup;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar styling is posted with a 10 ms delay rather than applied directly inside
        // init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AddAddressActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;

        titlebarTitle.setText("新建收货地址");

        //状态栏高度
        int statusbarheight = UIUtils.statusbarheight;

        //修改布局
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // The placeholder view takes exactly the status bar's height, which pushes the title bar
        // below it clear of the status bar.
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        bean= getIntent().getParcelableExtra("bean");

        // Without a bean the delete button is hidden and pro_, city_ and dis_ keep their empty
        // defaults until an area is picked.
        if (bean==null){
            add_delete.setVisibility(View.GONE);
        }else {
            add_delete.setVisibility(View.VISIBLE);
            showdata();
        }

        selectAreaPopup=new SelectAreaPopup(this);
        // The popup returns the display text along with the three parts. The parts are kept for
        // submit, the text is shown, and the popup is dismissed.
        selectAreaPopup.setSelect(new SelectAreaPopup.Select() {
            @Override
            public void select(String area,String pro_, String city_, String dis_) {
                AddAddressActivity.this.pro_=pro_;
                AddAddressActivity.this.city_=city_;
                AddAddressActivity.this.dis_=dis_;
                addArea.setText(area);
                selectAreaPopup.setdismiss();
            }
        });

    }

    private void showdata() {
        addName.setText(bean.getRecipient());
        addPhone.setText(bean.getPhone());
        addDetailadd.setText(bean.getAddress());
        // The parts are joined with no separator, so province "A", city "B" and district "C" show
        // as "ABC". The separate values are also kept in pro_, city_ and dis_.
        addArea.setText(bean.getProvince()+bean.getCity()+bean.getDistrict());
        // Only is_default equal to 1 checks the box; any other value leaves it unchecked.
        if (bean.getIs_default()==1){
            addaddress_isdefault.setChecked(true);
        }else{
            addaddress_isdefault.setChecked(false);
        }
        pro_=bean.getProvince();
        city_=bean.getCity();
        dis_=bean.getDistrict();
        // The id is passed as text, so 42 becomes "42".
        mPresenter.setId(bean.getId()+"");
    }

    /**
     * The empty defaults mean a submit without a picked area passes "" rather than null.
     */
    String pro_="",city_="",dis_="";
    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.add_area:
                selectAreaPopup.showPopupWindow();
                break;
            case R.id.add_confim:
                // Only the area parts are passed here; the name, phone, detail and default flag
                // are left for the presenter to read through the accessors.
                mPresenter.submit(pro_,city_,dis_);
                break;
            case R.id.add_delete:
                new AlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("是否确定删除该收货地址")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // bean is non-null here, because the delete button is only made
                                // visible when a bean was supplied.
                                mPresenter.delete(bean.getId());
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter(this);
    }

    /**
     * The accessors hand the bound widgets to the presenter, which receives this activity as its
     * view in createPresenter.
     */
    @Override
    public EditText add_name() {
        return addName;
    }

    @Override
    public EditText add_phone() {
        return addPhone;
    }

    @Override
    public TextView add_area() {
        return addArea;
    }

    @Override
    public EditText add_detailadd() {
        return addDetailadd;
    }

    @Override
    public CheckBox addaddress_isdefault() {
        return addaddress_isdefault;
    }

    @Override
    public void deteaddsucc() {
        // Shows "地址已删除" ("address deleted"), then closes the screen.
        UIUtils.showToast("地址已删除");
        finish();
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id that the ViewBinder requires.
        return R.layout.activity_addaddress;
    }
}
