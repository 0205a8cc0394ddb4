package com.rd.utils;

import android.content.res.Resources;

/**
 * Stand-in for PageIndicatorView's DensityUtils (that library is not served): only dpToPx, which the
 * app calls, converting with the system display density.
 */
public class DensityUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
