/*
 * Hosts a ChatFragment in the empty_view container and passes the launching intent's extras to it
 * unchanged as its arguments. The activity itself creates no presenter.
 */
package com.telvidor.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.telvidor.R;
import com.telvidor.activity.fragment.ChatFragment;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity {
    @Bind(R.id.empty_view)
    RelativeLayout emptyView;
    private ChatFragment mChatFragment;

    @Override
    public void initView() {
        super.initView();
        // getExtras returns null when the intent carries no extras, and that null then becomes the
        // fragment's arguments.
        Bundle bundle = getIntent().getExtras();
        mChatFragment = new ChatFragment();
        mChatFragment.setArguments(bundle);
        // Uses the platform fragment manager. commitAllowingStateLoss lets the replace go ahead
        // even after state has been saved, and the change may then be lost if the activity is
        // restored.
        getFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
