// Stand-in for Tencent IM SDK (com.tencent.imsdk; its service cannot be had here): only the members this app calls.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/** Keeps the own profile fields in memory; every change succeeds through the main looper. */
public class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always succeeds here; the IM SDK can answer with onError.
     */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        synchronized (selfProfile) {
            selfProfile.putAll(profile);
        }
        TIMManager.succeed(callBack);
    }

    /** A field of the own profile (e.g. "Tag_Profile_IM_Nick"), or null (used by the chat stand-in). */
    public Object getSelfProfileField(String key) {
        synchronized (selfProfile) {
            return selfProfile.get(key);
        }
    }
}
