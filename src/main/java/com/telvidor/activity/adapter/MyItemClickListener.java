/*
 * Callback that receives a clicked row's view and its adapter position.
 */
package com.telvidor.activity.adapter;

import android.view.View;

public interface MyItemClickListener {

    void onItemClick(View v, int position);
}
