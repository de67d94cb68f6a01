package com.elvifen;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests: the server stand-in on the loopback port of the api.url setting
 * (from the build; a fresh store for each test) and RxJava made synchronous, so a request has completed when the call that
 * sends it returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * The field is static, so one server serves every test class in the JVM. Later tests reset it
     * instead of starting a new one.
     */
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start();
        } else {
            server.reset();
        }
        // Both io and main-thread work run on the calling thread, so the callbacks have also run
        // by the time the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Removes the handlers, including any a test swapped in, so they do not carry over into
        // the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Logs the seed user with this phone in, as the login screens leave the app: token and cached user saved. */
    protected JsonObject loginAs(String phone) {
        JsonObject user = server.find("users", "phone", phone);
        // This is the same key and preferences file the app reads its token from.
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication()).saveString("token", server.issueToken(user));
        DataCacheUtil.getInstance(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(user, com.elvifen.bean.UserBean.class));
        return user;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create and resume, and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next screen the app started, which must be of the given type, now created and shown. */
    protected <T extends Activity> T next(Class<T> type) {
        // This takes the intent off the queue, so each call returns the next started screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static void idle() {
        // The main looper is paused, so posted tasks run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the device's network away, or brings it back, as NetworkUtil sees it. */
    protected static void network(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is what NetworkUtil reports as offline.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    protected static String toast() {
        // Returns null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
