/*
 * Shop detail header widgets (round head image, name and LevelStar rating) plus the LRecyclerView
 * for its listing.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;

public interface ShopDetailView {
    RoundImageView shopdetail_head();
    TextView shopdetail_shopname();
    LevelStar shopdetail_ratbar();
    LRecyclerView shopdetail_lst();
}
