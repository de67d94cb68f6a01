/*
 * Takes one room's video through the filter screen and the upload screen. Room r1 is given a
 * videoModel before login, the room detail's upload button opens ExplorationFilterActivity, and
 * each tap on its video field opens UploadVideoActivity, whose result done() hands back to the
 * filter screen. The rounds check in turn that backing out keeps the existing video, that
 * reopening does not duplicate it, that deleting it and picking a clip uploads the clip's bytes,
 * and that the final submit stores the new URL on the server. Each round relies on the state the
 * previous one left in the filter screen, so their order matters.
 */
package com.elvifen.ui.activity.exploration;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.click;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.count;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.done;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.open;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.pick;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.row;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.served;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 实勘视频 from the survey of a room that has one: keep it, delete it, pick and upload another. */
public class UploadVideoActivityTest extends AppCase {

    @Test
    public void videoKeptThenDeletedAndAnotherUploaded() throws Exception {
        // Granted before any activity starts, so the upload screen already holds the permission
        // when the clip is picked later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        JsonObject video = new JsonObject();
        video.addProperty("videoUrl", "https://v.rental.example/r1.mp4");
        // The video has to be attached before the room loads, so that the detail screen, and the
        // filter screen after it, start with one video.
        server.find("rooms", "roomId", "r1").add("videoModel", video);
        loginAs("13800000001");
        HousingActivity room = start(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("roomId", "r1"));
        idle();
        click(room, R.id.tv_upload);
        ExplorationFilterActivity f = open(room, ExplorationFilterActivity.class);

        click(f, R.id.edit_choose_video);
        UploadVideoActivity v = open(f, UploadVideoActivity.class);
        click(v, R.id.layout_left_back);   // 不改直接返回，视频还在
        // done() returns the upload screen's result to the filter screen; the field reads 1
        // because backing out kept the video.
        done(f, v);
        assertEquals("1", text(f, R.id.edit_choose_video));

        click(f, R.id.edit_choose_video);
        v = open(f, UploadVideoActivity.class);
        assertEquals(1, count(v, R.id.recycler_image));
        // Hidden while a video is listed; after the delete below it shows again.
        assertEquals(View.GONE, v.findViewById(R.id.layout_upload).getVisibility());
        click(v, R.id.tv_base_right);
        done(f, v);

        click(f, R.id.edit_choose_video);
        v = open(f, UploadVideoActivity.class);
        // The count stays 1 after a confirm and reopen, so the screen does not append the returned
        // video to the one it already lists.
        assertEquals(1, count(v, R.id.recycler_image));   // 再次打开不重复
        click(row(v, R.id.recycler_image, 0), R.id.iv_close_pic);
        assertEquals(0, count(v, R.id.recycler_image));
        assertEquals(View.VISIBLE, v.findViewById(R.id.layout_upload).getVisibility());
        // pick() supplies one .mp4 and returns its bytes, which are compared below with what the
        // server holds at the uploaded URL.
        byte[] clip = pick(v, ".mp4", 1)[0];
        click(v, R.id.tv_base_right);
        assertEquals("上传成功!", toast());   // 删除后新选的视频要上传
        // The result carries the new URL under videoUrl, and served() fetches the stored bytes,
        // which must equal the picked clip.
        String url = shadowOf(v).getResultIntent().getStringExtra("videoUrl");
        assertArrayEquals(clip, served(url));
        done(f, v);
        assertEquals("1", text(f, R.id.edit_choose_video));

        click(f, R.id.edit_choose_video);
        v = open(f, UploadVideoActivity.class);
        assertEquals(1, count(v, R.id.recycler_image));
        click(v, R.id.tv_base_right);
        // Confirming without a change returns the URL from the earlier upload unchanged.
        assertEquals(url, shadowOf(v).getResultIntent().getStringExtra("videoUrl"));
        done(f, v);

        ((TextView) f.findViewById(R.id.edit_pro_count)).setText("0");
        // With the count field set to 0 just before, submit succeeds, and afterwards r1's
        // videoModel on the server holds the uploaded URL.
        click(f, R.id.btn_submit_upload);
        assertEquals("提交成功", toast());
        assertEquals(url, server.find("rooms", "roomId", "r1").getAsJsonObject("videoModel").get("videoUrl").getAsString());
    }
}
