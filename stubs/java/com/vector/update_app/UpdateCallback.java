// Replacement for update_app (com.vector.update_app, not served here): only the members this app calls.
package com.vector.update_app;

/** The steps of an update check, all on the main thread: onBefore, onAfter, then hasNewApp or noNewApp. */
public class UpdateCallback {

    /** Reads the update answer; the default finds nothing. */
    protected UpdateAppBean parseJson(String json) {
        // Always null here, so a subclass must parse; the library's default reads its own update
        // JSON fields.
        return null;
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void noNewApp(String error) {
    }

    public void onBefore() {
    }

    public void onAfter() {
    }
}
