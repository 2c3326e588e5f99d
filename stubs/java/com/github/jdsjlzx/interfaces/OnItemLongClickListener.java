// Replacement for LRecyclerView (com.github.jdsjlzx, not served here): only the members this app calls.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** A long click on a row of the wrapped adapter; position counts rows of that adapter only. */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
