package com.lanrevik.deporganization;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.ApiServer;

/**
 * Runs the app against a fresh stand-in API server on this machine. Requests and their answers run
 * in line on the main thread, so a screen shows a server's answer as soon as the call returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ApiServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() {
        // Runs what the test left posted, such as ButterKnife turning clicks back on for the next test.
        idle();
        // Destroyed screens drop their RxBus subscriptions, which would otherwise outlive the test.
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty("api.base.url");
    }

    /** Logs the phone in with the code the server sent, and saves the user as LoginPresenter does. */
    protected UserBean login(String phone) {
        UserApi api = RetrofitHelper.create(UserApi.class);
        api.sendSms(phone).blockingFirst();
        UserBean user = api.login(phone, server.smsCode(phone)).blockingFirst().getData();
        UserStore.saveUser(user);
        return user;
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
