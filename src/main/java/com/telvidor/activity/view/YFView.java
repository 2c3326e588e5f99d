/*
 * Exposes the yf_lst MyListView to callers.
 */
package com.telvidor.activity.view;

import com.telvidor.weight.MyListView;

public interface YFView {
    MyListView yf_lst();
}
