/*
 * Tests the Me tab of MainActivity: the user header, filled from the cached user or fetched from
 * the server, then the check-update entry, clearing the cache and the about page. The update case
 * reuses MainActivityTest's publish and offersAndDownloads helpers, so it follows that test's
 * update flow.
 */
package com.elvifen.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.elvifen.ui.activity.MainActivityTest;
import com.elvifen.ui.activity.base.WebActivity;
import com.elvifen.utils.DataCacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends AppCase {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheCachedOrFetchedUser() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        assertEquals("张经理", text(main, R.id.tv_user_name));
        assertEquals("招商经理", text(main, R.id.tv_user_job_name));

        // 没有缓存的用户时从服务端取，并存入缓存
        DataCacheUtil.getInstance(RuntimeEnvironment.getApplication()).saveUser(null);
        server.find("users", "id", "u1").addProperty("name", "张总");
        main = start(MainActivity.class);
        assertEquals("张总", text(main, R.id.tv_user_name));
        assertEquals("招商经理", text(main, R.id.tv_user_job_name));
        // The fetched user must also have been written back to the cache.
        assertEquals("张总", DataCacheUtil.getInstance(RuntimeEnvironment.getApplication()).getUser().getName());
    }

    @Test
    public void checkUpdateFromMeSaysNewestOrOffersTheNewerVersion() throws Exception {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_check_update).performClick();
        idle();
        // Before a newer version is published, the check reports the app as up to date.
        assertEquals("当前已是最新版本", toast());

        // After 1.2.0 is published, the next check finds a newer version, and the returned APK
        // bytes are what the download must deliver.
        byte[] apk = MainActivityTest.publish("1.2.0");
        main.findViewById(R.id.layout_check_update).performClick();
        idle();
        MainActivityTest.offersAndDownloads("1.2.0", apk);
    }

    @Test
    public void clearCacheAndAboutUs() throws Exception {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        // A 2048-byte file in a cache subfolder; after clearing, the file is gone and the size
        // label reads 0M.
        File cached = new File(main.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        main.findViewById(R.id.layout_clear_cache).performClick();
        assertFalse(cached.exists());
        assertEquals("0M", text(main, R.id.tv_cache));

        main.findViewById(R.id.layout_about_us).performClick();
        // Peeked rather than taken, so next can still open the same intent; the URL it carries
        // must be the one the web view loads.
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        WebActivity web = next(WebActivity.class);
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(about.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.my_webview)).getLastLoadedUrl());
    }
}
