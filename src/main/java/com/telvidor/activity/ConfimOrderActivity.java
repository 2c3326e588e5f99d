/*
 * Runs the order-confirmation screen: it reads totals, item count and either a shopping-cart
 * snapshot or one product's shop and item lists from the launching Intent. It groups the items by
 * shop into an always-expanded list and asks the presenter for the default address. Picking an
 * address through request code 7 fills the address views and hands its id to the presenter. The
 * presenter calls back translatekdost to get a JSON body of item ids and counts for the
 * shipping-fee query, and translatesucc shows that fee and replaces totalprice. Submit then takes
 * the cart path or the single-product path, chosen by isshoppingcart.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvidor.R;
import com.telvidor.activity.adapter.ConfimOrderAdapter;
import com.telvidor.activity.presenter.ConfimPresenter;
import com.telvidor.activity.view.ConfimOrderView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AddressBean;
import com.telvidor.bean.ChildProBean;
import com.telvidor.bean.SelProBean;
import com.telvidor.bean.ShopDataBean;
import com.telvidor.bean.ShoppingCartBean;
import com.telvidor.bean.SubCartBean;
import com.telvidor.bean.TranslateKDMoneyBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.ExpandableListViewForScrollView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class ConfimOrderActivity extends BaseActivity<ConfimOrderView,ConfimPresenter> implements ConfimOrderView {
    /**
     * num and totalprice come from the Intent and are passed to both submit calls as strings.
     * totalprice is overwritten by translatesucc, so a submit after a fee reply sends the returned
     * pay value.
     */
    String product_item_id = "",num="",totalprice="";
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    Button confimSubmit;
    TextView confimName;
    TextView confimPhone;
    TextView confimAddress;
    AutoRelativeLayout confimAddressRe;
    ExpandableListViewForScrollView confimLst;
    TextView confim_allprice;
    TextView confim_count;
    TextView confim_seladdlessone;
    AutoRelativeLayout titlebarRe;
    AutoRelativeLayout relativelayout;
    TextView confimKd;
    EditText confimLeavemsg;
    TextView confimTotal;


    /**
     * Set to the current instance in initView and never cleared in this class.
     */
    public static Activity instance;

    /**
     * shopDataBeans and data are parallel by index: data.get(i) holds the items shown under shop
     * group i.
     */
    ArrayList<ShopDataBean> shopDataBeans = new ArrayList<>();
    ArrayList<ChildProBean> childProBeans = new ArrayList<>();
    ArrayList<SelProBean> selpros = new ArrayList<>();
    ArrayList<ArrayList<ChildProBean>> data = new ArrayList<>();

    ConfimOrderAdapter confimOrderAdapter;

    /**
     * Chooses which Intent extras initView reads and which presenter call click makes on submit.
     */
    boolean isshoppingcart;

    ShoppingCartBean goodBean;

    String taskid="",is_levelup="";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_confimorder;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // new Handler() attaches to the calling thread's looper, so the status-bar call runs 10 ms
        // later on that same thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(ConfimOrderActivity.this,false,false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;
        // The placeholder view is sized to UIUtils.statusbarheight, the height of the status bar
        // it sits under.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("确认订单");
        // A null group indicator hides the expand/collapse arrow on each shop header.
        confimLst.setGroupIndicator(null);
        // getStringExtra returns null when the extra is absent, which replaces the "" defaults for
        // taskid and is_levelup.
        taskid=getIntent().getStringExtra("taskid");
        is_levelup=getIntent().getStringExtra("is_levelup");
        isshoppingcart=getIntent().getBooleanExtra("isshoppingcart",false);

        totalprice = getIntent().getStringExtra("totalprice");
        num = getIntent().getStringExtra("num");

        // The labels use num and totalprice exactly as passed, without parsing.
        confim_allprice.setText("¥"+totalprice);
        confim_count.setText("共"+num+"件，合计");
        confimTotal.setText("共"+num+"件，小计¥"+totalprice);

        if (isshoppingcart)
        {
            goodBean = getIntent().getParcelableExtra("bean");

            // Only selected items are kept. Example: shop A with items 1 (selected) and 2 (not),
            // shop B with none, gives shopDataBeans [A] and data [[item 1]].
            for (int i = 0; i < goodBean.getData().size(); i++) {
                ArrayList<ChildProBean> childProBeans1 = new ArrayList<>();
                boolean add=true;
                for (int j = 0; j < goodBean.getData().get(i).getItems().size(); j++) {

                    if (goodBean.getData().get(i).getItems().get(j).isIsselected()==true) {
                        if (add==true)
                        {
                            add=false;
                            // The add flag makes the shop header get added on the first selected
                            // item only, so each shop appears once.
                            shopDataBeans.add(new ShopDataBean(goodBean.getData().get(i).getStore().getName(), goodBean.getData().get(i).getStore().getLogo()));
                        }
                        // The variant text joins option1, option2 and option3 with single spaces;
                        // appending "" turns name, num and product_item_id into strings.
                        childProBeans1.add(new ChildProBean(goodBean.getData().get(i).getItems().get(j).getCover_img(), goodBean.getData().get(i).getItems().get(j).getName() + "", goodBean.getData().get(i).getItems().get(j).getNum() + "", goodBean.getData().get(i).getItems().get(j).getPrice(), goodBean.getData().get(i).getItems().get(j).getOption1() + " " + goodBean.getData().get(i).getItems().get(j).getOption2() + " " + goodBean.getData().get(i).getItems().get(j).getOption3(), goodBean.getData().get(i).getItems().get(j).getProduct_item_id() + ""));
                    }
                }
                // A list is added only for a shop with a selected item, so data and shopDataBeans
                // keep the same group positions.
                if (!add) data.add(childProBeans1);
            }
        }
        else
        {
            product_item_id = getIntent().getStringExtra("product_item_id");
            shopDataBeans = getIntent().getParcelableArrayListExtra("shopdata");
            childProBeans = getIntent().getParcelableArrayListExtra("childProBeans");
            // On the single-product path, data holds exactly one child list, the one read from the
            // Intent.
            data.add(childProBeans);
        }
        confimOrderAdapter = new ConfimOrderAdapter(this, shopDataBeans, data);
        confimLst.setAdapter(confimOrderAdapter);
        // Every group is expanded. Because the group click listener returns true, tapping a header
        // cannot collapse it.
        for(int i = 0; i < confimOrderAdapter.getGroupCount(); i++) {
            confimLst.expandGroup(i);
        }
        confimLst.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        mPresenter.getdefaultaddress();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.confim_address_re:
            case R.id.confim_seladdlessone:
                // Request code 7 is the one onActivityResult checks before reading the chosen
                // address.
                jumpToActivityForResult(SelAddressActivity.class,7);
                break;
            case R.id.confim_submit:
                if (isshoppingcart)
                {
                    // Cleared first so repeated submits don't pile up duplicate entries.
                    selpros.clear();
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < data.get(i).size(); j++) {
                            // Integer.parseInt throws NumberFormatException if an item's count
                            // string isn't a decimal integer.
                            selpros.add(new SelProBean(data.get(i).get(j).getProduct_item_id(),Integer.parseInt(data.get(i).get(j).getCount())));
                        }
                    }
                    mPresenter.subitfromshoppingcart(selpros,num,totalprice);
                }
                else
                {
                    // The single-product path sends product_item_id plus the is_levelup and taskid
                    // extras instead of a per-item list.
                    mPresenter.submit(product_item_id,num,totalprice,is_levelup,taskid);
                }
                break;
        }
    }

    AddressBean.DataBean.ListBean bean;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as a cancel, leaves the address views unchanged.
        if (resultCode==RESULT_OK&&requestCode==7)
        {
            bean=data.getParcelableExtra("bean");
            // The select-address prompt is swapped for the filled address text.
            confim_seladdlessone.setVisibility(View.GONE);
            confimAddress.setVisibility(View.VISIBLE);

            confimName.setText(bean.getRecipient());
            confimPhone.setText(bean.getPhone());
            // Province, city, district and street are joined without separators.
            confimAddress.setText(bean.getProvince()+bean.getCity()+bean.getDistrict()+bean.getAddress());
            // The presenter stores the id; translatekdost reads it back through getaddressid.
            mPresenter.setaddressid(bean.getId());
        }
    }

    @Override
    protected ConfimPresenter createPresenter() {
        return new ConfimPresenter(this);
    }

    /**
     * These accessors give the presenter direct access to the widgets so it can fill them itself.
     */
    @Override
    public TextView confim_name() {
        return confimName;
    }

    @Override
    public TextView confim_phone() {
        return confimPhone;
    }

    @Override
    public TextView confim_address() {
        return confimAddress;
    }

    @Override
    public TextView confim_seladdlessone() {
        return confim_seladdlessone;
    }

    @Override
    public TextView confim_kd() {
        return confimKd;
    }

    @Override
    public EditText confim_leavemsg() {
        return confimLeavemsg;
    }

    @Override
    public TextView confim_total() {
        return confimTotal;
    }

    @Override
    public void translatekdost() {
        // This local selpros hides the field, so building the fee request does not change the list
        // that submit sends.
        ArrayList<SelProBean> selpros = new ArrayList<>();
        String address_id=mPresenter.getaddressid();

        SubCartBean subCartBean = new SubCartBean();
        subCartBean.setAddress_id(address_id);

        ArrayList<SubCartBean.items> items = new ArrayList<>();

        // Every item of every group is flattened, then copied into SubCartBean.items. Example:
        // data [[id "12", count "2"]] gives one item with num 2 and product_item_id "12".
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).size(); j++) {
                selpros.add(new SelProBean(data.get(i).get(j).getProduct_item_id(),Integer.parseInt(data.get(i).get(j).getCount())));
            }
        }
        for (int i = 0; i < selpros.size(); i++) {
            SubCartBean.items item=new SubCartBean.items();
            item.setNum(selpros.get(i).getNum());
            item.setProduct_item_id(selpros.get(i).getProduct_item_id());
            items.add(item);
        }
        subCartBean.setItems(items);

        Gson gson = new Gson();
        // Gson turns the bean with its address id and item list into the JSON string the presenter
        // sends.
        String s = gson.toJson(subCartBean);
        mPresenter.translatekdmoney(s);
    }

    @Override
    public void translatesucc(TranslateKDMoneyBean bean) {
        // Only the fee label and confim_allprice are updated; confimTotal keeps the subtotal from
        // the Intent.
        confimKd.setText("快递￥"+bean.getData().getShipping_fee());
        totalprice=bean.getData().getPay();
        confim_allprice.setText("¥"+totalprice);
    }
}
