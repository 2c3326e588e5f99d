package com.telvidor.activity.view;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Accessors for the widgets of a shop header panel, so code outside the screen can fill them: head
 * image, name, rating, counters, a login area and a progress bar.
 */
public interface OpenShopFView {
    RoundImageView openshop_headimg();
    TextView openshop_shopname();
    TextView openshop_solded();
    LevelStar openshop_ratingbar();
    TextView openshop_less();

    /**
     * Login container and its button, kept apart from the header fields above.
     */
    AutoRelativeLayout openshop_login_re();
    Button openshop_login_tv();

    TextView openshop_dfh();
    TextView openshop_dsh();
    TextView openshop_dpj();
    TextView openshop_tk();

    /**
     * ProgressBar shown with the two edu TextViews that follow.
     */
    ProgressBar openshop_pro();
    TextView openshop_alledu();
    TextView openshop_lessedu();
}
