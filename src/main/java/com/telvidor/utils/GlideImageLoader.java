/*
 * Banner image loader that loads each path through Glide into a RoundImageView3 made by
 * createImageView. The options are built once, left empty and reused. Glide is bound to the
 * application context, so loads are not tied to an activity's lifecycle.
 */
package com.telvidor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.telvidor.weight.RoundImageView3;

public class GlideImageLoader extends ImageLoader {
    RequestOptions options;
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if(options==null){

            options=new RequestOptions();

        }
        Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);

    }
    @Override
    public ImageView createImageView(Context context) {
        return new RoundImageView3(context);
    }

}
