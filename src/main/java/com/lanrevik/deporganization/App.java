/*
 * Sets up the storage and toast helpers, push, analytics and crash reporting when the process
 * starts, and reads the logged-in user back from storage.
 */
package com.lanrevik.deporganization;

import android.app.Application;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.deporganization.service.PushIntentService;
import com.lanrevik.middlelibrary.utils.MmkvUtils;
import com.lanrevik.middlelibrary.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Storage is set up before anything else here, because getCurrentUser reads through
        // MmkvUtils.
        MmkvUtils.init(this);
        ToastUtils.init(this);
        // Push: PushIntentService receives the client id and the messages.
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        // Analytics and crash reports; the keys are placeholder settings.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "default", UMConfigure.DEVICE_TYPE_PHONE, null);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APPID", false);
    }

    /**
     * The saved user (UserStore), or null when logged out.
     */
    public static UserBean getCurrentUser() {
        // Parses the stored JSON with a new Gson on every call. Gson returns null for a null or
        // empty string, which is how a missing user reads as logged out.
        return new Gson().fromJson(MmkvUtils.getString(StorageKey.USER.getKey()), UserBean.class);
    }
}
