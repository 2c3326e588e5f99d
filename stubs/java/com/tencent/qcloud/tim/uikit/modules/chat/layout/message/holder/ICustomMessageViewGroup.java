// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** The row a custom message is drawn into. */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
