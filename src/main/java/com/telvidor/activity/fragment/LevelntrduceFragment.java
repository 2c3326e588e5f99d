/*
 * Shows the member's level card, progress toward the next level, a grid of benefits for the
 * current or next level, and an optional intro video. initView sets up the dialog, grid, popup and
 * player, then asks the presenter for level data and benefit data. The presenter answers through
 * getleveldatasucc and getqydetailsucc, which store the beans and fill the views. Taps arrive in
 * click from the ViewBinder: they open other screens with the inherited bundle, switch between
 * current and next benefits, or show the WeChat popup. The host activity forwards back, pause and
 * resume to the static instance, and isPlay and isPause decide when rotation and release touch the
 * player.
 */
package com.telvidor.activity.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvidor.R;
import com.telvidor.activity.EquityActivity;
import com.telvidor.activity.EquityActivity2;
import com.telvidor.activity.ShareActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.EquityAdapter;
import com.telvidor.activity.presenter.LevelIntrducePresenter;
import com.telvidor.activity.view.LevelIntrduceView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.EquityBean;
import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.QYDetailBean;
import com.telvidor.pop.AddWeChatPopup;
import com.telvidor.utils.Constant;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 会员等级说明页面
 */
public class LevelntrduceFragment extends BaseFragment<LevelIntrduceView, LevelIntrducePresenter> implements LevelIntrduceView {

    RoundImageView intrduceImg;
    TextView intrduceNickname;
    TextView intrduceLevel;
    ImageView intrduceContactds;
    TextView intrduceProTv;
    ProgressBar intrducePro;
    TextView intrduceProNumber;
    Button intrduceUplevel;
    TextView intrduceNowtq;
    TextView intrduceNexttq;
    RecyclerView intrduceLst;
    Button intrduceInvite;
    AutoRelativeLayout intrduce_re;
    StandardGSYVideoPlayer intrduce_palyer;
    AddWeChatPopup addWeChatPopup;
    AlertDialog alertDialog;
    /**
     * One adapter and one list live for the fragment's lifetime; both benefit setters refill
     * equityBeans in place and hand the same list back to the adapter.
     */
    EquityAdapter equityAdapter = new EquityAdapter();
    ArrayList<EquityBean> equityBeans = new ArrayList<>();
    /**
     * isPlay turns true only in onPrepared, and isPause follows the activity's pause and resume
     * forwards; together they gate onConfigurationChanged and the release in onDestroyView.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Created disabled in initView and enabled once the video is prepared, so device rotation is
     * not followed before playback is ready.
     */
    private OrientationUtils orientationUtils;
    /**
     * Both beans stay null until their presenter callbacks arrive; the click handlers and tab
     * switches read them, so they do nothing until the data has loaded.
     */
    LevelDataBean levelDataBean_;
    QYDetailBean qyDetailBean_;

