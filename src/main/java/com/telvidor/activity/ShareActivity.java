/*
 * Shows a promotion poster screen with the user's invite code. From it the user can copy the code,
 * share the poster image to QQ, QZone, WeChat or WeChat Moments, or save the image to external
 * storage. The binder fills in the views first; initView then sets up the title bar, reads the
 * invite code from the launching intent and asks the presenter to load the share data, and the
 * presenter later supplies the image address through geturl. Button taps arrive at click, while
 * taps inside the share popup arrive at onClickListener, which picks a platform helper. Saving
 * runs a download on a worker thread that reports back through handler.
 */
package com.telvidor.activity;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telvidor.R;
import com.telvidor.activity.presenter.SharePresenter;
import com.telvidor.activity.view.ShareView;
import com.telvidor.base.BaseActivity;
import com.telvidor.pop.SharePopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;

public class ShareActivity extends BaseActivity<ShareView, SharePresenter> implements ShareView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    Button shareBtn;
    Button shareSave;
    AutoLinearLayout shareLl;
    TextView shareKlTv;
    Button shareCopy;
    RecyclerView recycler;
    /**
     * Created in initView with onClickListener, so taps on the popup's items route back into this
     * activity.
     */
    SharePopup sharePopup;
    /**
     * Replaced in initView by the intent extra. getStringExtra gives null when the launcher did
     * not supply that extra.
     */
    String invitecode = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * 沉浸式
     */
    private void setstatbar() {
        // This Handler is tied to the current thread's looper. The status bar call is posted 10 ms
        // later instead of running inline during init.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ShareActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // The placeholder view is sized to the status bar height read from UIUtils, so the content
        // starts below the bar. This needs fakeStatusBar already bound, or getLayoutParams fails
        // on null.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("推广海报");
        invitecode=getIntent().getStringExtra("invitecode");
        // String concatenation turns a null code into the text null rather than throwing.
        shareKlTv.setText("我的邀请口令："+invitecode);
        sharePopup = new SharePopup(this, onClickListener);
        // Loading starts only after the popup exists and invitecode is set.
        mPresenter.getshare();
    }

    /**
     * Reached through the binder's listeners. Each case matches one of the four ids that were
     * given a listener there.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.share_copy:
                UIUtils.copy(this, invitecode);
                UIUtils.showToast("已复制");
                break;
            case R.id.share_btn:
                sharePopup.showPopupWindow();
                break;
            case R.id.share_save:
                // The url is read from the presenter at tap time, so it is whatever the presenter
                // holds at that moment.
                String url = mPresenter.geturl();
                setloaddown(url);
                break;
        }
    }

    private void setloaddown(String url) {
        // Each tap starts a new thread, so repeated taps run parallel downloads, each writing its
        // own timestamped file.
        loadDataThread thread = new loadDataThread(url);
        thread.start();
    }


    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String url ="";
            // The image address is fetched on every tap and is the same one the save button
            // downloads.
            url= mPresenter.geturl();//分享图片
            // Ids not listed here do nothing.
            switch (v.getId()) {
                case R.id.share_qqkj:
                    shareqqkj(url);
                    break;
                case R.id.share_qqhy:
                    showshareqqhy(url);
                    break;
                case R.id.share_wxhy:
                    showShare(url);
                    break;
                case R.id.share_wxpyq:
                    showShare2(url);
                    break;
            }
        }
    };

    /**
     * QZone share. The title is the stored nickname plus a fixed suffix, and the same url serves
     * as both the title link and the image.
     */
    private void shareqqkj(String url) {
        Platform QZONE = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(Constant.getData("nickname") +"的分享");// 标题
        sp.setTitleUrl(url); // 标题的超链接
        sp.setImageUrl(url);
        // 分享回调
        QZONE.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
                // 分享成功
                UIUtils.showToast("分享成功");
            }

            // A failure or cancel only shows a toast, and the stack trace goes to the log.
            @Override
            public void onError(Platform qzone, int i, Throwable t) {
                UIUtils.showToast("分享失败");
                t.getMessage();
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                UIUtils.showToast("分享取消");
            }
        });
        // 执行图文分享
        sp.setShareType(4);
        // The listener is set before share, so its callbacks are in place when the platform
        // reports back.
        QZONE.share(sp);
    }
    /**
     * QQ friend share sends only the image from url, with no title.
     */
    private void showshareqqhy(String url) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        sp.setImageUrl(url);
        sp.setShareType(Platform.SHARE_IMAGE);
        qq.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
                // 分享成功
                UIUtils.showToast("分享成功");
            }

            @Override
            public void onError(Platform qzone, int i, Throwable t) {
                UIUtils.showToast("分享失败");
                t.getMessage();
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                UIUtils.showToast("分享取消");
            }
        });
        qq.share(sp);
    }


    /*微信好友分享*/
    private void showShare(String url) {
        // WeChat friend share, image only. A completed share shows no toast here; only errors and
        // cancels do.
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wxpyq = ShareSDK.getPlatform(Wechat.NAME);
        sp.setImageUrl(url);
        sp.setShareType(Platform.SHARE_IMAGE);
        // 设置监听
        wxpyq.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
                // 分享成功
            }

            @Override
            public void onError(Platform qzone, int i, Throwable t) {
                UIUtils.showToast("分享失败");
                t.getMessage();
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                UIUtils.showToast("分享取消");
            }
        });
        // 执行图片分享
        wxpyq.share(sp);
    }

    /*微信朋友圈分享*/
    private void showShare2(String url) {
        // Works the same way as showShare but targets WeChat Moments.
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wxpyq = ShareSDK.getPlatform(WechatMoments.NAME);
        sp.setImageUrl(url);
        sp.setShareType(Platform.SHARE_IMAGE);
        // 设置监听
        wxpyq.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
                // 分享成功
            }

            @Override
            public void onError(Platform qzone, int i, Throwable t) {
                UIUtils.showToast("分享失败");
                t.getMessage();
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                UIUtils.showToast("分享取消");
            }
        });
        // 执行图片分享
        wxpyq.share(sp);
    }

    @Override
    protected SharePresenter createPresenter() {
        // Supplies the presenter, giving it this activity as the ShareView it drives.
        return new SharePresenter(this);
    }


    /**
     * These getters expose the bound views to the presenter through ShareView. They return null
     * after unbind.
     */
    @Override
    public RecyclerView list() {
        return recycler;
    }

    @Override
    public TextView share_btn() {
        return shareBtn;
    }

    @Override
    public AutoLinearLayout share_ll() {
        return shareLl;
    }

    @Override
    protected int provideContentViewId() {
        // The layout whose ids the binder looks up.
        return R.layout.activity_share;
    }


    /**
     * Worker thread for a single save. run hands its path to showLoadingImage and only prints
     * anything thrown, so no exception from the download leaves this thread.
     */
    public class loadDataThread extends Thread {
        private String path;

        public loadDataThread(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Created along with the activity on the main thread, so handleMessage runs there even when
     * the download thread sends to it. Only what == 200, the code the download sets on success,
     * produces the toast with the saved path.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String path = (String) msg.obj;
                UIUtils.showToast(getString(R.string.picture_save_success)  + "\n" + path);
            }
        }
    };
    /**
     * 下载网络图片
     */
    public void showLoadingImage(final String url) {
        // Runs on loadDataThread's thread, so the blocking network read stays off the UI thread.
        try {
            //获取目标文件
            URL downloadUrl = new URL(url);
            // The file goes in the external storage root, named by the current time in
            // milliseconds plus .jpg. Two saves in the same millisecond write to the same file.
            final File saveFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            final String file = saveFile.getAbsolutePath();
            // Reads use 8 KiB. For a 20000-byte image with full reads, the loop writes 8192, 8192
            // and 3616 bytes, and then read returns -1.
            final int bufferSize = 1024 * 8;
            final long time = System.currentTimeMillis();
            int downloadFileSize = 0;
            //读取到内存中
            InputStream is = new BufferedInputStream(downloadUrl.openStream());
            byte[] bytes = new byte[bufferSize];
            int len;
            //写入到文件中
            OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            // read returns -1 only at end of stream, so the > -1 test ends the loop there, while a
            // zero-length read just continues.
            while ((len = is.read(bytes)) > -1) {
                os.write(bytes, 0, len);
                //计算大小
                downloadFileSize += len;
                //计算速度
                // At least one millisecond, as a fast first read comes back within the same one.
                long speed = downloadFileSize / Math.max(1, System.currentTimeMillis() - time);
            }
            // Flushing and then closing pushes the buffered tail to disk before the path is
            // reported.
            os.flush();
            os.close();
            //通知UI线程
            Message msg = handler.obtainMessage();
            msg.what = 200;
            msg.obj = file;
            handler.sendMessage(msg);
        } catch (IOException e) {
            // A malformed url, a failed connection and a failed write all end here, with the
            // exception message appended to the error text.
            UIUtils.showToast(getString(R.string.picture_save_error)  + "\n" + e.getMessage());
            e.printStackTrace();
        }
    }
}
