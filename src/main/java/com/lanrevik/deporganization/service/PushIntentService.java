package com.lanrevik.deporganization.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.baselibrary.utils.MessageUtils;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.TransferActivity;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.PushBean;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.utils.NotificationHelper;
import com.lanrevik.middlelibrary.utils.MmkvUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import io.reactivex.functions.Consumer;

/**
 * Receives push SDK callbacks. Only the client id and transmitted message data are handled; the
 * other callbacks do nothing.
 */
public class PushIntentService extends GTIntentService {
    // Starts from the time, as the notification ids do, so a restarted app doesn't reuse a code.
    private static int requestCode = (int) System.currentTimeMillis();

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.info("GTIntentService", "onReceiveClientId -> clientid = " + clientId);
        // Binding requires a logged-in user, and the stored flag skips the request once a bind has
        // succeeded.
        if (App.getCurrentUser() != null) {
            if (!MmkvUtils.getBoolean("client_bind")) {
                RetrofitHelper.create(UserApi.class).bindCid(clientId).subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        // The flag is stored only after the server accepts the bind. A refused or
                        // failed call leaves it false, so the next client id callback tries again.
                        if (result.getCode() == ApiObserver.CODE_SUCCESS) {
                            LogUtils.debug("绑定个推ID成功");
                            MmkvUtils.put("client_bind", true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.debug("绑定个推ID失败: " + throwable.getMessage());
                    }
                });
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {

        // The payload bytes become a String using the platform default charset. That string goes
        // through MessageUtils.decode and is then parsed as JSON into a PushBean.
        PushBean bean = new Gson().fromJson(MessageUtils.decode(new String(gtTransmitMessage.getPayload())), PushBean.class);
        Intent intent = new Intent();
        // Type 1 opens WebActivity with action_value as the url. Type 8 opens TransferActivity
        // with action_value as the live room id. Any other type opens the app.
        if (bean.getType() == 1){
            intent.setClass(context, WebActivity.class);
            intent.putExtra(WebActivity.EXTRA_URL, bean.getAction_value());
        } else if (bean.getType() == 8){
            intent.setClass(context, TransferActivity.class);
            intent.putExtra("live_room_id", bean.getAction_value());
        } else {
            intent.setClass(context, MainActivity.class);
        }
        // Each message has a request code of its own, so a later one doesn't cancel an earlier
        // notification's tap action.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode++, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        new NotificationHelper(context).showNotification(bean.getTitle(), bean.getSubtitle(), pendingIntent);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
