/*
 * Exposes the WeChat number and nickname TextViews of a user info screen.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

public interface UserInfoView {
    TextView userinfoWechatno();
    TextView userinfo_nickname();
}
