// Stands in for the Bugly crash-report service (the real SDK uploads to its servers, which this machine can't reach): reports go to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void postCatchedException(Throwable e) {
        Log.w("CrashReport", e);
    }
}
