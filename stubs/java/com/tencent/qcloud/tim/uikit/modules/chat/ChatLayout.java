// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ChatsOfThisRun;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * A chat: title bar, the messages, and the input. Text typed and sent shows as this user's message
 * and is kept (with the chat) in {@link ChatsOfThisRun}, so the conversation list shows the chat and
 * reopening it shows its messages again. No message leaves the device (there is no IM server here).
 */
public class ChatLayout extends LinearLayout {

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Wires the send button and message deletion. */
    public void initDefault() {
        inputLayout.getSendButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputLayout.getInputText().getText().toString();
                if (chatInfo == null || text.trim().length() == 0) {
                    return;
                }
                MessageInfo message = new MessageInfo(selfName(), true, text, null);
                ChatsOfThisRun.sent(chatInfo, message);
                messageLayout.addMessage(message);
                inputLayout.getInputText().setText("");
            }
        });
        messageLayout.setOnMessageRemovedListener(new MessageLayout.OnMessageRemovedListener() {
            @Override
            public void onRemoved(MessageInfo messageInfo) {
                if (chatInfo != null) {
                    ChatsOfThisRun.removed(chatInfo, messageInfo);
                }
            }
        });
    }

    /** Opens the chat: its name as the title, its messages of this run, and a place in the conversation list. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        ChatsOfThisRun.opened(chatInfo);
        messageLayout.setMessages(ChatsOfThisRun.messagesOf(chatInfo.getId()));
    }

    public void exitChat() {
        chatInfo = null;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    private static String selfName() {
        Object nick = TIMFriendshipManager.getInstance().getSelfProfileField("Tag_Profile_IM_Nick");
        if (nick != null && String.valueOf(nick).length() > 0) {
            return String.valueOf(nick);
        }
        return TIMManager.getInstance().getLoginUser();
    }
}
