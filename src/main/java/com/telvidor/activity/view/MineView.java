/*
 * Exposes the profile header image, nickname, balance and vip views, plus several count TextViews,
 * for a presenter to fill in.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.telvidor.weight.RoundImageView;

public interface MineView {
    RoundImageView mine_headimg();

    TextView mine_nickname();

    TextView mine_balance();

    TextView mine_dfhcount();

    TextView mine_pjcount();

    TextView mine_vip();

    TextView mine_tkcount();

    TextView mine_dshcount();

    TextView mine_dfkcount();
}
