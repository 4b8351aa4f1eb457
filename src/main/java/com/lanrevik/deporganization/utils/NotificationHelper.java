/*
 * Wraps NotificationManager to post simple, auto-cancelling notifications on one "push" channel.
 * On Android O and later, where posting needs a channel, the channel is created on each post.
 */
package com.lanrevik.deporganization.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lanrevik.deporganization.R;

/**
 * Posts the push messages as notifications, each under its own id.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "push";

    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotification(String title, String content, PendingIntent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every post leaves one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true);
        // The cast keeps the low 32 bits of the millisecond clock, so posts a few milliseconds
        // apart get different ids and don't replace each other.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
