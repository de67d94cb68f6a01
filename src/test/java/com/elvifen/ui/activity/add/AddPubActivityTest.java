/*
 * Drives the shared-office form through its widgets. It checks the required-field prompt and how
 * the type picker swaps the visible field groups. It adds an open-station office that the fake
 * server then holds, and reopens that office from its detail screen to edit it. It also saves a
 * draft on back press, which a later form restores. The static click, pick, type and text helpers
 * come from AddNormalActivityTest, so both form tests fill fields the same way.
 */
package com.elvifen.ui.activity.add;

import android.content.Intent;
import android.view.View;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.elvifen.utils.DataCacheUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.elvifen.ui.activity.add.AddNormalActivityTest.click;
import static com.elvifen.ui.activity.add.AddNormalActivityTest.pick;
import static com.elvifen.ui.activity.add.AddNormalActivityTest.text;
import static com.elvifen.ui.activity.add.AddNormalActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddPubActivityTest extends AppCase {

    /**
     * Reads a view's visibility so the assertions can tell which field group the chosen type
     * shows. The id must exist in the form's layout, or findViewById returns null and this throws.
     */
    private static int shown(AddPubActivity form, int id) {
        return form.findViewById(id).getVisibility();
    }

    @Test
    public void sharedOfficeAddedByTypeThenEditedFromItsDetail() {
        loginAs("13800000001");
        AddPubActivity form = start(AddPubActivity.class);
        idle();
        // The city field is already filled before any input. Submitting the otherwise empty form
        // must stop at the required-field toast.
        assertEquals("深圳", text(form, R.id.edit_city));
        click(form, R.id.btn_submit);
        assertEquals("请完善必填信息", toast());

        pick(form, R.id.edit_pro_type, "可定制");
        assertEquals(View.VISIBLE, shown(form, R.id.layout_dingzhi));
        assertEquals(View.GONE, shown(form, R.id.layout_total_price));
        // Under the customisable type the test expects the low field to stay empty after 12.5 is
        // typed into it.
        type(form, R.id.edit_low, "12.5");
        assertEquals("", text(form, R.id.edit_low));
        // Each type switch hides what the previous type showed. The office type shows
        // layout_bangong and hides the common body. Open stations show layout_gongwei and hide the
        // office group again.
        pick(form, R.id.edit_pro_type, "独立办公室");
        assertEquals(View.VISIBLE, shown(form, R.id.layout_bangong));
        assertEquals(View.GONE, shown(form, R.id.layout_body_common));
        pick(form, R.id.edit_pro_type, "开放工位");
        assertEquals(View.VISIBLE, shown(form, R.id.layout_gongwei));
        assertEquals(View.GONE, shown(form, R.id.layout_bangong));

        // Fills every field the open-station type needs. The website pick is what gives the saved
        // record websiteId w1.
        type(form, R.id.edit_pro_name, "靠窗工位");
        pick(form, R.id.edit_loupan, "南山科创园");
        pick(form, R.id.edit_wangdian, "创想空间·科创店");
        pick(form, R.id.edit_zuning_shui, "含税");
        pick(form, R.id.edit_pay_type, "押一");
        pick(form, R.id.edit_fuzu_type, "付三");
        pick(form, R.id.tv_zhuangxiu, "精装");
        type(form, R.id.edit_gongwei_count, "30");
        type(form, R.id.edit_qizu_count, "2");
        type(form, R.id.edit_low_pirce, "1100");
        type(form, R.id.edit_hight_price, "1300");
        click(form, R.id.btn_submit);
        assertEquals("新增成功", toast());
        // The record is found by the typed name. Its type OPEN_STATION follows from the
        // open-station pick, and minUnitPrice 1100 follows from the low price typed.
        JsonObject office = server.find("shareRooms", "name", "靠窗工位");
        assertEquals("w1", office.get("websiteId").getAsString());
        assertEquals("OPEN_STATION", office.get("type").getAsString());
        assertEquals(1100, office.get("minUnitPrice").getAsDouble(), 0);

        // The detail screen is opened with the new record's id. Its title joins the room name and
        // the website name with a space.
        ShareHousingActivity detail = start(ShareHousingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShareHousingActivity.class).putExtra("roomId", office.get("id").getAsString()));
        idle();
        assertEquals("靠窗工位 创想空间·科创店", text(detail, R.id.tv_build_detail_title));
        click(detail, R.id.tv_edit);
        // The edit button starts the form for a result. Feeding that same intent to a fresh form
        // makes it load the saved values, which the station count 30 and the decoration confirm.
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        form = start(AddPubActivity.class, edit.intent);
        idle();
        assertEquals("30", text(form, R.id.edit_gongwei_count));
        assertEquals("精装", text(form, R.id.tv_zhuangxiu));
        type(form, R.id.edit_pro_name, "南向工位");
        click(form, R.id.btn_submit);
        assertEquals("保存成功", toast());
        assertEquals("OPEN_STATION", office.get("type").getAsString());
        // The form's result code goes back to the detail screen, which must fetch again to show
        // the new name.
        shadowOf(detail).receiveResult(edit.intent, shadowOf(form).getResultCode(), null);
        idle();
        assertEquals("南向工位 创想空间·科创店", text(detail, R.id.tv_build_detail_title));
    }

    @Test
    public void privateOfficeDraftKeepsItsStructure() {
        loginAs("13800000001");
        AddPubActivity form = start(AddPubActivity.class);
        idle();
        pick(form, R.id.edit_pro_type, "独立办公室");
        pick(form, R.id.edit_jiegou, "复式");
        // Confirming on back press stores a draft even though the station count is still empty.
        type(form, R.id.edit_low_pirce, "12000");//工位数未填
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("保存成功", toast());

        // A new form restores the draft, both the structure text and the office group it made
        // visible. Leaving again keeps the request, whose structure 复式 is held as DUPLEX.
        form = start(AddPubActivity.class);
        idle();
        assertEquals("复式", text(form, R.id.edit_jiegou));
        assertEquals(View.VISIBLE, shown(form, R.id.layout_bangong));
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("DUPLEX", DataCacheUtil.getInstance(form).getShareRequest().getStructure());
    }
}
