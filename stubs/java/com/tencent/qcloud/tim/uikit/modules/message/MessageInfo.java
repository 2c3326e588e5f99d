// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;

/** One message of a chat: its text (or element) and whether this user sent it. */
public class MessageInfo {

    private final String fromUser;
    private final boolean self;
    private final Object extra;
    private final TIMElem element;

    public MessageInfo(String fromUser, boolean self, Object extra, TIMElem element) {
        this.fromUser = fromUser;
        this.self = self;
        this.extra = extra;
        this.element = element;
    }

    public String getFromUser() {
        return fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    /** The text of a text message. */
    public Object getExtra() {
        return extra;
    }

    /** The element of an element message (e.g. TIMCustomElem), or null for a text message. */
    public TIMElem getElement() {
        return element;
    }
}
