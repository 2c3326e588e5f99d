/*
 * Exposes the order manager list as an SExpandableListView.
 */
package com.telvidor.activity.view;

import com.telvidor.weight.SExpandableListView;

public interface OrderView {
    SExpandableListView ordermanager_lst();
}
