// Replacement for update_app (com.vector.update_app, not served here): only the members this app calls.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

/** The update dialog was closed without updating. */
public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
