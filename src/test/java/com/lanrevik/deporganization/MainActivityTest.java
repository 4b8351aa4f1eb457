package com.lanrevik.deporganization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.SchoolProfessionBean;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.deporganization.home.HomeFragment;
import com.lanrevik.deporganization.introduce.IntroduceFragment;
import com.lanrevik.deporganization.report.ReportFragment;
import com.lanrevik.deporganization.report.ReportLayerActivity;
import com.lanrevik.deporganization.report.SchoolProfessionActivity;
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
        assertFalse(tab(activity, HomeFragment.class).isHidden());
        assertTrue(tab(activity, IntroduceFragment.class).isHidden());
        assertTrue(tab(activity, ReportFragment.class).isHidden());
        assertTrue(tab(activity, UserFragment.class).isHidden());
        assertEquals("首页", text(tab(activity, HomeFragment.class), R.id.tv_title));
        assertEquals("立即登录", text(tab(activity, UserFragment.class), R.id.tv_name));

        RxBus.getInstance().post(EventType.START_REPORT_FRAGMENT);
        idle();
        assertTrue(tab(activity, HomeFragment.class).isHidden());
        assertFalse(tab(activity, ReportFragment.class).isHidden());

        login("13800001234");
        RxBus.getInstance().post(EventType.LOGIN_SUCCESS);
        idle();
        assertEquals("学员1234", text(tab(activity, UserFragment.class), R.id.tv_name));
        // No sign-up yet: the server's info answer leaves the report tab on its form.
        assertEquals(View.VISIBLE, tab(activity, ReportFragment.class).getView().findViewById(R.id.not_view).getVisibility());
    }

    @Test
    public void pickerResultsReachTheReportForm() {
        login("13800000002");
        MainActivity activity = launch(MainActivity.class);
        ReportFragment report = tab(activity, ReportFragment.class);
        click(report, R.id.fl_layer);
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent()
                .putExtra(ReportLayerActivity.LAYER1_KEY, layer("{id:3,name:'高起专',parentId:1,parentName:'成考'}"))
                .putExtra(ReportLayerActivity.LAYER2_KEY, layer("{id:5,name:'专升本',parentId:2,parentName:'自考'}")));
        assertEquals("成考-高起专\n自考-专升本", text(report, R.id.tv_layer));

        click(report, R.id.fl_school1);
        pick(activity, "{name:'一号学院',professionName:'会计'}");
        click(report, R.id.fl_school2);
        pick(activity, "{name:'二号学院',professionName:'法学'}");
        assertEquals("一号学院", text(report, R.id.tv_school1));
        assertEquals("二号学院", text(report, R.id.tv_school2));
    }

    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/organization-2.apk",
                shadowOf(downloads.getRequest(UpdateDownloader.downloadId)).getUri().toString());
    }

    /** Clicks a bound view; idling lets ButterKnife take the next click. */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    private void pick(MainActivity activity, String schoolJson) {
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra(
                SchoolProfessionActivity.EXTRA_SCHOOL_PROFESSION, new Gson().fromJson(schoolJson, SchoolProfessionBean.class)));
    }

    private static ReportLayerBean layer(String json) {
        return new Gson().fromJson(json, ReportLayerBean.class);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
