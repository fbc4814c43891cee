/*
 * Three static dp-to-pixel conversions that differ only in the factor dp is multiplied by, each
 * rounded to the nearest whole pixel.
 */
package com.SelraTia.deals.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to pixels. The X and Y forms use the screen's physical dots per inch along that axis, so a
 * size keeps its physical length on screens whose pixels are not square; dpToPixels uses the
 * logical density.
 */
public class PixelsDpConverter {

    public static int convertXDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a screen with an xdpi of 320, 10 dp gives 10 * 320 / 160 = 20 pixels.
        return Math.round(dp * metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int convertYDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * metrics.ydpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int dpToPixels(float dp, Context context) {
        // A density of 2.0 turns 10 dp into 20 pixels. A density of 1.5 turns 3 dp into 4.5, which
        // rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
