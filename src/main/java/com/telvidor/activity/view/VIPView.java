/*
 * VIP screen widgets: a TabLayout and TextViews for level, end date, cc and content.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public interface VIPView {
    TabLayout vipTab();
    TextView vip_level();
    TextView vip_enddate();
    TextView vip_cc();
    TextView vip_content();
}
