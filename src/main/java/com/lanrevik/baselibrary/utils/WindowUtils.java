/*
 * On API 21 and above, makes the window draw its own transparent status bar and lay out content
 * from the top of the screen; older versions are left unchanged.
 */
package com.lanrevik.baselibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * Lets the screen's content reach under a transparent status bar; title bars pad themselves by
     * the status bar height.
     */
    public static void initWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Clearing the translucent flag lets the window itself draw the status bar background,
            // which setStatusBarColor needs.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This replaces all visibility flags, so it also clears a light-status-bar flag set
            // earlier by ToolbarHelper.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
