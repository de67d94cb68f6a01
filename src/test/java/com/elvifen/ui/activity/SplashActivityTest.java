/*
 * Checks where the splash screen leads once its wait is over. Without a stored token it opens
 * login, and after loginAs it opens the main screen with three pages. It opens nothing if the user
 * backs out and the activity is destroyed before the clock advances.
 */
package com.elvifen.ui.activity;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.elvifen.AppCase;
import com.elvifen.MainApplication;
import com.elvifen.R;
import com.elvifen.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppCase {

    private void splash() {
        start(SplashActivity.class);
        // Advances the paused main looper by 1.5 s, so messages the splash posted with delays
        // inside that span run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void withoutTokenOpensLogin() {
        splash();
        next(LoginActivity.class);
    }

    @Test
    public void backDuringTheSplashOpensNothingAndLetsItGo() {
        // Built with a controller so the test can drive pause, stop and destroy itself before any
        // time passes.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Time moves only after destruction; no start may surface then, and the destroyed splash
        // must be gone from the application's activity list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(MainApplication.activities.contains(splash.get()));
    }

    @Test
    public void withTokenOpensMainWithThreeTabs() {
        loginAs("13800000001");
        splash();
        MainActivity main = next(MainActivity.class);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.mViewPager)).getAdapter().getCount());
    }
}
