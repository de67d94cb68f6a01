/*
 * Exercises the WeChat QR code flow from the profile screen. It opens MyCodeActivity with the
 * current code's URL and picks a replacement through the bottom sheet. It then checks that the
 * fake server serves those bytes, that the cached user holds the new URL and that the URL comes
 * back in the result intent. Last, it hands that result to the profile screen and uploads an
 * avatar, and the cached code URL must survive that save. It reuses the picker and server helpers
 * of UpdateUserActivityTest.
 */
package com.elvifen.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.utils.DataCacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.elvifen.ui.activity.user.UpdateUserActivityTest.pick;
import static com.elvifen.ui.activity.user.UpdateUserActivityTest.served;
import static com.elvifen.ui.activity.user.UpdateUserActivityTest.userField;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyCodeActivityTest extends AppCase {

    @Test
    public void largeViewReplacesTheWeChatCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The {size} placeholder is stored as written, and the intent extra must carry the stored
        // string unchanged.
        String old = server.baseUrl() + "files/old-sbwl_{size}.jpg";
        server.find("users", "id", "u1").addProperty("wechatCodePicUrl", old);
        loginAs("13800000001");
        UpdateUserActivity profile = start(UpdateUserActivity.class);
        profile.findViewById(R.id.layout_wx).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(old, open.getStringExtra("url"));
        MyCodeActivity code = next(MyCodeActivity.class);
        assertEquals("微信二维码", ((TextView) code.findViewById(R.id.tv_base_title)).getText().toString());

        code.findViewById(R.id.iv_right_add).performClick();
        // The QR code sheet hides its second menu entry, so only the first entry can be tapped.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu2).getVisibility());
        // 188 is the request code the picker launch must use; pick asserts it and fails on any
        // other.
        byte[] image = pick(code, R.id.tv_menu1, 188);
        String url = userField("wechatCodePicUrl");
        assertArrayEquals(image, served(url));
        assertEquals(url, DataCacheUtil.getInstance(code).getUser().getWechatCodePicUrl());

        // Leaving through the title bar's back button must set RESULT_OK and put the new URL in
        // the result, which the profile screen receives next.
        code.findViewById(R.id.layout_left_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals(url, shadowOf(code).getResultIntent().getStringExtra("url"));

        // 回到个人信息再传头像，新的二维码留在缓存里
        shadowOf(profile).receiveResult(open, Activity.RESULT_OK, shadowOf(code).getResultIntent());
        profile.findViewById(R.id.layout_head).performClick();
        pick(profile, R.id.tv_menu1, 188);
        assertEquals(url, DataCacheUtil.getInstance(profile).getUser().getWechatCodePicUrl());
    }
}
