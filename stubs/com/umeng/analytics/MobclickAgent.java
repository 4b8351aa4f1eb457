// Stands in for Umeng analytics (its jar fails bytecode verification under Robolectric): page and sign-in statistics are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }
}
