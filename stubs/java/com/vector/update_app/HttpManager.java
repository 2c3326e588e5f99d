// Replacement for update_app (com.vector.update_app, not served here): only the members this app calls.
package com.vector.update_app;

import java.io.Serializable;
import java.util.Map;

/** The app's HTTP access for the update check (the app's utils.OkGoUpdateHttpUtil implements it). */
public interface HttpManager extends Serializable {

    /** GET url with params as its query; the answer's body goes to callBack.onResponse. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** POST params as a form to url; the answer's body goes to callBack.onResponse. */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
