/*
 * Exposes a title TextView and two ListViews, menu and home, for a presenter to fill.
 */
package com.telvidor.activity.view;

import android.widget.ListView;
import android.widget.TextView;

public interface CatefroyView {
    TextView tv_titile();
    ListView  lv_menu();
    ListView  lv_home();
}
