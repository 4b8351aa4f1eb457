/*
 * Thin wrappers over android.util.Log. log, d and debug all write at debug level and info at info
 * level, under the LogUtils tag, except for the info overload that takes its own tag.
 */
package com.lanrevik.baselibrary.utils;

import android.util.Log;

/**
 * Logcat output under one tag.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
