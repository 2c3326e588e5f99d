/*
 * Exposes the order list widget, an SExpandableListView, to callers.
 */
package com.telvidor.activity.view;

import com.telvidor.weight.SExpandableListView;

public interface MyOrderView {
    SExpandableListView allorder_lst();
}
