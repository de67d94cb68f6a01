/*
 * Exercises the room entry form, reached both from a garden's page to add a room and from a room's
 * detail to edit it. Static helpers, also used by the contact test, read and type into fields,
 * click and drain the looper, and walk a picker round trip. In that round trip the form starts
 * TypeListActivity for a result, the test builds it from that intent, taps a row and hands the
 * result back. The tests cover validation order, computed totals, the request stored on the fake
 * server, drafts kept on back, picker dependencies, multi-floor selection and extra contacts.
 */
package com.elvifen.ui.activity.add;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.bean.request.RcaRoomRequest;
import com.elvifen.ui.activity.detail.BuildDetailActivity;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.utils.DataCacheUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddNormalActivityTest extends AppCase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        EditText edit = a.findViewById(id);
        edit.requestFocus();
        // Replaces the whole content in one Editable edit, so an empty value clears the field and
        // listeners see a single change.
        edit.getText().replace(0, edit.length(), value);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Drains the looper after each click, so posted work and result callbacks finish before
        // the next assert.
        idle();
    }

    /** Opens the picker the form starts from this view, as the app does. */
    static TypeListActivity open(Activity form, int id) {
        click(form, id);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // setup takes the picker through create, start and resume, so its rows exist before row()
        // searches them.
        TypeListActivity list = Robolectric.buildActivity(TypeListActivity.class, started.intent).setup().get();
        idle();
        return list;
    }

    /** The picker's row with this text. */
    static View row(TypeListActivity list, String text) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Only attached children are searched, so a row outside the laid-out range is not found
        // and the test fails naming the missing text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv_content)).getText().toString().equals(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Hands the picker's result back to the form. */
    static void back(Activity form, TypeListActivity list) {
        // The picker was built from the very intent the form started, so list.getIntent() matches
        // that request when the result is delivered.
        shadowOf(form).receiveResult(list.getIntent(), shadowOf(list).getResultCode(),
                shadowOf(list).getResultIntent());
        idle();
    }

    /** Taps the picker view, the row with this text in the list it opens, and hands the choice back. */
    static void pick(Activity form, int id, String text) {
        TypeListActivity list = open(form, id);
        row(list, text).performClick();
        back(form, list);
    }

    @Test
    public void roomAddedFromItsGardenShowsThere() {
        loginAs("13800000001");
        // Opened for garden g2 in SHENZHEN; the add form it starts should inherit the city and the
        // rental company.
        BuildDetailActivity garden = start(BuildDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuildDetailActivity.class)
                .putExtra("gardenId", "g2").putExtra("cityCode", "SHENZHEN"));
        idle();
        click(garden, R.id.tv_build_detail_add);
        ShadowActivity.IntentForResult add = shadowOf(garden).getNextStartedActivityForResult();
        // The form starts from the intent the garden page issued, so it carries that page's
        // extras.
        AddNormalActivity form = start(AddNormalActivity.class, add.intent);
        idle();
        assertEquals("深圳", text(form, R.id.edit_city));
        assertEquals("安居包租", text(form, R.id.tv_company));

        // Rent type is validated before garden, and the property fee after both, so each submit
        // shows only the first missing field.
        click(form, R.id.btn_submit);
        assertEquals("请选择放租方式", toast());
        click(form, R.id.radio_type1);
        click(form, R.id.btn_submit);
        assertEquals("请选择楼盘", toast());

        pick(form, R.id.edit_loupan, "福华时代大厦");
        pick(form, R.id.edit_loudong, "主楼");
        pick(form, R.id.edit_loucen, "21层");
        assertEquals("21层", text(form, R.id.edit_loucen));
        type(form, R.id.edit_room, "2018");
        // 先填单价后填面积，总价按两位小数算出
        type(form, R.id.tv_pirce, "98.7");
        type(form, R.id.edit_size, "100.5");
        // With unit price 98.7 and size 100.5, the total is 98.7 × 100.5 = 9870 + 49.35 = 9919.35,
        // shown to two decimals.
        assertEquals("9919.35", text(form, R.id.edit_total_pirce));
        assertEquals("8", text(form, R.id.edit_min_count));
        assertEquals("13", text(form, R.id.edit_max_count));
        pick(form, R.id.edit_zhuangxiu, "精装");
        pick(form, R.id.edit_jiegou, "复式");
        click(form, R.id.btn_submit);
        assertEquals("请输入物业费", toast());
        type(form, R.id.edit_wuye, "25");
        pick(form, R.id.edit_pay_type, "押一");
        pick(form, R.id.edit_fuzu_type, "付三");
        type(form, R.id.tv_contact_name, "赵先生");
        type(form, R.id.tv_contact_phone, "13900000003");
        click(form, R.id.tv_input_more);
        pick(form, R.id.tv_direction, "南");
        pick(form, R.id.tv_zuning, "不含税");
        click(form, R.id.radio_zu_yes);

        // 同楼栋已有此房号：服务端拒绝，提示其原因
        click(form, R.id.btn_submit);
        // The first submit uses room number 2018, which the fake server already holds in this
        // building, and the server's refusal message becomes the toast.
        assertEquals("该楼栋已有房号2018", toast());
        type(form, R.id.edit_room, "2019");
        click(form, R.id.btn_submit);
        assertEquals("新增成功", toast());
        // Checks the stored request: the picked building and floor ids, the computed total stored
        // as price, the structure label and the prefilled company's id.
        JsonObject room = server.find("rooms", "roomNumber", "2019");
        assertEquals("b3", room.get("buildingId").getAsString());
        assertEquals("b3-f21", room.getAsJsonArray("floors").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(9919.35, room.getAsJsonObject("roomRentInfoModel").get("price").getAsDouble(), 0);
        assertEquals("复式", room.get("roomStructureEnumDesc").getAsString());
        assertEquals("rc1", room.getAsJsonObject("rentCompany").get("rentalCompanyId").getAsString());

        // Only the form's result code goes back, with null data; the garden page is then expected
        // to list two rooms.
        shadowOf(garden).receiveResult(add.intent, shadowOf(form).getResultCode(), null);
        idle();
        RecyclerView rooms = garden.findViewById(R.id.recycler_build_detail);
        assertEquals(2, rooms.getAdapter().getItemCount());
    }

    @Test
    public void roomEditedFromItsDetail() {
        loginAs("13800000001");
        HousingActivity detail = start(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("roomId", "r1"));
        idle();
        click(detail, R.id.tv_edit);
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        AddNormalActivity form = start(AddNormalActivity.class, edit.intent);
        idle();
        assertEquals("801", text(form, R.id.edit_room));
        assertEquals("8层", text(form, R.id.edit_loucen));
        // The fields are filled from room r1, and the total shows in a double's string form,
        // 13000.0.
        assertEquals("13000.0", text(form, R.id.edit_total_pirce));
        assertEquals("安居包租", text(form, R.id.tv_company));
        assertEquals("李先生", text(form, R.id.tv_contact_name));
        ViewGroup contacts = form.findViewById(R.id.layout_contact);
        assertEquals("王小姐", ((TextView) contacts.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());
        // In this edit flow the second rent-type radio is disabled, so the type can't be switched.
        assertFalse(form.findViewById(R.id.radio_type2).isEnabled());
        // 有钥匙的房源回填后备注标为必填
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_key_remark_require).getVisibility());

        type(form, R.id.edit_wuye, "25");
        click(form, R.id.btn_submit);
        // With the key remark still empty, submit stops at this toast and nothing is saved.
        assertEquals("请填写钥匙备注", toast());
        type(form, R.id.edit_yaoshi_remark, "前台取");
        type(form, R.id.edit_room, "806");
        click(form, R.id.btn_submit);
        assertEquals("保存成功", toast());
        JsonObject room = server.find("rooms", "roomId", "r1");
        assertEquals("前台取", room.get("keyRemark").getAsString());
        // The saved room keeps unit price 108.3 and both contacts, the main one and the extra row.
        assertEquals(108.3, room.getAsJsonObject("roomRentInfoModel").get("unitPrice").getAsDouble(), 0);
        assertEquals(2, room.getAsJsonArray("roomContactModels").size());

        shadowOf(detail).receiveResult(edit.intent, shadowOf(form).getResultCode(), null);
        idle();
        // After the result arrives, the detail page shows the new room number 806.
        assertEquals("806", text(detail, R.id.tv_house_room));
    }

    @Test
    public void draftKeptOnBackAndRestoredByTheNextAdd() {
        loginAs("13800000001");
        AddNormalActivity form = start(AddNormalActivity.class);
        idle();
        click(form, R.id.radio_type1);
        pick(form, R.id.edit_city, "深圳");
        pick(form, R.id.edit_loupan, "南山科创园");
        pick(form, R.id.edit_loudong, "A栋");
        pick(form, R.id.tv_zuning, "含税");
        type(form, R.id.edit_size, "90");
        // Back opens a confirm dialog; confirming stores the form as a draft, shows the toast and
        // finishes the activity.
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertEquals("保存成功", toast());
        assertTrue(form.isFinishing());

        form = start(AddNormalActivity.class);
        idle();
        assertEquals("南山科创园", text(form, R.id.edit_loupan));
        // The size restores as 90.0, the typed 90 formatted as a double.
        assertEquals("90.0", text(form, R.id.edit_size));
        assertEquals("含税", text(form, R.id.tv_zuning));
        // 单间草稿的楼层仍是单选
        click(form, R.id.edit_loucen);
        // The floor picker started from this draft must carry the danxuan extra as true; false is
        // only the default when the extra is absent.
        assertTrue(shadowOf(form).getNextStartedActivityForResult().intent.getBooleanExtra("danxuan", false));

        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancle).performClick();
        // Cancelling the back dialog drops the cached draft instead of saving it.
        assertNull(DataCacheUtil.getInstance(form).getRcaRequest());
    }

    @Test
    public void pickersNeedTheChoiceAboveAndFloorsAreMultipleForAWholeFloor() {
        loginAs("13800000001");
        AddNormalActivity form = start(AddNormalActivity.class);
        idle();
        click(form, R.id.edit_loupan);
        // The garden picker is refused until a city is chosen.
        assertEquals("请选择城市", toast());
        pick(form, R.id.edit_city, "深圳");
        pick(form, R.id.tv_company, "科创运营");
        TypeListActivity gardens = open(form, R.id.edit_loupan);
        RecyclerView rows = gardens.findViewById(R.id.recycler_view);
        // With city and company set, one garden is offered. Search text then filters the rows: 福华
        // leaves none, and 科创 brings the match back.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((EditText) gardens.findViewById(R.id.base_edit_search)).setText("福华");
        assertEquals(0, rows.getAdapter().getItemCount());
        ((EditText) gardens.findViewById(R.id.base_edit_search)).setText("科创");
        // Idle lets the list lay out the restored row before row() searches the attached children.
        idle();
        row(gardens, "南山科创园").performClick();
        back(form, gardens);
        click(form, R.id.edit_loucen);
        assertEquals("请选择楼栋", toast());
        pick(form, R.id.edit_loudong, "A栋");

        click(form, R.id.radio_type3);
        // The whole-floor type fills the room field with 整层 and makes the floor picker
        // multi-select.
        assertEquals("整层", text(form, R.id.edit_room));
        TypeListActivity floors = open(form, R.id.edit_loucen);
        click(floors, R.id.tv_base_right);
        // Confirming with no floor ticked is refused.
        assertEquals("请选择楼层", toast());
        row(floors, "8层").findViewById(R.id.checkbox_ischecked).performClick();
        row(floors, "10层").findViewById(R.id.checkbox_ischecked).performClick();
        // 行被复用给另一层时勾选跟随该层
        rows = floors.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(row(floors, "8层"));
        // Rebinds the holder that showed 8层 to position 1, a floor that is not ticked. The
        // checkbox must clear, which shows the state comes from the data and not from the recycled
        // view.
        rows.getAdapter().onBindViewHolder(holder, 1);
        assertFalse(((CheckBox) holder.itemView.findViewById(R.id.checkbox_ischecked)).isChecked());
        click(floors, R.id.tv_base_right);
        back(form, floors);
        // The chosen floors are joined with 、 in the form field.
        assertEquals("8层、10层", text(form, R.id.edit_loucen));
        // 换城市后旧城市的楼盘、楼栋、楼层清空
        pick(form, R.id.edit_city, "广州");
        // Joining the three fields checks in one assert that all of them are empty.
        assertEquals("", text(form, R.id.edit_loupan) + text(form, R.id.edit_loudong) + text(form, R.id.edit_loucen));
    }

    @Test
    public void extraContactsAddedEditedAndRemoved() {
        loginAs("13800000001");
        AddNormalActivity form = start(AddNormalActivity.class);
        idle();
        // Each tap adds one extra contact row to layout_contact.
        click(form, R.id.tv_add_contact);
        click(form, R.id.tv_add_contact);
        ViewGroup contacts = form.findViewById(R.id.layout_contact);
        for (int i = 0; i < 2; i++) {
            ((EditText) contacts.getChildAt(i).findViewById(R.id.tv_contact_name)).setText("联系人" + i);
            ((EditText) contacts.getChildAt(i).findViewById(R.id.tv_contact_phone)).setText("1390000000" + i);
        }
        // The second extra row reads 3. After the first one is deleted, the remaining row reads 2,
        // so the numbers are recomputed from position.
        assertEquals("3", ((TextView) contacts.getChildAt(1).findViewById(R.id.tv_number)).getText().toString());

        click(form, R.id.tv_manager);
        ShadowActivity.IntentForResult manage = shadowOf(form).getNextStartedActivityForResult();
        // The delete screen is started from the form's own request intent and lists the two extra
        // contacts.
        DeleteActivity delete = start(DeleteActivity.class, manage.intent);
        idle();
        RecyclerView rows = delete.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.check_ischeck).performClick();
        // Confirm removes the ticked rows from its own list before the result goes back.
        click(delete, R.id.tv_base_right);
        assertEquals(1, rows.getAdapter().getItemCount());
        shadowOf(form).receiveResult(manage.intent, shadowOf(delete).getResultCode(), shadowOf(delete).getResultIntent());
        idle();

        assertEquals(1, contacts.getChildCount());
        assertEquals("2", ((TextView) contacts.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("联系人1", ((TextView) contacts.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());
        ((EditText) contacts.getChildAt(0).findViewById(R.id.tv_contact_phone)).setText("13911111111");
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // After confirming on back, the draft holds two contact forms, and the row edited in place
        // is the second, with its new phone.
        List<RcaRoomRequest.RoomContactSaveFormsBean> saved = DataCacheUtil.getInstance(form).getRcaRequest().getRoomContactSaveForms();
        assertEquals(2, saved.size());
        assertEquals("13911111111", saved.get(1).getPhone());
    }
}
