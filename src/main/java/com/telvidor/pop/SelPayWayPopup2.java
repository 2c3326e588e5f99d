/*
 * Bottom sheet offering two payment rows, built from R.layout.pop_selpayway, with neither row
 * flagged at first. Taps move the selected flag and store the row index. The pay button passes
 * that index to the StartPay listener and then closes the popup.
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
import com.telvidor.activity.adapter.SelPayWayAdapter2;
import com.telvidor.bean.SelAddressBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelPayWayPopup2 extends BasePopupWindow {

    Button pop_btn;
    ListView pop_lst;
    SelPayWayAdapter2 selPayWayAdapter;
    /**
     * Starts at 0 even though no row is flagged, so pressing pay before any tap reports type 0,
     * the first row.
     */
    int oldposition = 0;
    StartPay startPay_;
    Context context_;
    TextView pop_needpay;

    public SelPayWayPopup2(Context context) {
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
        ArrayList<SelAddressBean> data = new ArrayList<>();
        data.add(new SelAddressBean(false, "支付宝", R.mipmap.alipay));
        data.add(new SelAddressBean(false, "微信", R.mipmap.wechat));
        selPayWayAdapter = new SelPayWayAdapter2(context_, data);
        pop_lst.setAdapter(selPayWayAdapter);
        pop_lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On the first tap this clears row 0's flag, which is already false. After any tap
                // exactly one row is flagged.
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
                    // Sends the raw index, 0 or 1, and then dismisses whether or not a listener is
                    // set.
                    startPay_.pay(oldposition);

                }
                dismiss();

            }
        });
    }

    public void setdismiss() {
        this.dismiss();
    }
    /**
     * Same text format as the four-row payment popup, so 40.0 shows as 还需缴纳¥40.0元.
     */
    public void settitle( double needpay) {
        this.pop_needpay.setText("还需缴纳¥"+needpay+"元");
    }

    public void setStartPay(StartPay startPay_) {
        this.startPay_ = startPay_;
    }

    public interface StartPay {
        public void pay(int type);
    }
}
