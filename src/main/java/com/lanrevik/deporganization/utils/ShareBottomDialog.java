/*
 * Shows a bottom sheet with three choices. The two share choices build a share action that sends
 * the web link from the share_url string to the chosen platform. Every tap then closes the sheet,
 * and results come back through one listener that shows a toast for success, failure or cancel.
 * The constructor is private, so callers go through Builder.create() and must still show the sheet
 * themselves.
 */
package com.lanrevik.deporganization.utils;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.lanrevik.deporganization.R;
import com.lanrevik.middlelibrary.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Bottom sheet that shares the app's page to WeChat friends or moments through the share SDK.
 */
public class ShareBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Kept for the share SDK, which takes an Activity, and for reading the share URL string.
     */
    private final Activity activity;

    /**
     * One listener serves both platforms; onStart does nothing, and the other three callbacks each
     * show their own toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享已取消");
        }
    };

    private ShareBottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.share_dialog);
        // All three taps are routed to onClick below.
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_circle).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
        // Runs for every tap, so the cancel choice, which matches no case, only closes the sheet;
        // for the share choices the share has already been started when the sheet closes.
        dismiss();
    }

    private void share(SHARE_MEDIA platform) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(new UMWeb(activity.getString(R.string.share_url)))
                .setCallback(shareListener)
                .share();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public ShareBottomDialog create() {
            return new ShareBottomDialog(activity);
        }
    }
}
