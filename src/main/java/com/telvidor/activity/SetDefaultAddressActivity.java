/*
 * Edits the stored return address. On open it asks the presenter for the saved address and fills
 * the contact, phone, area and detail fields in getAddressSucc. Tapping the area text opens a
 * SelectAreaPopup, whose choice replaces pro_, city_ and dis_. The save button checks the inputs
 * in order and sends them to setDefaultAddress; setAddressSucc shows a toast and closes the
 * screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.SetDefaultAddressPresenter;
import com.telvidor.activity.view.SetDefaultAddressView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ReceiveAddressBean;
import com.telvidor.pop.SelectAreaPopup;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class SetDefaultAddressActivity extends BaseActivity<SetDefaultAddressView, SetDefaultAddressPresenter> implements SetDefaultAddressView {

  View              fakeStatusBar;
  ImageView         titlebarBack;
  TextView          titlebarTitle;
  TextView          titlebarRightTv;
  ImageView         titlebarRightImg;
  ImageView         titlebarRightSearch;
  AutoRelativeLayout titlebarRe;
  EditText          setDefaultContact;
  EditText          setDefaultContactMobile;
  EditText          setDefaultAddress;
  Button            setDefaultBtn;
  TextView          add_area;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_setdefault;
  }

  @Override
  public void init() {
    super.init();
    setstatbar();

  }

  /**
   * Defers the status bar call by 10 ms through a Handler on the current thread's looper, so it
   * runs after init returns.
   */
  private void setstatbar() {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        StatusBarUtils.setStatusBar(SetDefaultAddressActivity.this, false, false);
      }
    }, 10);
  }

  @Override
  public void initView() {
    super.initView();
    titlebarTitle.setText("编辑退货地址");
    int height = UIUtils.statusbarheight;
    ViewGroup.LayoutParams params;
    params = fakeStatusBar.getLayoutParams();
    params.height = height;
    fakeStatusBar.setLayoutParams(params);
    // In the picker callback the first argument is only displayed, while the other three are kept
    // and sent on save; the popup is closed once a choice is made.
    selectAreaPopup = new SelectAreaPopup(SetDefaultAddressActivity.this);
    selectAreaPopup.setSelect(new SelectAreaPopup.Select() {
      @Override
      public void select(String provice_str, String provice, String city, String area) {
        pro_ = provice;
        city_ = city;
        dis_ = area;
        add_area.setText(provice_str);
        selectAreaPopup.setdismiss();
      }
    });

    // The saved address comes back through getAddressSucc, which overwrites the three area fields
    // and all inputs.
    mPresenter.getReceiveAddress();
  }

  @Override
  protected SetDefaultAddressPresenter createPresenter() {
    return new SetDefaultAddressPresenter(SetDefaultAddressActivity.this);
  }


  SelectAreaPopup selectAreaPopup;

  public void click(View view) {
    switch (view.getId()) {
      case R.id.titlebar_back://退出界面
        finish();
        break;
      case R.id.add_area:
        selectAreaPopup.showPopupWindow();
        break;
      case R.id.setDefaultBtn:

        // Checks stop at the first value that NotEmpty.isempty reports as empty, passing it that
        // field's prompt. The order is contact, phone, area, detail. Only pro_ is checked for the
        // area, so city_ and dis_ are sent as they stand.
        if (NotEmpty.isempty(setDefaultContact.getText().toString().trim(), "请输入联系人")) {
          return;
        }
        if (NotEmpty.isempty(setDefaultContactMobile.getText().toString().trim(), "请输入联系人电话")) {
          return;
        }
        if (NotEmpty.isempty(pro_, "请选择省市县")) {
          return;
        }

        if (NotEmpty.isempty(setDefaultAddress.getText().toString().trim(), "请输入详细地址")) {
          return;
        }

        // The argument order is province, city, district, detail address, contact name and mobile;
        // the text fields are trimmed.
        mPresenter.setDefaultAddress(pro_, city_, dis_, setDefaultAddress.getText().toString().trim(), setDefaultContact.getText().toString().trim(), setDefaultContactMobile.getText().toString().trim());
        break;

    }
  }

  @Override
  public void setAddressSucc() {
    UIUtils.showToast("设置成功");
    finish();
  }

  /**
   * These start empty, so save fails the area check until getAddressSucc or the picker sets pro_.
   */
  String pro_  = "";
  String city_ = "";
  String dis_  = "";

  @Override
  public void getAddressSucc(ReceiveAddressBean receiveAddressBean) {
    pro_ = receiveAddressBean.getData().getAccept_province();
    city_ = receiveAddressBean.getData().getAccept_city();
    dis_ = receiveAddressBean.getData().getAccept_district();

    // The area label shows the three parts joined with no separator.
    add_area.setText(pro_ + city_ + dis_);
    setDefaultAddress.setText(receiveAddressBean.getData().getAccept_address());
    setDefaultContact.setText(receiveAddressBean.getData().getAccept_name());
    setDefaultContactMobile.setText(receiveAddressBean.getData().getAccept_mobile());
  }
}
