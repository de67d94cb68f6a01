package com.elvifen.wxapi;

import android.content.Intent;

import com.elvifen.AppCase;
import com.elvifen.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WXEntryActivityTest extends AppCase {

    @Test
    public void aMessageFromWeChatOpensTheAppAndShowsItsExtInfo() {
        // 微信按 applicationId + .wxapi.WXEntryActivity 找到它
        Intent fromWeChat = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.syzl.sass.rental.wxapi.WXEntryActivity");
        assertEquals(WXEntryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(fromWeChat, 0).activityInfo.targetActivity);
        WXEntryActivity entry = start(WXEntryActivity.class);
        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject body = new WXAppExtendObject();
        body.extInfo = "room=r1";
        message.mediaObject = body;

        entry.onGetMessageFromWXReq(message);
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        entry.onShowMessageFromWXReq(message);
        assertEquals("room=r1", toast());
    }
}
