/*
 * Checks that WeChat's entry point resolves to WXEntryActivity. A get-message request must
 * relaunch the app at SplashActivity and finish the entry screen. A show-message request must
 * display its ext info as a toast.
 */
package com.elvifen.wxapi;

import android.content.Intent;

import com.elvifen.AppCase;
import com.elvifen.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WXEntryActivityTest extends AppCase {

    @Test
    public void aMessageFromWeChatOpensTheAppAndShowsItsExtInfo() {
        // 微信按 applicationId + .wxapi.WXEntryActivity 找到它
        Intent fromWeChat = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.syzl.sass.rental.wxapi.WXEntryActivity");
        // The class name here is not under com.elvifen, so it resolves only through a manifest
        // activity-alias whose targetActivity is WXEntryActivity.
        assertEquals(WXEntryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(fromWeChat, 0).activityInfo.targetActivity);
        fromWeChat.putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "room=r1");

        // Each start uses a copy of fromWeChat, so one case's request extra does not carry into
        // the other.
        WXEntryActivity entry = start(WXEntryActivity.class,
                new Intent(fromWeChat).putExtra(WechatHandlerActivity.EXTRA_REQUEST, WechatHandlerActivity.REQUEST_GET));
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        start(WXEntryActivity.class,
                new Intent(fromWeChat).putExtra(WechatHandlerActivity.EXTRA_REQUEST, WechatHandlerActivity.REQUEST_SHOW));
        assertEquals("room=r1", toast());
    }
}
