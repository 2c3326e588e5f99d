/*
 * A tutorial home screen that plays an intro video above a four-column grid of entries. initView
 * colours the bars and asks JCNewPresenter for data. getjcdatasucc then sets up the player with
 * the returned video URL and fills the grid. Tapping an entry opens JCLstActivity with the whole
 * bean and the tapped index. The isPlay and isPause flags, set by the player callback and by
 * onResume/onPause, decide whether to release the player on destroy and whether to pass
 * configuration changes to it.
 */
package com.telvidor.activity;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvidor.R;
import com.telvidor.activity.adapter.JcNewAdapter;
import com.telvidor.activity.presenter.JCNewPresenter;
import com.telvidor.activity.view.JCNewView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.JCBean;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class JCNewActivity extends BaseActivity<JCNewView, JCNewPresenter> implements JCNewView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    StandardGSYVideoPlayer intrduce_palyer;
    RecyclerView jc_lst;
    /**
     * Created in the constructor so it exists before any data arrives; getjcdatasucc attaches it
     * and replaces its contents.
     */
    JcNewAdapter jcNewAdapter;
    /**
     * Set to true only in onPrepared and never reset to false. It gates the release in onDestroy
     * and the forwarding of configuration changes.
     */
    private boolean isPlay;
    /**
     * Set to true in onPause and back to false in onResume.
     */
    private boolean isPause;
    /**
     * Stays null until setvideodata runs after the first data callback, which is why back, destroy
     * and the lock listener check it.
     */
    private OrientationUtils orientationUtils;

    public JCNewActivity() {
        jcNewAdapter = new JcNewAdapter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jcnew;
    }

    @Override
    public void initView() {
        super.initView();

        titlebarTitle.setText("新手教程");

        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        fakeStatusBar.setBackground(getResources().getDrawable(R.color.yellow5));
        titlebarRe.setBackground(getResources().getDrawable(R.color.yellow5));

        mPresenter.getjcdata();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video was ever prepared.
        if (isPlay) {
            intrduce_palyer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // The screen returns to portrait first. If the player was showing full-window,
        // backFromWindowFull returns true and consumes the press; otherwise the activity closes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player field is used without a data check, so the bound view must exist even before
        // any video URL is set.
        intrduce_palyer.getCurrentPlayer().onVideoResume(false);
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        intrduce_palyer.getCurrentPlayer().onVideoPause();
        isPause = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes reach the player only while a prepared video is not paused.
        // Otherwise orientationUtils could still be null when it is passed in.
        if (isPlay && !isPause) {
            intrduce_palyer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private void setvideodata(String videourl) {
        // The player's own title and back button are hidden because the activity's title bar
        // already provides them.
        intrduce_palyer.getTitleTextView().setVisibility(View.GONE);
        intrduce_palyer.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, intrduce_palyer);
        // Rotation is off at first; onPrepared turns it on.
        orientationUtils.setEnable(false);

        // Touch gestures are on, automatic rotation and landscape lock are off, full screen needs
        // a lock, and nothing is cached while playing. build applies all of this to
        // intrduce_palyer.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)

                .setUrl(videourl)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);


                        // Leaving full screen sends the orientation back to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        })
                .build(intrduce_palyer);

        // The fullscreen button is hidden after build, so users cannot enter full screen from it.
        intrduce_palyer.getFullscreenButton().setVisibility(View.GONE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected JCNewPresenter createPresenter() {
        return new JCNewPresenter(this);
    }

    @Override
    public void getjcdatasucc(final JCBean jcBean) {
        // Each successful callback runs the player setup again and replaces orientationUtils with
        // a new instance.
        setvideodata(jcBean.getData().getVideo());

        // The grid has four columns.
        jc_lst.setLayoutManager(new GridLayoutManager(JCNewActivity.this, 4));
        jc_lst.setAdapter(jcNewAdapter);
        jcNewAdapter.setNewData(jcBean.getData().getList());
        jcNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bundle carries the whole bean and the tapped index under the "bean" and
                // "selposition" keys that JCLstActivity reads, so the carousel opens on that
                // entry.
                bundle.putParcelable("bean", jcBean);
                bundle.putInt("selposition", position);
                jumpToActivityForBundle(JCLstActivity.class, bundle);
            }
        });
    }

}
