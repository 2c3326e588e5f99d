// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no video renderer here): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** Leaves a full-screen player; there never is one here, so it answers false. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
