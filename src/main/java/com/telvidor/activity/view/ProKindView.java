/*
 * Exposes the product kind list as a plain ExpandableListView.
 */
package com.telvidor.activity.view;

import android.widget.ExpandableListView;

public interface ProKindView {
    ExpandableListView prokindlst_elst();
}
