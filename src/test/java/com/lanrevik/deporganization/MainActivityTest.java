/*
 * Checks which launcher tab is shown at start and after app-wide RxBus events, and the update
 * offer that appears when the launcher starts.
 */
package com.lanrevik.deporganization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.home.HomeFragment;
import com.lanrevik.deporganization.introduce.IntroduceFragment;
import com.lanrevik.deporganization.report.ReportFragment;
import com.lanrevik.deporganization.user.UserFragment;
import com.lanrevik.deporganization.utils.update.UpdateDownloader;
import com.lanrevik.middlelibrary.utils.RxBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

public class MainActivityTest extends AppTestCase {

    @Test
    public void opensOnHomeAndFollowsTheBusEvents() {
        MainActivity activity = launch(MainActivity.class);
        // Home is the only tab shown at start; the other three tab fragments already exist but are
        // hidden.
        assertFalse(tab(activity, HomeFragment.class).isHidden());
        assertTrue(tab(activity, IntroduceFragment.class).isHidden());
        assertTrue(tab(activity, ReportFragment.class).isHidden());
        assertTrue(tab(activity, UserFragment.class).isHidden());
        assertEquals("首页", text(tab(activity, HomeFragment.class).getView(), R.id.tv_title));
        assertEquals("立即登录", text(tab(activity, UserFragment.class).getView(), R.id.tv_name));

        RxBus.getInstance().post(EventType.START_REPORT_FRAGMENT);
        // Lets the activity's handling of the event run before the tab states are read.
        idle();
        assertTrue(tab(activity, HomeFragment.class).isHidden());
        assertFalse(tab(activity, ReportFragment.class).isHidden());

        // login saves the user but posts no event; the LOGIN_SUCCESS post below is what makes the
        // open tabs refresh.
        login("13800001234");
        RxBus.getInstance().post(EventType.LOGIN_SUCCESS);
        idle();
        assertEquals("学员1234", text(tab(activity, UserFragment.class).getView(), R.id.tv_name));
        // No sign-up yet: the server's info answer leaves the report tab on its form.
        assertEquals(View.VISIBLE, tab(activity, ReportFragment.class).getView().findViewById(R.id.not_view).getVisibility());
    }

    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() {
        // External storage is reported as mounted from the launch on, which is when the update
        // check runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch(MainActivity.class);
        // The update check runs during launch, so the dialog is already showing when launch
        // returns.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        // Accepting the offer hands exactly one request to DownloadManager.
        assertEquals(1, downloads.getRequestCount());
        // The APK URL is on this test's server port, and the request is found by the id that
        // UpdateDownloader keeps.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/organization-2.apk",
                shadowOf(downloads.getRequest(UpdateDownloader.downloadId)).getUri().toString());
    }
}
