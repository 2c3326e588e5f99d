package com.telvidor.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image with rounded corners (banner pages, product cards); also made in code by GlideImageLoader. The image is clipped to a rounded
 * rectangle with a 8dp corner radius.
 */
public class RoundImageView3 extends RoundImageView2 {

    public RoundImageView3(Context context) {
        super(context);
    }

    public RoundImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int cornerDp() {
        // This is read from the superclass constructor, so it has to be a constant.
        return 8;
    }
}
