/*
 * Walks the shared-office detail for s1. It covers the title and counts, the area tabs and the
 * banner they show or hide, and the facility grid. It also covers editing and then reloading
 * without duplicates. The survey path is followed down to the picture screen, where the existing
 * cover is marked. Last comes deletion, after which the record is gone and the screen finishes.
 * count reads a grid adapter's item count.
 */
package com.elvifen.ui.activity.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.bean.ShareRoomDetailBean;
import com.elvifen.ui.activity.add.AddPubActivity;
import com.elvifen.ui.activity.exploration.ExplorationFilterActivity;
import com.elvifen.ui.activity.exploration.UploadPicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.elvifen.ui.activity.detail.BuildDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareHousingActivityTest extends AppCase {

    static int count(Activity a, int grid) {
        return ((GridView) a.findViewById(grid)).getAdapter().getCount();
    }

    @Test
    public void sharedOfficeAreasFacilitiesEditUploadAndDelete() {
        loginAs("13800000001");
        ShareHousingActivity a = start(ShareHousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareHousingActivity.class).putExtra("roomId", "s1"));
        idle();
        // The title joins office and website names with a space. The join-company line separates
        // names with 、.
        assertEquals("8人独立办公室 创想空间·科创店", text(a, R.id.tv_build_detail_title));
        assertEquals("剩3间", text(a, R.id.tv_house_gongweii));
        assertEquals("青禾智能、蓝海数据", text(a, R.id.tv_house_join_company));

        ViewGroup tabs = a.findViewById(R.id.layout_build_location);
        assertEquals(3, tabs.getChildCount());
        // The banner shows for the second area tab and hides for the third, following each area's
        // own data.
        tabs.getChildAt(1).performClick();
        assertEquals("路演厅", text(a, R.id.tv_out_area_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.share_banner).getVisibility());
        tabs.getChildAt(2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.share_banner).getVisibility());

        // Expanding the details shows the grid with 3 entries. Tapping tv_tip_server switches it
        // to 2 entries.
        a.findViewById(R.id.tv_show_detail).performClick();
        assertTrue(a.findViewById(R.id.grid_images).isShown());
        assertEquals(3, count(a, R.id.grid_images));
        a.findViewById(R.id.tv_tip_server).performClick();
        assertEquals(2, count(a, R.id.grid_images));

        // 编辑成功返回后重新加载，标签和设施不重复
        a.findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddPubActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("s1", ((ShareRoomDetailBean) edit.intent.getSerializableExtra("data")).getId());
        // After RESULT_OK the screen reloads. Tab and grid counts staying at 3 show the old views
        // were replaced, not appended to.
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(3, tabs.getChildCount());
        assertEquals(3, count(a, R.id.grid_images));

        a.findViewById(R.id.tv_upload).performClick();
        ShadowActivity.IntentForResult upload = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ExplorationFilterActivity.class.getName(), upload.intent.getComponent().getClassName());
        // The survey screen gets the office id and isPublic true.
        assertEquals("s1", upload.intent.getStringExtra("roomId"));
        assertTrue(upload.intent.getBooleanExtra("isPublic", false));
        // 实勘图片：原有的图带着封面
        ExplorationFilterActivity f = Robolectric.buildActivity(ExplorationFilterActivity.class, upload.intent).setup().get();
        f.findViewById(R.id.edit_choose_pic2).performClick();
        UploadPicActivity pics = Robolectric.buildActivity(UploadPicActivity.class,
                shadowOf(f).getNextStartedActivityForResult().intent).setup().get();
        idle();
        RecyclerView images = pics.findViewById(R.id.recycler_image);
        assertEquals(View.VISIBLE, images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_is_cover).getVisibility());

        // A confirmed delete removes s1 from the server and finishes the detail.
        a.findViewById(R.id.tv_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertEquals("处理成功", toast());
        assertNull(server.find("shareRooms", "id", "s1"));
        assertTrue(a.isFinishing());
    }
}
