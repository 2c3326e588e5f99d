/*
 * Connects the user-info layout to an activity. bind looks up each view by resource id, casts it
 * into the matching field of the target and attaches click handlers, and unbind clears those
 * fields again. Every handler here forwards to the same target.click method, which branches on the
 * view id. Making a view clickable therefore needs both a listener here and a case in that method.
 * bind must run after the activity's content view exists, because every lookup here is required.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed to UserInfoActivity and its subclasses, so the assignments compile against that class's
 * package-visible fields.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. It holds only the most recent view, so the listener lines that
    // follow a cast attach to that view.
    View view;
    // findRequiredView fails with an error naming this description when the id is absent from
    // source. A layout missing any of these ids stops binding here rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // castView converts to the declared field type. A layout element of another type makes it fail
    // with the same description.
    target.fakeStatusBar = finder.castView(view, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // The right-hand title text is the submit control on this screen, so it is both stored and
    // clickable.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.userinfo_headimg, "field 'userinfoHeadimg'");
    target.userinfoHeadimg = finder.castView(view, R.id.userinfo_headimg, "field 'userinfoHeadimg'");
    // The clickable area for choosing an avatar is this container, not the image bound just above.
    view = finder.findRequiredView(source, R.id.userinfo_headimg_ll, "field 'userinfoHeadimgLl' and method 'click'");
    target.userinfoHeadimgLl = finder.castView(view, R.id.userinfo_headimg_ll, "field 'userinfoHeadimgLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Here the nickname text itself takes the click, while the container bound next gets no
    // listener.
    view = finder.findRequiredView(source, R.id.userinfo_nickname, "field 'userinfoNickname' and method 'click'");
    target.userinfoNickname = finder.castView(view, R.id.userinfo_nickname, "field 'userinfoNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userinfo_nickname_ll, "field 'userinfoNicknameLl'");
    target.userinfoNicknameLl = finder.castView(view, R.id.userinfo_nickname_ll, "field 'userinfoNicknameLl'");
    // Like the mobile field below, this text is bound without a listener, so it is display only.
    view = finder.findRequiredView(source, R.id.userinfo_yayiyano, "field 'userinfoYayiyano'");
    target.userinfoYayiyano = finder.castView(view, R.id.userinfo_yayiyano, "field 'userinfoYayiyano'");
    view = finder.findRequiredView(source, R.id.userinfo_mobile, "field 'userinfo_mobile'");
    target.userinfo_mobile = finder.castView(view, R.id.userinfo_mobile, "field 'userinfo_mobile'");
    view = finder.findRequiredView(source, R.id.userinfo_wechatno, "field 'userinfoWechatno' and method 'click'");
    target.userinfoWechatno = finder.castView(view, R.id.userinfo_wechatno, "field 'userinfoWechatno'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.usrinfo_receiveaddress, "field 'usrinfoReceiveaddress' and method 'click'");
    target.usrinfoReceiveaddress = finder.castView(view, R.id.usrinfo_receiveaddress, "field 'usrinfoReceiveaddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.usrinfo_saveaccount, "field 'usrinfoSaveaccount' and method 'click'");
    target.usrinfoSaveaccount = finder.castView(view, R.id.usrinfo_saveaccount, "field 'usrinfoSaveaccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.usrinfo_ys, "field 'usrinfoYs' and method 'click'");
    target.usrinfoYs = finder.castView(view, R.id.usrinfo_ys, "field 'usrinfoYs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userinfo_loginout2, "field 'userinfoLoginout2' and method 'click'");
    target.userinfoLoginout2 = finder.castView(view, R.id.userinfo_loginout2, "field 'userinfoLoginout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound only for its click. There is no field for this id, which is why unbind has no matching
    // line.
    view = finder.findRequiredView(source, R.id.usrinfo_xy, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views. The listeners set in bind
    // remain on the views themselves.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.userinfoHeadimg = null;
    target.userinfoHeadimgLl = null;
    target.userinfoNickname = null;
    target.userinfoNicknameLl = null;
    target.userinfoYayiyano = null;
    target.userinfo_mobile = null;
    target.userinfoWechatno = null;
    target.usrinfoReceiveaddress = null;
    target.usrinfoSaveaccount = null;
    target.usrinfoYs = null;
    target.userinfoLoginout2 = null;
  }
}
