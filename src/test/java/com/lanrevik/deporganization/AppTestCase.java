/*
 * Base for the Robolectric tests of the app. Before each test it starts its own ApiServer on a
 * free port, points the app's requests at that server through the api.base.url property, and swaps
 * RxJava's io scheduler for the trampoline so calls finish on the calling thread. Subclasses drive
 * screens through launch, click and row, and each of these ends by idling the main looper, so
 * posted work and answers are on screen before the next assertion. Every launched controller is
 * kept so that stopServer can tear the activities down, then stop the server and undo the global
 * settings.
 */
package com.lanrevik.deporganization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.utils.UserStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.ApiServer;

/**
 * Runs the app against a fresh stand-in API server on this machine. Requests run in line, and their
 * answers reach the screen on the main looper as on a device, so a screen shows them after idle().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * A new server is set before each test. Subclasses read its port and SMS codes from it, and
     * may stop it early to make calls fail.
     */
    protected ApiServer server;
    /**
     * Holds the controllers of every screen that launch opened in this test, in launch order; only
     * stopServer reads this list.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, so the URL below must be built from getPort()
        // and not from a fixed number.
        server = ApiServer.start(0);
        // Set before anything is launched, so requests made during the test go to this test's
        // server.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        // Schedulers.io() now returns the trampoline, so work subscribed on io runs in line on the
        // caller's thread, and the chain has reached its observeOn by the next statement.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() {
        // Runs what the test left posted, such as ButterKnife turning clicks back on for the next test.
        idle();
        // Destroyed screens drop their RxBus subscriptions, which would otherwise outlive the test.
        for (ActivityController<?> controller : launched) {
            // Pause, stop and destroy must come in this order, as the activity lifecycle requires.
            controller.pause().stop().destroy();
        }
        server.stop();
        // Clears the io scheduler handler and any error handler a test set, such as the one in
        // PushTest, so the next test starts with RxJava's defaults.
        RxJavaPlugins.reset();
        System.clearProperty("api.base.url");
    }

    /** Logs the phone in with the code the server sent, and saves the user as LoginPresenter does. */
    protected UserBean login(String phone) {
        UserApi api = RetrofitHelper.create(UserApi.class);
        // sendSms comes first so that server.smsCode has a code to hand back for this phone.
        api.sendSms(phone).blockingFirst();
        UserBean user = api.login(phone, server.smsCode(phone)).blockingFirst().getData();
        // The saved user is what later screens and requests see as logged in. PushTest relies on a
        // later login leaving an earlier saved user outdated.
        UserStore.saveUser(user);
        return user;
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the controller is kept.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        T activity = controller.get();
        // Idling lets answers to requests made during setup reach the views before the caller
        // asserts.
        idle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Launches the screen that the intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            // Meant for intents the app itself started. An unknown class name fails the test with
            // an AssertionError instead of a checked exception.
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher and shows the tab of the given bottom button. */
    protected MainActivity openTab(int button) {
        MainActivity main = launch(MainActivity.class);
        // launch has already idled, so the launcher's own start-up work is done before the tab
        // switch.
        click(main.findViewById(button));
        return main;
    }

    protected static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Only fragments added directly to the activity's manager are searched, not child
        // fragments. The first fragment of the type wins, and if there is none the test fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of a FragmentPagerAdapter's page, found by the tag that the adapter gives it. */
    protected static View page(FragmentManager pages, int position) {
        // The tag is FragmentPagerAdapter's name for a page: the prefix, the pager's view id and
        // the position. A page that has not been created yet has no fragment under that tag, so
        // callers select it and idle first, as IntroduceTest does.
        return pages.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    protected static void idle() {
        // Runs every task posted to the main looper that is due now, including tasks that those
        // tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        // Each call takes one intent off Robolectric's queue of started activities, so repeated
        // calls return successive starts, and tests must consume starts in the order they
        // happened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app started, checked to be of the given type. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        // Takes the intent off the queue as nextStarted does, then compares the target class by
        // its full name.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks, then runs what the click posted, such as the debounced listeners taking clicks again. */
    protected static void click(View view) {
        // performClick calls the listener directly; the idle that follows lets the listener's
        // posted work, and any answers it waits for, run.
        view.performClick();
        idle();
    }

    /** Clicks the view and returns the intent of the screen of the given type that the click started. */
    protected static Intent opens(View view, Class<? extends Activity> type) {
        click(view);
        return started(type);
    }

    protected static String text(View root, int id) {
        // findViewById searches root and all its descendants; the view with that id must be a
        // TextView for the cast to hold.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at position of the list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling first makes the list lay out and bind the row, because a row outside the
        // viewport may have no view holder.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in each row of the list, in order; "" where a row doesn't show one. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Visits every adapter item, scrolling each into view in turn, so rows beyond the first
        // screen are read as well.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = row(list, i).findViewById(id);
            // Rows of another kind may lack the view or hide it. Both cases give an empty string,
            // which keeps each result index equal to the adapter position.
            out.add(view != null && view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "");
        }
        return out;
    }
}
