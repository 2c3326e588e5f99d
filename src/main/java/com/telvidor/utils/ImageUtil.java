package com.telvidor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap helpers.
 */
public class ImageUtil {

    /**
     * A copy of src with watermark drawn over its centre; src when either is missing.
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        if (src == null || watermark == null) {
            return src;
        }
        // A mutable ARGB_8888 copy, because a Canvas can only draw into a mutable bitmap; src
        // itself is left unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // For example, a 100 px wide src and a 40 px wide watermark give left 30. A larger
        // watermark gets a negative offset and is clipped.
        float left = (src.getWidth() - watermark.getWidth()) / 2f;
        float top = (src.getHeight() - watermark.getHeight()) / 2f;
        canvas.drawBitmap(watermark, left, top, null);
        return result;
    }
}
