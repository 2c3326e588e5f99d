// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's memory (no IM server here): the chats opened in this run, newest first, and the
 * messages sent in each. ChatLayout writes it; ConversationLayout reads it.
 */
public final class ChatsOfThisRun {

    private static final List<ConversationInfo> CHATS = new ArrayList<>();
    private static final Map<String, List<MessageInfo>> MESSAGES = new HashMap<>();

    private ChatsOfThisRun() {
    }

    /** Puts the chat at the top of the list (once per id). */
    public static synchronized ConversationInfo opened(ChatInfo chat) {
        String id = String.valueOf(chat.getId());
        ConversationInfo found = null;
        for (ConversationInfo c : CHATS) {
            if (c.getId().equals(id)) {
                found = c;
                break;
            }
        }
        if (found == null) {
            found = new ConversationInfo(id, chat.getChatName() == null ? id : chat.getChatName());
        }
        CHATS.remove(found);
        CHATS.add(0, found);
        return found;
    }

    public static synchronized void sent(ChatInfo chat, MessageInfo message) {
        ConversationInfo c = opened(chat);
        c.setLastMessage(String.valueOf(message.getExtra()));
        messagesOf(chat.getId()).add(message);
    }

    public static synchronized void removed(ChatInfo chat, MessageInfo message) {
        messagesOf(chat.getId()).remove(message);
    }

    public static synchronized List<MessageInfo> messagesOf(String id) {
        String key = String.valueOf(id);
        List<MessageInfo> list = MESSAGES.get(key);
        if (list == null) {
            list = new ArrayList<>();
            MESSAGES.put(key, list);
        }
        return list;
    }

    public static synchronized List<ConversationInfo> chats() {
        return new ArrayList<>(CHATS);
    }
}
