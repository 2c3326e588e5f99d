/*
 * Widget accessors for an order detail screen, plus two callbacks, one with an OrderDetailBean and
 * one with a WLDataBean result.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.telvidor.bean.OrderDetailBean;
import com.telvidor.bean.WLDataBean;
import com.telvidor.weight.MyListView;

public interface OrderDetailView {
    TextView detail_shopname();
    TextView detail_state();
    TextView detail_state2();
    TextView detail_state3();
    TextView detail_name();
    TextView detail_address();
    TextView detail_phone();

    /**
     * Second group of six TextViews, distinct from the header and address fields above.
     */
    TextView detail_shlater();
    TextView detail_ddbh();
    TextView detail_fksj();
    TextView detail_fhsj();
    TextView detail_cjsj();
    TextView detail_wl();

    TextView detail_confim();

    /**
     * List widget followed by the two result callbacks that feed this screen.
     */
    MyListView detail_lst();
    void getordersucc(OrderDetailBean orderDetailBean);
    void getwldatasucc(WLDataBean wlDataBean);
}
