/*
 * Holds the download folder path, fixed once when the class loads, and the API base address,
 * looked up on every call.
 */
package com.lanrevik.deporganization.config;

import android.os.Environment;

public class AppConstants {

    /**
     * Folder of the downloaded update APK.
     */
    public static final String EXTERNAL_DIR =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";

    /**
     * The API server; the system property api.base.url points it elsewhere.
     */
    public static String getBaseUrl() {
        // The property is read on each call, so setting it before a request redirects later calls.
        // Without it, the built-in default is returned.
        return System.getProperty("api.base.url", "http://127.0.0.1:8089/");
    }
}
