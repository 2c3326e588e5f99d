// Stand-in for ShareSDK (cn.sharesdk; the WeChat and QQ apps cannot be had here): only the members this app calls.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";
}
