/*
 * Feeds client ids and payloads straight into the push SDK's PushManager. It checks when the app
 * binds the client id for the logged-in user, and which notification each payload posts and which
 * screen tapping it opens. The client_bind flag in MmkvUtils records whether a bind has succeeded.
 * push() clears the shown notifications first, so each payload's result can be picked out alone.
 */
package com.lanrevik.deporganization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.live.other.LiveRoomActivity;
import com.lanrevik.deporganization.login.LoginActivity;
import com.lanrevik.deporganization.utils.UserStore;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import livesdk.LiveSdk;

public class PushTest extends AppTestCase {

    /**
     * The Robolectric application, used both as the context given to PushManager and to get system
     * services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void newClientIdIsBoundOnceForALoggedInUser() {
        PushManager.getInstance().deliverClientId(app, "cid-1");
        // No user is saved yet, so no bind succeeds and the flag stays unset.
        assertFalse(MmkvUtils.getBoolean("client_bind"));

        // Logged in elsewhere since: the server refuses the old sign, and the flag stays false.
        UserBean stale = login("13800000003");
        login("13800000003");
        // Putting the first login's user back means the app sends the bind with that user's
        // outdated credentials.
        UserStore.saveUser(stale);
        PushManager.getInstance().deliverClientId(app, "cid-1");
        assertFalse(MmkvUtils.getBoolean("client_bind"));

        login("13800000003");
        // After a fresh login, the same client id binds and the flag is set.
        PushManager.getInstance().deliverClientId(app, "cid-1");
        assertTrue(MmkvUtils.getBoolean("client_bind"));
        // The next user to log in gets the client id bound again.
        UserStore.clearUser();
        // clearUser also resets the flag.
        assertFalse(MmkvUtils.getBoolean("client_bind"));

        // A bind that fails against the stopped server reaches no error handler and is tried again.
        login("13800000003");
        List<Throwable> errors = new ArrayList<>();
        // Collects errors that no subscriber handled. An empty list afterwards shows the failed
        // call's error was handled inside the app.
        RxJavaPlugins.setErrorHandler(errors::add);
        // With the server stopped, the bind request fails to connect.
        server.stop();
        PushManager.getInstance().deliverClientId(app, "cid-2");
        assertEquals(0, errors.size());
        assertFalse(MmkvUtils.getBoolean("client_bind"));
    }

    @Test
    public void messagesBecomeNotificationsThatOpenTheirScreens() throws Exception {
        Notification news = push("{\"type\":1,\"action_value\":\"https://www.school.example/n/1\",\"title\":\"新闻\",\"subtitle\":\"今日要闻\"}");
        assertEquals("新闻", shadowOf(news).getContentTitle());
        assertEquals("今日要闻", shadowOf(news).getContentText());
        // A later message of the same kind leaves the earlier notification's tap in force.
        Notification later = push("{\"type\":1,\"action_value\":\"https://www.school.example/n/2\",\"title\":\"新闻\",\"subtitle\":\"明日要闻\"}");
        // Each notification keeps its own URL, so tapping the first one after the second was
        // posted still opens the first page.
        news.contentIntent.send();
        assertEquals("https://www.school.example/n/1", started(WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));
        later.contentIntent.send();
        assertEquals("https://www.school.example/n/2", started(WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));

        // A type 8 payload opens TransferActivity. With no user saved, that screen starts
        // LoginActivity, and the test answers the result by hand.
        push("{\"type\":8,\"action_value\":\"R1001\",\"title\":\"直播\",\"subtitle\":\"开课了\"}").contentIntent.send();
        Intent transfer = started(TransferActivity.class);
        TransferActivity loggedOut = launch(transfer);
        Intent toLogin = started(LoginActivity.class);
        login("13800000004");
        // A RESULT_OK answer after a real login makes the transfer screen go on to the live room
        // and finish itself.
        shadowOf(loggedOut).receiveResult(toLogin, Activity.RESULT_OK, null);
        started(LiveRoomActivity.class);
        assertTrue(loggedOut.isFinishing());

        // With the live SDK logged in under another id, the same transfer intent opens the room
        // directly, and the SDK ends up on the room id from the payload.
        LiveSdk.login("other", null, null);
        launch(transfer);
        started(LiveRoomActivity.class);
        assertEquals("R1001", LiveSdk.getRoomId());
    }

    /** Delivers the payload and returns the one new notification. */
    private Notification push(String json) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means a count of one proves that this payload posted exactly one
        // notification.
        manager.cancelAll();
        PushManager.getInstance().deliverPayload(app, json.getBytes(StandardCharsets.UTF_8));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        return shown.get(0);
    }
}
