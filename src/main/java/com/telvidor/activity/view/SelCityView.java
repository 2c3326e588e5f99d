/*
 * City picker widgets: the full city ListView, a letter overlay TextView and a SideLetterBar
 * index.
 */
package com.telvidor.activity.view;

import android.widget.ListView;
import android.widget.TextView;

import com.telvidor.weight.SideLetterBar;

public interface SelCityView {

    ListView listview_all_city();
    TextView tv_letter_overlay();
    SideLetterBar side_letter_bar();
}
