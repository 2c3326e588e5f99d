/*
 * Hosts the Tencent IM chat screen for the conversation given by the "chatInfo" fragment argument.
 * When the view is created, initView sends the stored avatar and nickname to the IM self profile
 * and sizes a placeholder to the status bar height. It then sets up and customizes the ChatLayout
 * and attaches the ChatInfo last. Audio playback stops on pause, and the chat is exited on destroy
 * if a layout was set up.
 */
package com.telvidor.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.telvidor.R;
import com.telvidor.utils.ChatLayoutHelper;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;

import java.util.HashMap;

public class ChatFragment extends BaseFragment {

    private View mBaseView;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    private ChatInfo mChatInfo;
    /**
     * Maps IM profile tags to the values sent by modifySelfProfile; each initView run overwrites
     * the same two keys.
     */
    HashMap<String,Object>hashMap = new HashMap<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // bundle.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        if (mChatInfo == null) {
            // With no ChatInfo no view is created; onDestroy then skips exitChat, as mChatLayout
            // is null.
            return null;
        }

        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        String avatar_url = Constant.getData("avatar_url");
        String nickname = Constant.getData("nickname");
        hashMap.put("Tag_Profile_IM_Image",avatar_url);
        hashMap.put("Tag_Profile_IM_Nick",nickname);
        // Both callbacks are empty: the profile update's result is ignored, and chat setup
        // continues without waiting for it.
        TIMFriendshipManager.getInstance().modifySelfProfile(hashMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
        fake_status_bar = mBaseView.findViewById(R.id.fake_status_bar);
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        // Read from a static field, so the placeholder takes whatever height is stored there at
        // the moment this runs.
        int statusbarheight =UIUtils.statusbarheight;
        // 占位视图的高度设为状态栏高度
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
        // 单聊面板的默认UI和交互初始化
        mChatLayout.initDefault();
        // These title bar, input and message changes come after initDefault, so they act on the
        // views it has set up.
        TitleBarLayout titleBar = mChatLayout.getTitleBar();
        titleBar.getRightGroup().setVisibility(View.GONE);
        titleBar.setBackground(getActivity().getResources().getDrawable(R.color.bg));
        // Turns off the send-file action in the input area.
        mChatLayout.getInputLayout().disableSendFileAction(true);
        MessageLayout mMessageLayout = mChatLayout.getMessageLayout();
        mMessageLayout.setAvatarRadius(50);
        mMessageLayout.setAvatarSize(new int[]{48, 48});
        ChatLayoutHelper.customizeChatLayout(getActivity(), mChatLayout);
        // The ChatInfo is attached only after the layout has been customized.
        mChatLayout.setChatInfo(mChatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The index is shifted down by one, so a long press reported at position 3 opens
                // the menu for index 2.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }
        });
    }
    View fake_status_bar;
    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is still playing once the chat leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatLayout != null) {
            // The chat is exited only on destroy, so it stays open while the fragment is merely
            // paused.
            mChatLayout.exitChat();
        }
    }
}
