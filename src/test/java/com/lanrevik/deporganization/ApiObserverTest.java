/*
 * Drives CollPracticeActivity against the stub API server and reads the outcome from the
 * multi_status_view container. The helpers find its visible child and check that a title belongs
 * to that child. One test follows an error answer and a retry that loads content; the other
 * follows a failed connection and a retry that finds nothing.
 */
package com.lanrevik.deporganization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.CollPracticeActivity;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.ApiServer;

/**
 * The answers of a screen's requests (here the collected questions) take their own ways through
 * ApiObserver to the screen's states: loading, empty, error with retry, content.
 */
public class ApiObserverTest extends AppTestCase {

    @Test
    public void errorCodeShowsItsMessageAndRetryLoadsTheContent() {
        CollPracticeActivity activity = launch(CollPracticeActivity.class);
        // Without a login, the first request gets an error answer; its message is toasted and the
        // error title is shown.
        assertEquals("请先登录", lastToast());
        assertEquals(activity.getString(R.string.multi_error_title), state(activity, R.id.multi_status_title));

        login("13800000005");
        // Collects one question for the new user first, so the retry has exactly one item to show.
        RetrofitHelper.create(PracticeApi.class).collectExam("C101", 1, 1).blockingFirst();
        TestScheduler io = new TestScheduler();
        // Holding io work on a TestScheduler keeps the retried request pending, so the loading
        // state can be checked before the request runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        click(activity.findViewById(R.id.multi_status_button));
        assertTrue(visibleState(activity).getChildAt(0) instanceof ProgressBar);

        // Runs the held request before idle() and the checks that follow.
        io.triggerActions();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_coll);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // The status view, which is the title's parent, is hidden once content shows.
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.multi_status_title).getParent()).getVisibility());
    }

    @Test
    public void failedCallShowsTheNetErrorAndRetryFindsNothing() throws Exception {
        int port = server.getPort();
        // With the server stopped, the first request fails to connect; the port is kept so a new
        // server can start at the same place.
        server.stop();
        CollPracticeActivity activity = launch(CollPracticeActivity.class);
        assertEquals(activity.getString(R.string.http_error), lastToast());
        assertEquals(activity.getString(R.string.multi_nonet_title), state(activity, R.id.multi_status_title));

        server = ApiServer.start(port);
        // A fresh user with nothing collected makes the retry end in the empty state. The button
        // is hidden there, as MultiStatusView does for empty button text.
        login("13800000006");
        click(activity.findViewById(R.id.multi_status_button));
        assertEquals(activity.getString(R.string.multi_empty_title), state(activity, R.id.multi_status_title));
        assertEquals(View.GONE, activity.findViewById(R.id.multi_status_button).getVisibility());
    }

    private static String state(CollPracticeActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // The title must sit in the visible state view, so text from a hidden state cannot pass.
        assertEquals(visibleState(activity), view.getParent());
        return view.getText().toString();
    }

    private static ViewGroup visibleState(CollPracticeActivity activity) {
        ViewGroup states = activity.findViewById(R.id.multi_status_view);
        // Returns the first visible child as a ViewGroup, or null when none is visible.
        for (int i = 0; i < states.getChildCount(); i++) {
            if (states.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (ViewGroup) states.getChildAt(i);
            }
        }
        return null;
    }
}
