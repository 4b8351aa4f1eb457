package com.lanrevik.middlelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.home.SchoolActivity;
import com.lanrevik.middlelibrary.widget.MessageDialog;
import com.lanrevik.middlelibrary.widget.PullLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseLibraryTest extends AppTestCase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void screenGetsItsPresenterAndTitleBarWhoseBackFinishesIt() {
        SchoolActivity activity = launch(SchoolActivity.class);
        assertSame(activity, activity.getPresenter().getView());
        assertEquals("院校", text(activity, R.id.navigation_tv_title));
        activity.findViewById(R.id.navigation_iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bigImageOpensAtItsPositionAndATapClosesIt() {
        BigImageActivity activity = launch(BigImageActivity.class, BigImageActivity.newIntent(
                app, new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")), 2));
        assertNull(activity.getPresenter());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageDialogButtonsRunTheirListenersOrClose() {
        BigImageActivity host = launch(BigImageActivity.class, BigImageActivity.newIntent(app, "a.jpg"));
        List<String> clicks = new ArrayList<>();
        new MessageDialog.Builder(host.getSupportFragmentManager()).setTitle("标题").setMessage("内容")
                .setPositiveText("好").setNegativeText("不").setPositiveClickListener(v -> clicks.add("好"))
                .build().show();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("好"), clicks);
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pullLayoutReleasesOnEnabledEdgesOnly() {
        PullLayout layout = new PullLayout(app, null);
        layout.addView(new View(app));
        List<Integer> released = new ArrayList<>();
        layout.setOnPullListener(new PullLayout.OnPullListener() {
            @Override
            public void onPulling(int direction, float percentage, boolean dragging) {
            }

            @Override
            public void onPullReleased(int direction) {
                released.add(direction);
            }
        });
        layout.setDirectionEnabled(1, true);
        pull(layout, 10, 400);
        pull(layout, 400, 10);
        layout.setDirectionEnabled(4, true);
        pull(layout, 400, 10);
        assertEquals(Arrays.asList(PullLayout.LEFT, PullLayout.RIGHT), released);
    }

    /** Drags from one x to another, then ends any load the release started. */
    private static void pull(PullLayout layout, float from, float to) {
        long now = SystemClock.uptimeMillis();
        float[] xs = {from, from + Math.signum(to - from) * 40, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], xs[i], 50, 0));
        }
        layout.finishLoad();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
