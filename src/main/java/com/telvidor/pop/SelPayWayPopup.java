/*
 * Bottom sheet for choosing a payment method from four fixed rows, with the first row selected
 * from the start. Row taps move the single selected flag and remember the index in oldposition.
 * The pay button reduces that index to a boolean for the StartPay listener. The balance label is
 * read from Constant once, during construction, so a later balance change appears only in a new
 * instance.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.adapter.SelPayWayAdapter;
import com.telvidor.bean.SelAddressBean;
import com.telvidor.utils.Constant;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelPayWayPopup extends BasePopupWindow {

    Button pop_btn;
    ListView pop_lst;
    SelPayWayAdapter selPayWayAdapter;
    /**
     * Index of the selected row. It starts at 0 to match the row built with issel true.
     */
    int oldposition = 0;
    StartPay startPay_;
    Context context_;
    TextView pop_needpay;

    public SelPayWayPopup(Context context) {
        super(context);
        context_ = context;
        this.setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 100);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_selpayway);
    }

    private void bindEvent() {
        pop_btn = findViewById(R.id.pop_btn);
        pop_lst = findViewById(R.id.pop_lst);
        pop_needpay = findViewById(R.id.pop_needpay);
        String balance = Constant.getData("balance");
        ArrayList<SelAddressBean> data = new ArrayList<>();
        data.add(new SelAddressBean(true, "白条支付(白条金额¥"+100+")", R.mipmap.baitiao));
        // An empty stored balance is displayed as 0.
        if(!balance.isEmpty()){
            data.add(new SelAddressBean(false, "余额支付(账户余额¥"+balance+")", R.mipmap.balance));

        }else{
            data.add(new SelAddressBean(false, "余额支付(账户余额¥"+0+")", R.mipmap.balance));
        }
        data.add(new SelAddressBean(false, "支付宝", R.mipmap.alipay));
        data.add(new SelAddressBean(false, "微信", R.mipmap.wechat));
        selPayWayAdapter = new SelPayWayAdapter(context_, data);
        pop_lst.setAdapter(selPayWayAdapter);
        pop_lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the old flag before setting the new one keeps exactly one row flagged.
                // Tapping the already selected row clears and resets the same flag, so it stays
                // selected.
                data.get(oldposition).setIssel(false);
                data.get(position).setIssel(true);
                selPayWayAdapter.notifyDataSetChanged();
                oldposition = position;
            }
        });
        pop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startPay_ != null) {
                    // True for every row except index 0; for example, choosing the third row
                    // (index 2) gives pay(true). The popup stays open afterwards.
                    startPay_.pay(oldposition != 0);

                }

            }
        });
    }

    public void setdismiss() {
        this.dismiss();
    }
    /**
     * The amount is joined by string concatenation, so 25.5 shows as 还需缴纳¥25.5元.
     */
    public void settitle( double needpay) {
        this.pop_needpay.setText("还需缴纳¥"+needpay+"元");
    }

    public void setStartPay(StartPay startPay_) {
        this.startPay_ = startPay_;
    }

    public interface StartPay {
        public void pay(boolean checkbalance);
    }
}
