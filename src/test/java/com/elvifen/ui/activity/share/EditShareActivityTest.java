/*
 * Drives the share-compose screen: it starts EditShareActivity with the ticked room ids and an
 * unexpanded garden id that the list screens hand over, then checks the grouped garden rows and
 * their room children. It edits the title and texts, builds the contact list through
 * AddManActivity, and checks what is passed on to ShareTypeActivity and written to shared
 * preferences. The contact helper links three steps: the request started for a result, the filled
 * contact screen, and the result handed back to the caller. It must therefore run right after a
 * click that opens that screen. The second test starts from an outlet id alone and checks that a
 * product's tick survives row rebinding.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.add.AddManActivity;
import com.elvifen.utils.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elvifen.ui.activity.share.BuildListActivityTest.row;
import static com.elvifen.ui.activity.share.BuildListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditShareActivityTest extends AppCase {

    /** Fills the contact screen the compose screen opened and hands its answer back. */
    private AddManActivity contact(EditShareActivity a, String name, String phone) {
        // Takes the request most recently started for a result, so this helper has to follow the
        // click that opened the contact screen, with no other start in between.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        AddManActivity man = start(AddManActivity.class, request.intent);
        ((EditText) man.findViewById(R.id.edit_name)).setText(name);
        ((EditText) man.findViewById(R.id.edit_phone)).setText(phone);
        man.findViewById(R.id.btn_confirm).performClick();
        // The finished screen's result code and intent are delivered to the caller by hand, with
        // the original request code. The idle call then lets the compose screen's result handling
        // run before anything is asserted.
        shadowOf(a).callOnActivityResult(request.requestCode, shadowOf(man).getResultCode(), shadowOf(man).getResultIntent());
        idle();
        // The contact screen is returned so a caller can inspect it, for example its title when a
        // contact is being edited.
        return man;
    }

    @Test
    public void composeWithTheChosenRoomsAndContactsThenChooseTheShareType() {
        loginAs("13800000001");
        // 福华时代大厦无封面、无地铁站
        server.find("gardens", "id", "g2").add("images", new JsonArray());
        // g2 is removed from every station's gardenIds, so g2 has no metro station. Binding g2
        // into a row that had a station, and then binding back, tests that the marker view is
        // shown again.
        for (JsonElement line : server.list("metroLines")) {
            for (JsonElement st : line.getAsJsonObject().getAsJsonArray("stations")) {
                st.getAsJsonObject().getAsJsonArray("gardenIds").remove(new JsonPrimitive("g2"));
            }
        }
        // 楼盘列表交来的：勾过的两套房源和一个未展开的楼盘
        EditShareActivity a = start(EditShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditShareActivity.class)
                .putExtra("leftData", new ArrayList<>(Arrays.asList("r1", "r3")))
                .putExtra("leftRoot", new ArrayList<>(Arrays.asList("g2"))));
        RecyclerView groups = a.findViewById(R.id.normal_recycler_view);
        // There are two groups: the garden that owns the ticked r1 and r3, and g2, which comes
        // from leftRoot. g2 is unexpanded and shows a single child row.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("南山科创园", text(row(groups, 0), R.id.tv_title));
        assertEquals("福华时代大厦", text(row(groups, 1), R.id.tv_title));
        assertEquals(1, ((RecyclerView) row(groups, 1).findViewById(R.id.child_recycler)).getAdapter().getItemCount());
        // 行复用：有站有图的楼盘行换给无站无图的，再换回来
        RecyclerView.ViewHolder h = groups.getChildViewHolder(row(groups, 0));
        // Binding position 1 into row 0's holder imitates recycling. The picture must fall back to
        // item_default rather than keep row 0's cover.
        groups.getAdapter().onBindViewHolder(h, 1);
        assertEquals(R.mipmap.item_default, shadowOf(((ImageView) h.itemView.findViewById(R.id.iv_picture)).getDrawable()).getCreatedFromResId());
        groups.getAdapter().onBindViewHolder(h, 0);
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.tv_marger).getVisibility());
        row(groups, 0).findViewById(R.id.checkbox_ischeck).performClick();
        idle();
        RecyclerView rooms = row(groups, 0).findViewById(R.id.child_recycler);
        assertEquals(2, rooms.getAdapter().getItemCount());
        // After the group checkbox click and an idle call, the first garden lists two rooms and
        // the second of them is ticked.
        assertTrue(((CheckBox) row(rooms, 1).findViewById(R.id.child_ischeck)).isChecked());
        // 取消第一套，再把它的行复用给第二套：第一套仍不选
        row(rooms, 0).findViewById(R.id.child_ischeck).performClick();
        // The holder of the just-unticked first room is rebound with the second room. The stored
        // ids later hold only "r3", which shows that r1's untick outlived the rebind.
        rooms.getAdapter().onBindViewHolder(rooms.getChildViewHolder(row(rooms, 0)), 1);

        a.findViewById(R.id.tv_go_share).performClick();
        // Sharing with an empty title is refused with a toast, and no screen is opened.
        assertEquals("请填写分享标题", toast());
        ((EditText) a.findViewById(R.id.edit_title)).setText("科技园优选");
        ((EditText) a.findViewById(R.id.edit_content)).setText("近地铁，拎包入住");
        ((EditText) a.findViewById(R.id.edit_message)).setText("免租一个月");
        // The counter reads typed length over limit: "科技园优选" has 5 characters against a limit of
        // 20, giving "5/20".
        assertEquals("5/20", text(a, R.id.tv_title_number));

        // 联系人最多四个；改第二个，删第一个
        for (int i = 1; i <= 4; i++) {
            // Each add click opens the contact screen for a result, and contact() completes it.
            // After the fourth contact the add button is hidden.
            a.findViewById(R.id.tv_add_man).performClick();
            contact(a, "联系人" + i, "1390000000" + i);
        }
        assertEquals(View.GONE, a.findViewById(R.id.tv_add_man).getVisibility());
        RecyclerView men = a.findViewById(R.id.connect_man);
        row(men, 1).findViewById(R.id.iv_edit).performClick();
        // The edit icon reopens the contact screen in edit mode. Its result replaces row 1's phone
        // instead of adding a row, so the list still holds four contacts until the delete.
        AddManActivity edit = contact(a, "李四", "13911112222");
        assertEquals("编辑联系人", text(edit, R.id.tv_base_title));
        assertEquals("联系方式：13911112222", text(row(men, 1), R.id.tv_phone));
        row(men, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        // Four contacts minus the deleted one leaves three. Below the limit of four, the add
        // button is visible again.
        assertEquals(3, men.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_add_man).getVisibility());

        a.findViewById(R.id.tv_go_share).performClick();
        // With the title filled, the share click starts the next screen, read from the
        // application's queue of started activities.
        Intent type = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("科技园优选", type.getStringExtra("title"));
        assertEquals("免租一个月", type.getStringExtra("msg"));
        // connection_man carries the three remaining contacts as a serializable list.
        assertEquals(3, ((List<?>) type.getSerializableExtra("connection_man")).size());
        SharedPreferencesUtils sp = new SharedPreferencesUtils(a);
        // The ticked room ids go through shared preferences rather than extras. "normal" holds
        // only r3 because r1 was unticked, and "share" is an empty string because no outlet
        // product was ticked.
        assertEquals("[\"r3\"]", sp.getString("normal", null));
        assertEquals("", sp.getString("share", null));

        // 清空：确认后关闭
        a.findViewById(R.id.tv_base_right).performClick();
        // The clear button only asks for confirmation; the screen finishes once the dialog's
        // confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void outletIdsAloneListTheirOfficesAndRecycledRowsShowTheirOwn() {
        loginAs("13800000001");
        // Only rightRoot is passed, with outlet w1 unexpanded. The outlet list therefore holds one
        // row and the normal list is not used.
        EditShareActivity a = start(EditShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditShareActivity.class)
                .putExtra("rightRoot", new ArrayList<>(Arrays.asList("w1"))));
        RecyclerView offices = a.findViewById(R.id.share_recycler_view);
        assertEquals(1, offices.getAdapter().getItemCount());
        // 勾选的独立办公室行换给开放工位，再换回来
        RecyclerView products = row(offices, 0).findViewById(R.id.child_recycler);
        // The first product, an independent office, is ticked and its holder is rebound with the
        // open-desk product at position 1, whose unit price must be blank. Binding position 0 back
        // must show the tick again, so the tick follows the product, not the view.
        row(products, 0).findViewById(R.id.child_ischeck).performClick();
        RecyclerView.ViewHolder h = products.getChildViewHolder(row(products, 0));
        products.getAdapter().onBindViewHolder(h, 1);
        assertEquals("", text(h.itemView, R.id.tv_unit_price));
        products.getAdapter().onBindViewHolder(h, 0);
        assertTrue(((CheckBox) h.itemView.findViewById(R.id.child_ischeck)).isChecked());
    }
}
