/*
 * Payment-method screen for submitting orders. It reads order ids, the total and the item count
 * from the launching intent, then asks the presenter for the balance. When that returns, it builds
 * a single-choice list of regular methods (Alipay, WeChat) and a multi-choice list of balance and
 * 白条 credit. Toggling a special entry recomputes is_white and is_money and asks the presenter for
 * the amount still due, which returns through translatemoneysucc into realpay. The submit click
 * picks the presenter call from oldposition, the two flags and realpay; the confirm popup leads to
 * the balance/credit submission.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.adapter.SelPayWayAdapter;
import com.telvidor.activity.presenter.SelectPayWayPresenter;
import com.telvidor.activity.view.SelectPayWayBean;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.SelAddressBean;
import com.telvidor.bean.TranslateBean;
import com.telvidor.bean.WhiteCanUseBean;
import com.telvidor.pop.NormalPopup3;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;

/**
 * 支付
 */
public class SelectPayWayActivity extends BaseActivity<SelectPayWayBean, SelectPayWayPresenter> implements SelectPayWayBean{
  /**
   * Public static handle to the most recently initialised instance; it is set in initView and
   * never cleared in this class.
   */
  public static Activity instance;
  View fakeStatusBar;
  ImageView titlebarBack;
  TextView  titlebarTitle;
  TextView  titlebarRightTv;
  Button    selectpaywaySubmit;
  TextView  selectpaywayCounts;
  TextView  selectpaywayTotal;
  ListView  selectpaywayLst;
  ListView  selectpayway_isspectallst;
  TextView  sel_paymoney;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_selpayway;
  }

  String totalprice = "";//订单总额
  String num        = "";//商品数量

  @Override
  public void init() {
    super.init();
    setstatbar();

  }

  /**
   * Defers the status bar call by 10 ms through a Handler on the current thread's looper, so it
   * runs after init has returned.
   */
  private void setstatbar() {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        StatusBarUtils.setStatusBar((Activity) SelectPayWayActivity.this, false, false);
      }
    }, 10);
  }

  @Override
  public void initView() {
    super.initView();
    instance = this;
    // Sizes the placeholder view to the stored status bar height so the title bar starts below the
    // system bar.
    int height = UIUtils.statusbarheight;
    ViewGroup.LayoutParams params;
    params = fakeStatusBar.getLayoutParams();
    params.height = height;
    fakeStatusBar.setLayoutParams(params);
    titlebarTitle.setText("选择支付方式");

    // The intent must carry totalprice as a parseable number string. It is shown as "¥" +
    // totalprice and parsed into realpay, e.g. "58.50" gives realpay 58.5, which stays until a
    // recomputed amount arrives.
    data = getIntent().getIntegerArrayListExtra("id");
    totalprice = getIntent().getStringExtra("totalprice");
    num = getIntent().getStringExtra("num");
    selectpaywayTotal.setText("¥" + totalprice);
    sel_paymoney.setText(totalprice);
    realpay = Double.parseDouble(totalprice);
    selectpaywayCounts.setText("还需支付");
    mPresenter.settotalmoney(totalprice);//计算订单结算金额


    // Confirming the popup submits through subspecialpayway with an empty method string and the
    // current is_white/is_money flags, i.e. payment by balance and/or 白条 alone.
    normalPopup = new NormalPopup3(SelectPayWayActivity.this);
    normalPopup.setcontent("是否确认支付");
    normalPopup.setConfim(new NormalPopup3.Confim() {
      @Override
      public void confim() {
        //余额支付
        mPresenter.subspecialpayway(data, "", is_white, is_money);
      }
    });

    // The answer arrives in getbalancesucc, which fills both lists and creates both adapters;
    // until then both lists are empty and no item listeners exist.
    mPresenter.getbalancedata();
  }

  private double realpay = 0.0;//实付金额



  private NormalPopup3 normalPopup;

  public void click(View view) {
    switch (view.getId()) {
      case R.id.titlebar_back://退出界面
        finish();
        break;
      case R.id.selectpayway_submit:

        // Nothing chosen means no regular method (oldposition -1) and neither special flag set;
        // the flags only change when translatemoney runs after a special-list toggle.
        if (oldposition == -1 && is_white == 0 && is_money == 0) {//三个都没有选择
          UIUtils.showToast("请选择支付方式");
          return;
        }
        // With money still due, a chosen regular method decides the call: payway 1 goes to
        // subalipay with "1", payway 2 to subwechat with "2", both carrying the flags. With no
        // regular method chosen, the confirm popup is shown instead.
        if (realpay != 0.00) {
          if (oldposition != -1) {//选择了除白条和余额的支付方式  支付点击进行相应的支付

            int payway = paywaydata.get(oldposition).getPayway();
            if (payway == 1) {//支付宝
              mPresenter.subalipay(data, "1", is_white, is_money);
            } else if (payway == 2) {//微信
              mPresenter.subwechat(data, "2", is_white, is_money);
            }
          } else {//只选择了余额或者白条
            normalPopup.showPopupWindow();
          }
        } else {//选择了余额或者白条 点击支付时提交订单
          // Reached when realpay is exactly 0, e.g. the balance covers the whole total after
          // recompute. The confirm popup is then shown even if a regular method is also selected;
          // an already open popup is dismissed first and reopened.
          if (normalPopup.isShowing()) {
            normalPopup.dismiss();
          }
          normalPopup.showPopupWindow();

        }
        break;
    }
  }

  @Override
  protected SelectPayWayPresenter createPresenter() {
    return new SelectPayWayPresenter(this);
  }


  SelPayWayAdapter selPayWayAdapter;//支付方式
  SelPayWayAdapter specialPayAdapter;//特殊方式支付

  @Override
  public void getbalancesucc(BalanceBean balanceBean) {
    balanceBean_ = balanceBean;

    // When white_show is 1 the special list is [白条 (payway 4), balance (payway 3)]; otherwise it
    // is only [balance]. The 白条 entry starts at ¥0 until getwhitCanUseSucc rewrites its title.
    if (balanceBean.getData().getWhite_show() == 1) {//是否支持白条支付
      mPresenter.getwhiteCanUse(totalprice);//白条支付
      specialpaywaydata.add(new SelAddressBean(false, "白条支付(白条可抵扣¥" + 0 + ")", R.mipmap
        .baitiao, 4));
      specialpaywaydata.add(new SelAddressBean(false, "余额支付(付款余额¥" + balanceBean.getData()
        .getMoney() + ")", R.mipmap.balance, 3));
    } else {
      specialpaywaydata.add(new SelAddressBean(false, "余额支付(付款余额¥" + balanceBean.getData()
        .getMoney() + ")", R.mipmap.balance, 3));
    }
    // These payway codes 1 and 2 are the ones click maps to Alipay and WeChat.
    paywaydata.add(new SelAddressBean(false, "支付宝", R.mipmap.alipay, 1));
    paywaydata.add(new SelAddressBean(false, "微信", R.mipmap.wechat, 2));

    selPayWayAdapter = new SelPayWayAdapter(this, paywaydata);
    selectpaywayLst.setAdapter(selPayWayAdapter);
    selectpaywayLst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Single selection: clears the previous mark before marking the new row. This does not
        // call translatemoney, so the payway sent there is whatever was chosen at the last
        // special-list toggle.
        if (oldposition != -1) {
          paywaydata.get(oldposition).setIssel(false);
        }
        paywaydata.get(position).setIssel(true);
        selPayWayAdapter.notifyDataSetChanged();
        oldposition = position;
      }
    });

    //余额支付
    //白条支付

    specialPayAdapter = new SelPayWayAdapter(this, specialpaywaydata);
    selectpayway_isspectallst.setAdapter(specialPayAdapter);
    selectpayway_isspectallst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Multiple selection: each tap flips one entry, then the flags and the amount due are
        // recomputed.
        boolean issel = specialpaywaydata.get(position).isIssel();
        specialpaywaydata.get(position).setIssel(!issel);
        specialPayAdapter.notifyDataSetChanged();
        translatemoney();//翻译价格
      }
    });



  }


  @Override
  public void translatemoneysucc(TranslateBean translatebean) {//翻译金额
    // The server's amount replaces realpay; click compares this value with 0 to choose between a
    // regular payment and the confirm popup.
    realpay = translatebean.getData().getReal_pay();
    selectpaywayTotal.setText("¥" + translatebean.getData().getReal_pay());
  }

  @Override
  public void getwhitCanUseSucc(WhiteCanUseBean whiteCanUseBean_) {
    // Index 0 is the 白条 entry, because this lookup is only requested in the white_show == 1
    // branch, which adds that entry first. The call also relies on specialPayAdapter already
    // having been created in getbalancesucc.
    specialpaywaydata.get(0).setTitle("白条支付(白条可抵扣¥" + whiteCanUseBean_.getData().getLimit_white_money() + ")");
    specialPayAdapter.notifyDataSetChanged();
  }



  /**
   * -1 means no regular method is chosen; otherwise it is the index into paywaydata of the marked
   * row.
   */
  int oldposition = -1;//上一次点击的位置
  ArrayList<Integer> data        = new ArrayList<>();//提交订单id的集合
  final ArrayList<SelAddressBean> paywaydata        = new ArrayList<>();//支付方式集合
  final ArrayList<SelAddressBean> specialpaywaydata = new ArrayList<>();//特殊支付方式集合
  BalanceBean balanceBean_;//余额详情
  /**
   * Both flags hold only 0 or 1 and are rebuilt from scratch in translatemoney.
   */
  int         is_white = 0;//是否使用白条
  int         is_money = 0;//是否使用余额



  //翻译价格
  private void translatemoney() {
    // Resets both flags, then sets each one from the selected entries. E.g. balance alone gives
    // is_money 1 and is_white 0; both selected gives 1 and 1.
    is_white = 0;
    is_money = 0;
    for (int i = 0; i < specialpaywaydata.size(); i++) {//便利数据 获取
      if (specialpaywaydata.get(i).isIssel()) {
        if (specialpaywaydata.get(i).getPayway() == 3) {//余额支付
          is_money = 1;
        } else if (specialpaywaydata.get(i).getPayway() == 4) {//白条支付
          is_white = 1;
        }
      }
    }

    // Sends "" when no regular method is chosen, otherwise "1" or "2" taken from the marked row.
    String payway = "";//普通支付方式
    if (oldposition != -1) {
      payway = paywaydata.get(oldposition).getPayway() + "";
    }
    mPresenter.translatemoney(data, payway, is_white, is_money);
  }


}
