/*
 * Exposes one androidx RecyclerView list, named tj_lst2.
 */
package com.telvidor.activity.view;

import androidx.recyclerview.widget.RecyclerView;

public interface TJView {
    RecyclerView tj_lst2();
}
