// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, one row each: own messages on the right, the other side's on the left,
 * each with its sender's name when names are shown. Custom-element messages are drawn by the
 * custom draw listener. A long press reports the row as position index + 1 (row 0 being the
 * list's top), so showItemPopMenu(position - 1, ...) names the pressed message.
 */
public class MessageLayout extends ScrollView {

    /**
     * Every row is built at once in this scroll view; TUIKit's MessageLayout is a RecyclerView
     * that binds rows as they scroll into view.
     */
    private final LinearLayout rows;
    private final List<MessageInfo> messages = new ArrayList<>();
    private int leftNameVisibility = View.GONE;
    private int rightNameVisibility = View.GONE;
    private IOnCustomMessageDrawListener customDrawListener;
    private OnItemClickListener onItemClickListener;
    private OnMessageRemovedListener onMessageRemovedListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** There are no avatars in these rows. */
    public void setAvatarRadius(int radius) {
    }

    /** There are no avatars in these rows. */
    public void setAvatarSize(int[] size) {
    }

    public void setLeftNameVisibility(int visibility) {
        leftNameVisibility = visibility;
        redraw();
    }

    public void setRightNameVisibility(int visibility) {
        rightNameVisibility = visibility;
        redraw();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawListener = listener;
        redraw();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** A menu for the message at index: copy its text, or delete it. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (index < 0 || index >= messages.size()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        final MenuItem copy = menu.getMenu().add("复制");
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item == copy) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                } else {
                    messages.remove(messageInfo);
                    redraw();
                    if (onMessageRemovedListener != null) {
                        onMessageRemovedListener.onRemoved(messageInfo);
                    }
                }
                return true;
            }
        });
        menu.show();
    }

    /** Replaces the shown messages (used by ChatLayout). */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        redraw();
    }

    /** Adds a message at the bottom and scrolls to it (used by ChatLayout). */
    public void addMessage(MessageInfo info) {
        messages.add(info);
        rows.addView(row(messages.size() - 1, info));
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_DOWN);
            }
        });
    }

    /** Told when a message is deleted from the menu (used by ChatLayout). */
    public void setOnMessageRemovedListener(OnMessageRemovedListener listener) {
        onMessageRemovedListener = listener;
    }

    private void redraw() {
        rows.removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            rows.addView(row(i, messages.get(i)));
        }
    }

    private View row(final int index, final MessageInfo info) {
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        final LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        int nameVisibility = info.isSelf() ? rightNameVisibility : leftNameVisibility;
        if (nameVisibility == View.VISIBLE && info.getFromUser() != null) {
            TextView name = new TextView(getContext());
            name.setText(info.getFromUser());
            name.setTextSize(12);
            row.addView(name);
        }
        if (info.getElement() instanceof TIMCustomElem && customDrawListener != null) {
            customDrawListener.onDraw(new ICustomMessageViewGroup() {
                @Override
                public void addMessageContentView(View view) {
                    row.addView(view);
                }
            }, info);
        } else {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(info.getExtra()));
            text.setTextSize(16);
            row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener == null) {
                    return false;
                }
                onItemClickListener.onMessageLongClick(v, index + 1, info);
                return true;
            }
        });
        return row;
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        /**
         * Never called in this stub, whose rows show no avatar; TUIKit calls it when an avatar is
         * tapped.
         */
        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnMessageRemovedListener {
        void onRemoved(MessageInfo messageInfo);
    }
}
