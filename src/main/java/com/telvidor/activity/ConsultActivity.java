/*
 * Shows a consultant profile screen whose avatar, nickname, copyable id, QR code, large image and
 * video are all filled from one AskDSBean. initView styles the title bar and asks the presenter
 * for data. getdatasucc, the ConsultView callback, stores the bean, loads the images with Glide
 * and sets up the player through setvideodata. The flags isPlay and isPause, set by the player
 * callback and by onResume/onPause, gate the lifecycle handling, and orientationUtils exists only
 * after setvideodata has run.
 */
package com.telvidor.activity;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvidor.R;
import com.telvidor.activity.presenter.ConsultPresenter;
import com.telvidor.activity.view.ConsultView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.AskDSBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConsultActivity extends BaseActivity<ConsultView, ConsultPresenter> implements ConsultView{


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RoundImageView consultHeadimg;
    TextView consultNickname;
    TextView consultWechatno;
    TextView consultCopy;
    ImageView consultErweima;
    Button consultBtn;
    StandardGSYVideoPlayer consult_palyer;
    /**
     * Null until getdatasucc stores the loaded bean; saveiimg checks it before reading the QR code
     * address.
     */
    AskDSBean askDSBean_;
    ImageView consult_fullimg;


    private OrientationUtils orientationUtils;
    /**
     * isPlay turns true only once the video has been prepared, and nothing here resets it.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Copied by the copy button; it keeps this initial value until getdatasucc replaces it with
     * the loaded id.
     */
    String wechatno="";

    @Override
    public void initView() {
        super.initView();
        titlebarTitle.setText("咨询导师");
        // Sizes the spacer view to the status bar height held in UIUtils, so the title bar sits
        // below the system bar. Both are then painted in the same color.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        fakeStatusBar.setBackground(getResources().getDrawable(R.color.yellow5));
        titlebarRe.setBackground(getResources().getDrawable(R.color.yellow5));
        // Data is requested only after the views are styled; getdatasucc fills them in.
        mPresenter.getdsdaya();
    }

    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.consult_copy:
                UIUtils.copy(this,wechatno);
                UIUtils.showToast("已复制");
                break;
            case R.id.consult_btn:
                saveiimg();
                break;
        }
    }

    private void saveiimg() {
        if (askDSBean_ == null) {
            return;
        }
        // Passes the QR code address, not the displayed image, to Constant.saveimg.
        Constant.saveimg(askDSBean_.getData().getQrcode(),this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if playback ever reached the prepared state.
        if (isPlay) {
            consult_palyer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Returns the screen to portrait first, then lets GSYVideoManager leave full-screen mode
        // if it is in it. When it reports that it did, the back press is consumed and the activity
        // stays open.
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
        // onResume and onPause keep isPause in step with the activity, so onConfigurationChanged
        // skips the player while the activity is paused.
        consult_palyer.getCurrentPlayer().onVideoResume(false);
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        consult_palyer.getCurrentPlayer().onVideoPause();
        isPause = true;
    }

    @Override
    protected ConsultPresenter createPresenter() {
        return new ConsultPresenter(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only when a video has been prepared and the activity
        // is not paused.
        if (isPlay && !isPause) {
            consult_palyer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void getdatasucc(AskDSBean askDSBean) {
        this.askDSBean_=askDSBean;
        Glide.with(this).load(askDSBean.getData().getAvatar_url()).into(consultHeadimg);
        Glide.with(this).load(askDSBean.getData().getFull_img()).into(consult_fullimg);
        consultNickname.setText(askDSBean.getData().getNickname());
        // setvideodata runs before the id and QR code are filled in. It creates the
        // orientationUtils that onBackPressed and onConfigurationChanged use.
        setvideodata(askDSBean.getData().getVideo());
        wechatno=askDSBean.getData().getWx_id();
        consultWechatno.setText("微信号："+askDSBean.getData().getWx_id());
        Glide.with(this).load(askDSBean.getData().getQrcode()).into(consultErweima);
    }

    private void setvideodata(String url) {
        consult_palyer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        consult_palyer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, consult_palyer);
        // Rotation starts disabled; onPrepared enables it once playback can begin, and the lock
        // listener below toggles it.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Automatic rotation, landscape lock and size-based full screen are all off, touch
        // gestures are on, and the video is not cached while it plays.
        gsyVideoOption.setIsTouchWiget(true)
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
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving full screen sends the screen back to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player disables orientation changes and unlocking enables them
                // again, which the handling in onConfigurationChanged relies on.
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(consult_palyer);
        // This runs after build; the title and back button were hidden before it, so the player
        // ends up without these three controls.
        consult_palyer.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_consult;
    }
}
