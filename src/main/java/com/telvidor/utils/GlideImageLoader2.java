/*
 * Banner loader that loads paths accepted by UIUtils.getismage2 straight through Glide and treats
 * the other paths as video. For those it shows the placeholder, extracts a frame on a new thread,
 * and then on the UI thread lays the player icon over the frame and loads the result.
 */
package com.telvidor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.utils.HttpUtils;
import com.youth.banner.loader.ImageLoader;
import com.telvidor.R;

import java.util.HashMap;

public class GlideImageLoader2 extends ImageLoader {
    RequestOptions options;
    /**
     * Shared across calls; holds the most recently extracted frame.
     */
    Bitmap bitmap;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The options are created once and give sybanner as both the placeholder and the error
        // image for every item.
        if (options == null) {

            options = new RequestOptions();
            options.error(R.mipmap.sybanner);
            options.placeholder(R.mipmap.sybanner);
        }
        // The path is converted with String.valueOf, so a null path becomes "null".
        if (UIUtils.getismage2(String.valueOf(path))) {
            Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
        } else {
            // The placeholder is shown at once so the slot is not empty while the frame is
            // extracted.
            imageView.setImageResource(R.mipmap.sybanner);

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // Each thread keeps its own final frame for the UI runnable, unlike the shared
                    // bitmap field, which a later thread can overwrite.
                    final Bitmap frame;
                    try {
                        //根据路径设置数据源
                        retriever.setDataSource(String.valueOf(path), new HashMap());
                        //获取1秒处最近的关键帧
                        frame = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    } catch (RuntimeException e) {
                        // The placeholder stays when no frame can be read.
                        return;
                    } finally {
                        // The finally block releases the retriever on success and on failure; the
                        // catch exists because release declares IOException in newer SDKs.
                        try { retriever.release(); } catch (java.io.IOException ignored) { }
                    }
                    bitmap = frame;

                    // Views may only be changed on the main thread, so the drawing is posted
                    // there.
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(),
                                    R.mipmap.icon_player);
                            // The player icon is combined with the extracted frame into one
                            // bitmap.
                            Bitmap waterMark = ImageUtil.createWaterMaskCenter(frame, decodeResource);
                            Glide.with(context.getApplicationContext()).load(waterMark).apply(options).into(imageView);

                        }
                    });

                }
            }.start();

        }


    }

    @Override
    public ImageView createImageView(Context context) {
        // A plain ImageView, so these banners are not rounded.
        return new ImageView(context);
    }


}
