// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no video renderer here): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; a player that plays nothing sends none. */
public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
