/*
 * Widget accessors for a ZTC panel; three share openshop_ names with OpenShopFView, and the rest
 * cover order rows, the head image, progress, an unopened state and a ScrollView for xieyi.
 */
package com.telvidor.activity.view;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public interface ZTCView {
    TextView openshop_solded();
    TextView openshop_alledu();
    TextView openshop_lessedu();

    /**
     * Second order row: its TextView and the container that holds it.
     */
    TextView ztc_order2();
    AutoRelativeLayout ztc_order_re2();

    TextView ztc_less1();

    TextView ztc_less2();

    RoundImageView ztc_headimg();

    TextView ztc_shopname();

    ProgressBar ztc_progress();

    TextView ztc_upneed();

    /**
     * The unopen Button, its container and its TextView together make up the unopened state.
     */
    Button ztc_unopen();

    LevelStar ztc_ratingbar();

    AutoRelativeLayout ztc_unopen_re();

    TextView ztc_unopen_tv();

    TextView ztc_jump();

    ScrollView ztc_xieyi_sc();
}
