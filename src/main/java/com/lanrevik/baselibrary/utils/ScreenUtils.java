/*
 * Reads screen sizes in pixels from a context's resources: the status bar height from the system
 * dimen resource and the display width from the display metrics.
 */
package com.lanrevik.baselibrary.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The system's status bar height in pixels, 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 for a missing resource.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
