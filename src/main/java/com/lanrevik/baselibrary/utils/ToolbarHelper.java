/*
 * Static helpers for the status bar: its colour from API 21, its icon mode from API 23, and a
 * toolbar fix that uses ScreenUtils for the bar height. On older versions the colour and mode
 * calls do nothing.
 */
package com.lanrevik.baselibrary.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar colour and icon mode, and the tab toolbars that sit under the status bar.
 */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Dark status bar icons, for a light status bar.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR adds only the light-status-bar flag and keeps the visibility flags already set,
            // such as those from WindowUtils.initWindow.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light status bar icons, for a dark status bar.
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // AND with the complement clears just that one flag.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Moves the toolbar's content below the status bar, growing a fixed height by as much.
     */
    public static void init(Activity activity, Toolbar toolbar) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay as they
        // are. For example, 56 px with a 24 px status bar becomes 80 px.
        if (params.height > 0) {
            params.height += statusBarHeight;
        }
        // The top padding is replaced by the status bar height, not added to it, so calling this
        // twice does not double the padding.
        toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        // Setting the params again makes the changed height take effect.
        toolbar.setLayoutParams(params);
    }
}
