/*
 * Shows the IM conversation list below a status-bar spacer and opens a one-to-one chat when a
 * conversation is tapped. initView sizes the spacer once. onResume sets up the conversation
 * layout, hides the title bar's right group and installs the item listeners. A tap passes the
 * conversation's id and title to ChatActivity as an Intent extra.
 */
package com.telvidor.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.telvidor.R;
import com.telvidor.activity.ChatActivity;
import com.telvidor.base.BaseFragment;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.UIUtils;

public class MessageFragment extends BaseFragment {
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Makes the spacer as tall as UIUtils.statusbarheight, so the content starts below the
        // system status bar; fake_status_bar must already be bound here or this dereference fails.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
    }
    Bundle bundle=new Bundle();
    @Override
    public void onResume() {
        super.onResume();
        //会话界面+会话列表+标题
        conversationLayout.initDefault();
        //会话界面顶部标题栏布局
        TitleBarLayout titleBarLayout = conversationLayout.getTitleBar();
        //不显示标题栏右侧
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.setBackground(getContext().getResources().getDrawable(R.color.bg));
        // These listeners are set on every resume, after initDefault, so they are attached again
        // each time the fragment comes back to the foreground.
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
            }
        });
    }

    ConversationLayout conversationLayout;
    View fake_status_bar;

    /**
     * Every tapped conversation becomes a C2C ChatInfo, whatever its real type, with its id as
     * chat id and its title as chat name.
     */
    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        bundle.putSerializable("chatInfo", chatInfo);
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo",chatInfo);
        // The launch goes through getContext() with FLAG_ACTIVITY_NEW_TASK, so it needs the
        // fragment to be attached when the tap arrives.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_msg;
    }

}
