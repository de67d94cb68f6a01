/*
 * Tests the ordinary room detail screen. It checks the displayed fields and toggling a room
 * between valid and invalid through a confirm dialog. It checks the for-result starts of the edit
 * and survey screens, and the reload after a survey. It also covers the no-permission and
 * unknown-room cases. open logs in with the given account before starting the screen, and the
 * no-permission case depends on that account.
 */
package com.elvifen.ui.activity.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.bean.RoomDetailBean;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.exploration.ExplorationFilterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.elvifen.ui.activity.detail.BuildDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HousingActivityTest extends AppCase {

    private HousingActivity open(String phone, String roomId) {
        loginAs(phone);
        HousingActivity a = start(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("roomId", roomId));
        idle();
        return a;
    }

    /** Taps 转有效/转无效 and confirms; returns the dialog's question. */
    private static String pass(Activity a) {
        // The question is read before confirming, while the dialog still shows. Idle afterwards
        // lets the status change finish.
        a.findViewById(R.id.tv_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = ((android.widget.TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        return question;
    }

    @Test
    public void roomDetailTurnsInvalidAndValidEditsAndUploadsSurvey() {
        HousingActivity a = open("13800000001", "r1");
        assertEquals("南山科创园", text(a, R.id.tv_build_detail_title));
        assertEquals("108", text(a, R.id.tv_house_price));
        assertEquals("14-21", text(a, R.id.tv_house_gongweii));
        assertEquals("押二付三", text(a, R.id.tv_house_pay_type));
        assertEquals("10元/小时，月卡600元", text(a, R.id.tv_house_stop_money));
        assertEquals("租赁备案", text(a, R.id.tv_sale_type));

        // The first toggle turns r1 invalid: the server stores RENTED, the button flips to 转有效 and
        // the sale type shows 无效. The second toggle stores RENT and restores the button text.
        assertEquals("确认转无效？", pass(a));
        assertEquals("处理成功", toast());
        assertEquals("RENTED", server.find("rooms", "roomId", "r1").get("roomStatusEnum").getAsString());
        assertEquals("转有效", text(a, R.id.tv_pass));
        assertEquals("无效", text(a, R.id.tv_sale_type));
        assertEquals("确认转有效？", pass(a));
        assertEquals("RENT", server.find("rooms", "roomId", "r1").get("roomStatusEnum").getAsString());
        assertEquals("转无效", text(a, R.id.tv_pass));

        a.findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddNormalActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The edit screen is requested with code 1021, and the whole room bean is passed as data,
        // identified by r1.
        assertEquals(1021, edit.requestCode);
        assertEquals("r1", ((RoomDetailBean) edit.intent.getSerializableExtra("data")).getRoomId());

        a.findViewById(R.id.tv_upload).performClick();
        ShadowActivity.IntentForResult upload = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ExplorationFilterActivity.class.getName(), upload.intent.getComponent().getClassName());
        // The survey screen gets building, floor and room joined by dashes as subtitle, plus the
        // address, and save false for r1.
        assertEquals("A栋-8层-801", upload.intent.getStringExtra("subtitle"));
        assertEquals("深圳市南山区科苑路15号", upload.intent.getStringExtra("Location"));
        assertFalse(upload.intent.getBooleanExtra("save", true));
        // 实勘上传后重新加载
        server.find("rooms", "roomId", "r1").addProperty("roomNumber", "802");
        // The server record changes before the result returns. Seeing room 802 on screen therefore
        // proves the detail was fetched again.
        shadowOf(a).receiveResult(upload.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("802", text(a, R.id.tv_house_room));
    }

    @Test
    public void withoutPermissionTheStatusStays() {
        HousingActivity a = open("13800000002", "r2");
        // The second account may see the status label but not change it. The tap only toasts, and
        // r2 stays RENTED.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_sale_type).getVisibility());
        a.findViewById(R.id.tv_pass).performClick();
        assertEquals("暂无权限", toast());
        assertEquals("RENTED", server.find("rooms", "roomId", "r2").get("roomStatusEnum").getAsString());
    }

    @Test
    public void unknownRoomShowsTheServersMessage() {
        // For an id the server doesn't know, the server's message is toasted and the error image
        // shows.
        HousingActivity a = open("13800000001", "r99");
        assertEquals("房源不存在", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_load_error).getVisibility());
    }
}
