// Stand-in for ShareSDK (cn.sharesdk; the WeChat and QQ apps cannot be had here): only the members this app calls.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";
}