    /**
     * One instance is shared through getInstace(); it is cleared when the fragment is destroyed.
     */
    public static LevelntrduceFragment instance;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_levelintrudce;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        alertDialog = new AlertDialog(getContext());
        // The upgrade button shows this dialog when progress is below 100; its positive button
        // opens the same upgrade product page as a completed upgrade.
        alertDialog.builder().setCancelable(true).setMsg("您的业绩未达标\n" +
                "购买大礼包可免费获得升级").setPositiveButton("继续升级", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // levelDataBean_ is read at tap time; the dialog is shown only from the upgrade
                // case, which has already returned while the bean is null.
                bundle.putString("storeid", levelDataBean_.getData().getLevelup_store_id() + "");
                bundle.putString("is_levelup", "1");
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }
        });
        // Benefits are laid out three per row.
        intrduceLst.setLayoutManager(new GridLayoutManager(getContext(), 3));
        intrduceLst.setAdapter(equityAdapter);
        equityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Sends the whole list currently shown (current or next level, whichever was last
                // loaded) together with the tapped position.
                bundle.putParcelableArrayList("bean", equityBeans);
                bundle.putInt("position", i);
                jumpToActivityForBundle(EquityActivity2.class, bundle);

            }
        });
        addWeChatPopup = new AddWeChatPopup(getContext());
        // Title and back button are hidden for inline play; the fullscreen button is hidden later,
        // in setvideo.
        intrduce_palyer.getTitleTextView().setVisibility(View.GONE);
        intrduce_palyer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(getActivity(), intrduce_palyer);
        orientationUtils.setEnable(false);
        // The results arrive through getleveldatasucc and getqydetailsucc, which fill the header
        // and the grid respectively.
        mPresenter.getleveldata();
        mPresenter.getequity();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only while a prepared video is not paused; otherwise the
        // configuration change is not passed on.
        if (isPlay && !isPause) {
            intrduce_palyer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected LevelIntrducePresenter createPresenter() {
        // The host context is cast to LevelIntrduceActivity, so this fragment must be attached to
        // that activity or the cast throws ClassCastException.
        return new LevelIntrducePresenter((LevelIntrduceActivity) getContext());
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.intrduce_contactds:
                addWeChatPopup.showPopupWindow();
                break;
            case R.id.intrduce_invite:
                // The invite code is read from Constant under the key invite_code at tap time, not
                // when the screen loads.
                bundle.putString("invitecode", Constant.getData("invite_code"));
                jumpToActivityForBundle(ShareActivity.class, bundle);
                break;
            case R.id.intrduce_nowtq:
                // The left tab gets the selected drawable and white text and the right tab the
                // unselected look, then the grid is refilled with current-level benefits.
                intrduceNowtq.setBackground(getResources().getDrawable(R.drawable.half_lefttopsel));
                intrduceNexttq.setBackground(getResources().getDrawable(R.drawable.half_righttopunsel));
                intrduceNowtq.setTextColor(getResources().getColor(R.color.white));
                intrduceNexttq.setTextColor(getResources().getColor(R.color.deepyellow3));
                setNowLevel();
                break;
            case R.id.intrduce_nexttq:
                intrduceNowtq.setBackground(getResources().getDrawable(R.drawable.half_lefttopunsel));
                intrduceNexttq.setBackground(getResources().getDrawable(R.drawable.half_righttopsel));
                intrduceNowtq.setTextColor(getResources().getColor(R.color.deepyellow3));
                intrduceNexttq.setTextColor(getResources().getColor(R.color.white));
                setNextLevel();
                break;
            case R.id.intrduce_uplevel:
                if (levelDataBean_ == null) {
                    break;
                }
                // Example: a percent of 80 shows the "target not reached" dialog and stays on this
                // screen; only exactly 100 goes straight to the upgrade product page with
                // is_levelup set to 1.
                if (levelDataBean_.getData().getLevelup_percent() != 100) {
                    alertDialog.show();
                    return;
                }
                bundle.putString("storeid", levelDataBean_.getData().getLevelup_store_id() + "");
                bundle.putString("is_levelup", "1");
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
                break;
            case R.id.intrduce_qy:
                if (levelDataBean_ == null) {
                    break;
                }
                // The equity screen receives the level-up store id as a string under the key id.
                bundle.putString("id",""+levelDataBean_.getData().getLevelup_store_id());
                jumpToActivityForBundle(EquityActivity.class,bundle);
                break;
        }

    }

    /**
     * Lazily creates the shared instance. It is not synchronized and is reset in onDestroy.
     */
    public static LevelntrduceFragment getInstace() {
        if (instance == null) {
            instance = new LevelntrduceFragment();
        }
        return instance;
    }

    @Override
    public void getleveldatasucc(LevelDataBean levelDataBean) {
        this.levelDataBean_ = levelDataBean;
        // The popup is handed the leader's WeChat id, which it shows when the contact icon is
        // tapped.
        addWeChatPopup.setcontent(levelDataBean.getData().getLeader_wx_id());
        Glide.with(getContext()).load(levelDataBean.getData().getAvatar_url()).into(intrduceImg);
        intrduceNickname.setText(levelDataBean.getData().getNickname());
        intrduceLevel.setText(levelDataBean.getData().getLevel_name());
        int level = levelDataBean.getData().getLevel();
        // Level 4 hides the whole progress block. Levels 1 to 3 show progress and name the next
        // level on the upgrade button and the right tab. Any other value shows the block but
        // leaves those two texts as the layout set them.
        if (level == 4) {
            intrduce_re.setVisibility(View.GONE);
        } else {
            intrduce_re.setVisibility(View.VISIBLE);
            // Example: current 3 and max 10 gives "3人/目标10人". The bar and the percent label both
            // take levelup_percent as is, on a 0–100 scale.
            intrduceProTv.setText(levelDataBean.getData().getLevelup_current_num() + "人/目标" + levelDataBean.getData().getLevelup_max_num() + "人");
            intrducePro.setProgress(levelDataBean.getData().getLevelup_percent());
            intrducePro.setMax(100);
            intrduceProNumber.setText(levelDataBean.getData().getLevelup_percent() + "%");
            switch (level) {
                case 1:
                    intrduceUplevel.setText("升级为合伙人");
                    intrduceNexttq.setText("合伙人特权");
                    break;
                case 2:
                    intrduceUplevel.setText("升级为团长");
                    intrduceNexttq.setText("团长特权");
                    break;
                case 3:
                    intrduceUplevel.setText("升级为高级团长");
                    intrduceNexttq.setText("高级团长特权");
                    break;
            }
        }


    }

    @Override
    public void getqydetailsucc(QYDetailBean qyDetailBean) {
        this.qyDetailBean_ = qyDetailBean;
        // With no next-level benefits the right tab is hidden and the left tab switches to the
        // half_topsel drawable.
        if (qyDetailBean.getData().getList_next().size() == 0) {
            intrduceNexttq.setVisibility(View.GONE);
            intrduceNowtq.setBackground(getResources().getDrawable(R.drawable.half_topsel));
        }
        // Each time benefit data arrives, the grid starts on the current-level list.
        setNowLevel();
        // An empty video string skips player setup, so isPlay stays false and onDestroyView does
        // not release the player.
        if (!qyDetailBean.getData().getVideo().isEmpty()) {
            setvideo(qyDetailBean.getData().getVideo());
        }
    }

    private void setNowLevel() {
        if (qyDetailBean_ == null) {
            return;
        }
        // Because the list is cleared and refilled in place, the item-click handler also sends the
        // new contents.
        equityBeans.clear();
        for (int i = 0; i < qyDetailBean_.getData().getList().size(); i++) {
            // Each entry copies only the name, icon and summary from the response item.
            equityBeans.add(new EquityBean(qyDetailBean_.getData().getList().get(i).getName(),
                    qyDetailBean_.getData().getList().get(i).getIcon(), qyDetailBean_.getData().getList().get(i).getSummary()));
        }
        equityAdapter.setNewData(equityBeans);
    }

    private void setNextLevel() {
        if (qyDetailBean_ == null) {
            return;
        }
        // Mirrors setNowLevel but reads list_next for the next level's benefits.
        equityBeans.clear();
        for (int i = 0; i < qyDetailBean_.getData().getList_next().size(); i++) {
            equityBeans.add(new EquityBean(qyDetailBean_.getData().getList_next().get(i).getName(),
                    qyDetailBean_.getData().getList_next().get(i).getIcon(), qyDetailBean_.getData().getList_next().get(i).getSummary()));
        }
        equityAdapter.setNewData(equityBeans);
    }

    private void setvideo(String url) {
        // Configures inline play: touch gestures on, no automatic rotation, no landscape lock,
        // full-screen locking required, no caching while playing, and an empty title.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        // Rotation following and the isPlay flag switch on only once the stream is
                        // prepared.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving full screen returns the orientation to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the player turns off orientation following, and unlocking turns it
                    // back on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(intrduce_palyer);

        intrduce_palyer.getFullscreenButton().setVisibility(View.GONE);

    }

    public void onDestroyView() {
        super.onDestroyView();
        // The player is released only if a video was prepared; the orientation listener is
        // released whenever OrientationUtils exists.
        if (isPlay) {
            intrduce_palyer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only while it still points to this fragment, so a newer
        // instance is left in place.
        if (instance == this) {
            instance = null;
        }
    }

    public void setbackpressed() {
        if (orientationUtils != null) {
            // Resets orientation to portrait, then asks GSYVideoManager to leave a window-full
            // player if one is showing.
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(getContext())) {
            ;
        }
    }

    public void setpause() {
        // The current player is paused even when no video was set; isPause then stops rotation
        // handling until setonresume.
        intrduce_palyer.getCurrentPlayer().onVideoPause();
        isPause = true;
    }

    public void setonresume() {
        // Resumes the current player and clears isPause, so rotation is followed again while a
        // video is playing.
        intrduce_palyer.getCurrentPlayer().onVideoResume(false);
        isPause = false;

    }
}
