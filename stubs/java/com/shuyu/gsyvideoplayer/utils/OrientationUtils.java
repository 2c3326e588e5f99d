// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no video renderer here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Turns the screen with the player; the player never goes full screen here, so it never turns. */
public class OrientationUtils {

    private boolean enable;

    /**
     * Ignores both arguments, unlike GSYVideoPlayer, which follows the device's rotation.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        enable = false;
    }

    /** Back to portrait; it is always portrait here. */
    public int backToProtVideo() {
        return 0;
    }
}
