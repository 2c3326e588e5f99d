// Stand-in for ShareSDK (cn.sharesdk; the WeChat and QQ apps cannot be had here): only the members this app calls.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";
}
