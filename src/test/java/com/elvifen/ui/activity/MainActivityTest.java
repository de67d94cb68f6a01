/*
 * Covers the main screen: switching tabs by tap and by swipe, with the title bar shown only on the
 * messages tab; the unread badge; and the update offer that downloads and installs a newer APK.
 * publish and offersAndDownloads are public and static, so other test classes can run the same
 * update flow after their own start.
 */
package com.elvifen.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppCase {

    /** Publishes a newer version with a small APK on the server, as a release would. */
    public static byte[] publish(String version) {
        // The version is part of the bytes, so each published file differs and the download can be
        // compared byte for byte.
        byte[] apk = ("PK\3\4rental-" + version).getBytes();
        JsonObject v = new JsonObject();
        v.addProperty("mobileType", "Android");
        v.addProperty("version", version);
        v.addProperty("forceUpdate", "NORMAL");
        v.addProperty("updateTips", "修复已知问题");
        // The server keeps the APK as Base64 text inside the version record.
        v.addProperty("apk", Base64.getEncoder().encodeToString(apk));
        // The record is added to the live version list, so publish must run before the main
        // screen's start-up version check.
        server.list("appVersions").add(v);
        return apk;
    }

    /**
     * A depth-first search for any TextView whose text contains the given text. A match inside a
     * longer line passes.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Offers the update dialog and installs the APK downloaded from the server; the dialog is found after the start. */
    public static void offersAndDownloads(String version, byte[] apk) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "发现新版本 " + version));
        assertTrue(shows(dialog.getWindow().getDecorView(), "修复已知问题"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // The download finishes on its own timing, so this polls up to 100 rounds of 50 ms, about
        // 5 seconds. Each round idles the main looper so the install intent can be started.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no intent arrived in time, install is null and this line throws instead of failing an
        // assertion.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file the install intent points to must hold exactly the published bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void tabsByTapAndSwipeShowTitleOnlyOnMessages() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.mViewPager);
        View titleBar = main.findViewById(R.id.base_title_bar);
        // The home tab comes first and shows no shared title bar.
        assertEquals(View.GONE, titleBar.getVisibility());

        main.findViewById(R.id.ll_message).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals("消息", ((TextView) main.findViewById(R.id.tv_base_title)).getText().toString());

        main.findViewById(R.id.ll_me).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, titleBar.getVisibility());

        // A smooth programmatic page change plays the part of a swipe. The page-change path, not a
        // tab click, must update the title bar here.
        pager.setCurrentItem(1, true);   // 滑动
        idle();
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        main.findViewById(R.id.ll_home).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, titleBar.getVisibility());
    }

    @Test
    public void badgeCountsUnreadAndHidesAtZero() {
        loginAs("13800000001");
        // The controller is kept so the activity can be paused and resumed later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView count = controller.get().findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The first seed user starts with three unread messages.
        assertEquals("3", count.getText().toString());

        // 在别处读完了消息，回到主界面时角标消失
        for (JsonElement m : server.list("messages")) {
            m.getAsJsonObject().addProperty("notifyReadStatusEnum", "READ");
        }
        // Resuming fetches the unread count again. At zero the badge is GONE rather than showing
        // "0".
        controller.pause().resume();
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void startOffersNewerVersionAndDownloadsIt() throws Exception {
        loginAs("13800000001");
        // Publishing before start lets the version check made at start-up see the newer version.
        byte[] apk = publish("1.1.0");
        start(MainActivity.class);
        offersAndDownloads("1.1.0", apk);
    }
}
