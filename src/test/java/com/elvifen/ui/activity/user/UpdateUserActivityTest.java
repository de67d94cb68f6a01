/*
 * Tests the profile-edit screen's two image uploads, the WeChat QR code and the avatar, and
 * provides static helpers that MyCodeActivityTest also uses. pick acts in place of the picker: it
 * taps a bottom-sheet menu and catches the activity started for a result. It then writes a small
 * file into the cache and returns it as PictureSelector's result. userField and served then read
 * the stored URL from the fake server and download its bytes for comparison. Storage permission is
 * granted before every test.
 */
package com.elvifen.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateUserActivityTest extends AppCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a menu of the bottom sheet and hands back PictureSelector's result with a real image file. */
    static byte[] pick(Activity screen, int menu, int requestCode) throws Exception {
        // Precondition: the caller has just opened the bottom sheet, because this takes the most
        // recent dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Thread.sleep(800);   // PictureSelector 把 0.8 秒内的再次打开当作连点而忽略
        sheet.findViewById(menu).performClick();
        idle();
        // The tap must start an activity for result, and its request code says which upload it
        // belongs to: 188 for the QR code and 909 for the avatar in these tests.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        // System.nanoTime keeps names unique, and the bytes embed the name, so two picks produce
        // different content and comparing served bytes tells uploads apart.
        File image = new File(screen.getCacheDir(), "pick-" + requestCode + "-" + System.nanoTime() + ".jpg");
        byte[] bytes = ("JPEG " + image.getName()).getBytes();
        Files.write(image.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // The picker screen never runs; its result is delivered directly, packed with
        // PictureSelector.putIntentResult so the activity reads it as an ordinary selection.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Lets the work queued by the result run before the caller inspects the server.
        idle();
        return bytes;
    }

    static String userField(String field) {
        // Always reads user u1; JsonObject.get returns null for an absent field, so a missing
        // field fails here with a NullPointerException.
        return server.find("users", "id", "u1").get(field).getAsString();
    }

    static byte[] served(String url) throws Exception {
        // Downloads through the URL, so the check covers what the server actually serves and not
        // just the stored string.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void uploadsWeChatCodeAndAvatarAndSavesThemToTheProfile() throws Exception {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_update_info).performClick();
        Intent open = shadowOf(app).peekNextStartedActivity();
        UpdateUserActivity screen = next(UpdateUserActivity.class);
        assertEquals("13800000001", ((TextView) screen.findViewById(R.id.tv_user_phone)).getText().toString());

        screen.findViewById(R.id.layout_wx).performClick();
        idle();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu2).getVisibility());
        byte[] code = pick(screen, R.id.tv_menu1, 188);
        assertArrayEquals(code, served(userField("wechatCodePicUrl")));
        // After the upload, the QR image view is shown in place of the placeholder text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_user_wx).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_user_wx_code).getVisibility());

        // 头像的弹窗有拍照
        screen.findViewById(R.id.layout_head).performClick();
        idle();
        TextView camera = ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu2);
        assertEquals(View.VISIBLE, camera.getVisibility());
        assertEquals("拍照", camera.getText().toString());
        // 909 tells the avatar request apart from the QR code's 188.
        byte[] head = pick(screen, R.id.tv_menu2, 909);
        assertArrayEquals(head, served(userField("headPortraitUrl")));
        assertEquals("已上传", ((TextView) screen.findViewById(R.id.tv_user_head)).getText().toString());
        // Checked again after the avatar upload, because saving the avatar must leave the QR code
        // URL untouched.
        assertArrayEquals(code, served(userField("wechatCodePicUrl")));

        // 返回“我的”，头像换成新上传的
        screen.onBackPressed();
        // The result is forwarded by hand to the main screen with the same intent that was peeked
        // when the edit screen opened.
        shadowOf(main).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ImageView avatar = main.findViewById(R.id.iv_user_head);
        // Polls up to 100 times at 50 ms, about 5 seconds in all, because the avatar drawable is
        // set only after an asynchronous load.
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(avatar.getDrawable());
    }
}
