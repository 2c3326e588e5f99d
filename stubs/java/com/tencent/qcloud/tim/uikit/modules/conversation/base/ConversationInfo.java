// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/** One chat of the conversation list: the other side's id, its title and the last message text. */
public class ConversationInfo {

    private final String id;
    private final String title;
    private String lastMessage = "";

    public ConversationInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage == null ? "" : lastMessage;
    }
}
