/*
 * Accessors for a product detail screen's banner, image container and text fields, plus callbacks
 * for the detail bean and a new-order result.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.youth.banner.Banner;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.ProDetailBean;
import com.zhy.autolayout.AutoLinearLayout;

public interface ProDetailView {
    Banner banner();

    AutoLinearLayout prodetailimg_ll();

    TextView detail_title();
    TextView detail_price();
    TextView detail_buycount();

    /**
     * Four pj TextViews kept as a group, separate from the title and price fields.
     */
    TextView detail_pj_all();
    TextView detail_pj_cp();
    TextView detail_pj_zp();
    TextView detail_pj_hp();

    TextView detail_collect();

    void getdetailsucc(ProDetailBean proDetailBean);
    void getnewordersucc(NewOrderBean newOrderBean);
}
