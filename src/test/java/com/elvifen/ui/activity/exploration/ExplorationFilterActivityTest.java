/*
 * Drives the survey upload flow. From a room or shared-office detail the survey screen opens and
 * collects counts and decoration. It then opens the picture screen, where photos are added through
 * PictureSelector and either typed or given a cover. After submit, the fake server's record is
 * checked byte for byte against the picked files. open creates a screen from its captured
 * for-result intent, and done hands its result back to the opener, so each step must follow the
 * start before it.
 */
package com.elvifen.ui.activity.exploration;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.add.TypeListActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 上传实勘 from the room and shared-office details: counts, photo rules, photos typed or with a cover, save. */
public class ExplorationFilterActivityTest extends AppCase {

    @Before
    public void grantStorage() {
        // The grant is made on the application's shadow, so every screen started during the test
        // sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Both text overloads read through a view, so the same helper serves a list row or a whole
     * window's decor view.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Each click is followed by idle, so the tap's effects are in place before the next assertion.
     */
    static void click(View v, int id) {
        v.findViewById(id).performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /**
     * Scrolls to the row first, because a row that isn't laid out has no view holder and the
     * lookup would return null.
     */
    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        idle();
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** The screen `from` started for a result, which must be of the given type, now created. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the next pending for-result start, so calls must come in the order the screens
        // were requested. The type check stops a wrong screen from being built.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, asked.intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void done(Activity from, Activity screen) {
        // The screen must already be finishing. Its result code and result intent are delivered,
        // with its own intent matching the original request.
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps the add tile and hands back PictureSelector's result with new files; returns their bytes. */
    static byte[][] pick(Activity screen, String suffix, int n) throws Exception {
        Thread.sleep(800);   // PictureSelector 把 0.8 秒内的再次打开当作连点而忽略
        click(screen, R.id.layout_upload);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must have been started with request code 188, so the result sent below goes
        // to that handler.
        assertEquals(188, asked.requestCode);
        ArrayList<LocalMedia> media = new ArrayList<>();
        byte[][] bytes = new byte[n][];
        for (int i = 0; i < n; i++) {
            // Each file gets a nanoTime name in the cache dir and content built from that name.
            // Every photo's bytes therefore differ, and a served copy can be matched to its file.
            File f = new File(screen.getCacheDir(), "pick-" + System.nanoTime() + suffix);
            bytes[i] = ("data of " + f.getName()).getBytes();
            Files.write(f.toPath(), bytes[i]);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            media.add(m);
        }
        // The paths go back wrapped by PictureSelector.putIntentResult, the form in which the
        // screen reads the picker's result.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        idle();
        return bytes;
    }

    /**
     * Reads a served URL to the end, so uploaded bytes can be compared with what was picked.
     */
    static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The banner's first child is its pager, and its adapter count is the number of images shown.
     */
    static int banner(Activity a) {
        return ((ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount();
    }

    HousingActivity housing(String roomId) {
        loginAs("13800000001");
        HousingActivity a = start(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("roomId", roomId));
        idle();
        return a;
    }

    /** Tags a photo through the picture-type list (图片类型). */
    private static void tag(UploadPicActivity pics, int position, String type) {
        // On a room survey, the button in a photo row opens the picture-type list. The option
        // whose text matches is clicked, and its result returns to the picture screen.
        click(row(pics, R.id.recycler_image, position), R.id.tv_set_cover);
        TypeListActivity picker = open(pics, TypeListActivity.class);
        assertEquals("图片类型", picker.getIntent().getStringExtra("title"));
        // row scrolls to each option in turn, so options below the visible part can match too.
        for (int i = 0; i < count(picker, R.id.recycler_view); i++) {
            View option = row(picker, R.id.recycler_view, i);
            if (type.equals(((TextView) option).getText().toString())) {
                option.performClick();
            }
        }
        done(pics, picker);
    }

    @Test
    public void roomSurveyWithTypedPhotos() throws Exception {
        HousingActivity room = housing("r2");
        // The button reads 上传实勘 for r2 and must read 更新实勘 after the survey is submitted.
        assertEquals("上传实勘", text(room, R.id.tv_upload));
        click(room, R.id.tv_upload);
        ExplorationFilterActivity f = open(room, ExplorationFilterActivity.class);
        // The form starts from the room's values: 2 offices, 1 open area and 毛坯. Submitting
        // without photos is refused.
        assertEquals("2", text(f, R.id.edit_office));
        assertEquals("1", text(f, R.id.edit_pro_count));
        assertEquals("毛坯", text(f, R.id.edit_zhuangxiu));
        click(f, R.id.btn_submit_upload);
        assertEquals("请上传图片", toast());

        // 装修类型的列表由别的区服务：按选择列表的返回交回
        click(f, R.id.edit_zhuangxiu);
        // The decoration list's answer is returned the way that list returns it, with name and id,
        // and only the name shows in the field.
        ShadowActivity.IntentForResult decor = shadowOf(f).getNextStartedActivityForResult();
        assertEquals("装修类型", decor.intent.getStringExtra("title"));
        shadowOf(f).receiveResult(decor.intent, Activity.RESULT_OK, new Intent().putExtra("name", "精装").putExtra("id", "HARDCOVER"));
        assertEquals("精装", text(f, R.id.edit_zhuangxiu));

        click(f, R.id.edit_choose_pic);
        UploadPicActivity pics = open(f, UploadPicActivity.class);
        // The hint follows the counts. With 2 offices and 1 open area, it asks for 3 photos: 2 of
        // 办公室 and 1 of 办公室开间.
        assertEquals("注：至少3张图片,且包含2张办公室,1张办公室开间", text(pics, R.id.tv_text));
        byte[][] photos = pick(pics, ".jpg", 3);
        assertEquals(3, count(pics, R.id.recycler_image));
        // Untyped photos block confirming. With the third typed 前台, the rule's hint is toasted
        // until that photo becomes 办公室开间.
        click(pics, R.id.tv_base_right);
        assertEquals("请选择图片类型", toast());
        tag(pics, 0, "办公室");
        tag(pics, 1, "办公室");
        tag(pics, 2, "前台");
        // After a type is chosen, the row's button shows that type.
        assertEquals("前台", text(row(pics, R.id.recycler_image, 2), R.id.tv_set_cover));
        click(pics, R.id.tv_base_right);
        assertEquals("注：至少3张图片,且包含2张办公室,1张办公室开间", toast());
        tag(pics, 2, "办公室开间");

        // Tapping a photo opens the preview with all 3 paths at the tapped index. Other starts may
        // be queued before it, so the loop skips to the preview intent.
        row(pics, R.id.recycler_image, 1).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!ImagePreViewActivity.class.getName().equals(preview.getComponent().getClassName())) {
            preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(3, preview.getStringArrayExtra("imgIds").length);
        assertEquals(1, preview.getIntExtra("curPosition", 0));

        // Confirming uploads the photos. done returns to the survey screen, which then shows the
        // count 3.
        click(pics, R.id.tv_base_right);
        assertEquals("上传成功!", toast());
        done(f, pics);
        assertEquals("3", text(f, R.id.edit_choose_pic));
        click(f, R.id.btn_submit_upload);
        assertEquals("提交成功", toast());

        // Each stored image must hold the picked file's bytes, in pick order. The first two are
        // typed OFFICE and the third OFFICE_SPACE.
        JsonObject r2 = server.find("rooms", "roomId", "r2");
        JsonArray images = r2.getAsJsonArray("appointImageModel");
        for (int i = 0; i < 3; i++) {
            JsonObject image = images.get(i).getAsJsonObject();
            assertArrayEquals(photos[i], served(image.get("imgUrl").getAsString()));
            assertEquals(i < 2 ? "OFFICE" : "OFFICE_SPACE", image.get("appointImageTypeEnum").getAsString());
        }
        assertTrue(r2.has("appointId"));   // 首次上传 save=true
        // Returning the survey result makes the room reload, showing 精装 and 3 banner images.
        done(room, f);
        assertEquals("更新实勘", text(room, R.id.tv_upload));
        assertEquals("精装", text(room, R.id.tv_house_zhuangixu));
        assertEquals(3, banner(room));
    }

    @Test
    public void countRulesAndAnUpdateKeepsTheVideo() {
        // r1 gets a video beforehand, and the update must keep it. The survey shows 2 existing
        // photos and 1 video.
        JsonObject video = new JsonObject();
        video.addProperty("videoUrl", "https://v.rental.example/r1.mp4");
        server.find("rooms", "roomId", "r1").add("videoModel", video);
        HousingActivity room = housing("r1");
        click(room, R.id.tv_upload);
        ExplorationFilterActivity f = open(room, ExplorationFilterActivity.class);
        assertEquals("2", text(f, R.id.edit_choose_pic));
        assertEquals("1", text(f, R.id.edit_choose_video));

        // Each rule lists the office count, the open-area count and the expected toast. 1 and 1
        // need 3 photos with one of each type. 0 and 0 need 4 with one of either type. 3 and 0
        // need 3 offices. An empty count asks for that count. r1's 2 photos fail every one of
        // these rules.
        String[][] rules = {
                {"1", "1", "注：至少3张图片,且包含1张办公室,1张办公室开间"},
                {"0", "0", "注：至少4张图片，且包含一张办公室或办公室开间"},
                {"3", "0", "注：至少3张办公室"},
                {"", "0", "请填写办公室数量"},
                {"1", "", "请填写开放办公区数量"}};
        for (String[] rule : rules) {
            ((TextView) f.findViewById(R.id.edit_office)).setText(rule[0]);
            ((TextView) f.findViewById(R.id.edit_pro_count)).setText(rule[1]);
            click(f, R.id.btn_submit_upload);
            assertEquals(rule[2], toast());
        }
        // An empty open-area count also blocks opening the picture screen, so nothing is started.
        click(f, R.id.edit_choose_pic);
        assertEquals("请填写开放办公区数量", toast());
        assertNull(shadowOf(f).getNextStartedActivityForResult());

        ((TextView) f.findViewById(R.id.edit_pro_count)).setText("0");
        // With 1 office and 0 open areas, the 2 existing photos pass. The update stores
        // openPattern 0 and keeps both images and the video.
        click(f, R.id.btn_submit_upload);
        assertEquals("提交成功", toast());
        JsonObject r1 = server.find("rooms", "roomId", "r1");
        assertEquals(0, r1.get("openPattern").getAsInt());
        assertEquals(2, r1.getAsJsonArray("appointImageModel").size());
        assertEquals("https://v.rental.example/r1.mp4", r1.getAsJsonObject("videoModel").get("videoUrl").getAsString());
        assertFalse(r1.has("appointId"));   // 更新实勘 save=false
    }

    @Test
    public void sharedOfficeImagesWithTheirCover() throws Exception {
        loginAs("13800000001");
        // s2 is a shared office, so the room fields are hidden and photos go through the second
        // picture button.
        ShareHousingActivity office = start(ShareHousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareHousingActivity.class).putExtra("roomId", "s2"));
        idle();
        click(office, R.id.tv_upload);
        ExplorationFilterActivity f = open(office, ExplorationFilterActivity.class);
        assertEquals(View.GONE, f.findViewById(R.id.layout_normal).getVisibility());
        click(f, R.id.btn_submit_upload);
        assertEquals("请上传图片", toast());

        click(f, R.id.edit_choose_pic2);
        UploadPicActivity pics = open(f, UploadPicActivity.class);
        byte[][] photos = pick(pics, ".jpg", 2);
        // Two photos without a cover are refused. Setting row 1 as cover shows the cancel label
        // and the cover mark there, while row 0 keeps the set label.
        click(pics, R.id.tv_base_right);
        assertEquals("请设置封面图", toast());
        click(row(pics, R.id.recycler_image, 1), R.id.tv_set_cover);
        assertEquals("取消封面", text(row(pics, R.id.recycler_image, 1), R.id.tv_set_cover));
        assertEquals(View.VISIBLE, row(pics, R.id.recycler_image, 1).findViewById(R.id.iv_is_cover).getVisibility());
        assertEquals("设为封面", text(row(pics, R.id.recycler_image, 0), R.id.tv_set_cover));
        click(row(pics, R.id.recycler_image, 1), R.id.tv_set_cover);   // 再点取消封面
        assertEquals("设为封面", text(row(pics, R.id.recycler_image, 1), R.id.tv_set_cover));
        // The cover is set again after being cleared, so the upload carries row 1 as cover.
        click(row(pics, R.id.recycler_image, 1), R.id.tv_set_cover);
        click(pics, R.id.tv_base_right);
        assertEquals("上传成功!", toast());
        done(f, pics);
        assertEquals("2", text(f, R.id.edit_choose_pic2));
        click(f, R.id.btn_submit_upload);
        assertEquals("提交成功", toast());

        // Stored order keeps the pick order. Image 0 has cover N and image 1 cover Y, and
        // coverPicture serves image 1's bytes.
        JsonObject s2 = server.find("shareRooms", "id", "s2");
        JsonArray images = s2.getAsJsonArray("imgUrlList");
        assertEquals("N", images.get(0).getAsJsonObject().get("cover").getAsString());
        assertEquals("Y", images.get(1).getAsJsonObject().get("cover").getAsString());
        assertArrayEquals(photos[1], served(s2.get("coverPicture").getAsString()));
        assertArrayEquals(photos[0], served(images.get(0).getAsJsonObject().get("imgUrl").getAsString()));
        // Back on the detail, the button reads 更新实勘 and the banner holds the 2 new images.
        done(office, f);
        assertEquals("更新实勘", text(office, R.id.tv_upload));
        assertEquals(2, banner(office));
    }
}
