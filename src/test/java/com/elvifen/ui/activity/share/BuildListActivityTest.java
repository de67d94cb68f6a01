/*
 * Exercises BuildListActivity, reached from a home tile, against the test server's gardens and
 * rooms. Shared static helpers build an activity from the intent a tile starts, scroll a
 * RecyclerView to a position before reading that row, read TextView text, and open a dropdown
 * column only when it is hidden before tapping inside it. The tests cover search, expanding a
 * garden's rooms and ticking rooms and gardens into the compose intent, each dropdown filter,
 * paging, the 50-room limit, and unticking one garden under select-all. Server data is edited
 * before login and the screen is opened afterwards, so the first load already sees the change.
 */
package com.elvifen.ui.activity.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuildListActivityTest extends AppCase {

    /** The screen a home tile opens. */
    static <T extends Activity> T fromHome(int tile, Class<T> type) {
        // Queued intents are cleared after MainActivity is set up, so the intent read after the
        // tile click is the tile's own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(tile).performClick();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once if the tile opened another screen; the target is then built from that
        // exact intent so it receives the intent's extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the scroll and idle() have to come first; scrolling to a load-more row also triggers the
        // next page.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The tv_title of every data row, as the list shows them. */
    static List<String> titles(RecyclerView list, int rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            out.add(text(row(list, i), R.id.tv_title));
        }
        return out;
    }

    /** Taps a dropdown button, then a row of one of its menu's lists. */
    static void pick(Activity a, int button, int column, int listId, int position) {
        // The button is tapped only while the column is hidden, so repeated calls for one menu
        // reuse the open column instead of tapping the button again.
        if (a.findViewById(column).getVisibility() != View.VISIBLE) {
            a.findViewById(button).performClick();
            idle();
        }
        row((RecyclerView) a.findViewById(column).findViewById(listId), position).performClick();
        idle();
    }

    /**
     * Opens the column the same way as pick(), then clicks a fixed view in it such as a tab,
     * confirm or reset button.
     */
    static void tap(Activity a, int button, int column, int id) {
        if (a.findViewById(column).getVisibility() != View.VISIBLE) {
            a.findViewById(button).performClick();
            idle();
        }
        a.findViewById(column).findViewById(id).performClick();
        idle();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void searchExpandTickAndGoOnToCompose() {
        loginAs("13800000001");
        BuildListActivity a = fromHome(R.id.layout1, BuildListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_builds);
        assertEquals(Arrays.asList("南山科创园", "福华时代大厦"), titles(list, 2));
        // Row 0 shows its subway station in tv_marger.
        assertEquals("1号线高新园站", text(row(list, 0), R.id.tv_marger));
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("福华");
        // The list filters as the text changes, without a submit; clearing the text below brings
        // both gardens back for the expand step.
        assertEquals(Arrays.asList("福华时代大厦"), titles(list, count(list)));
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("");

        // 展开南山科创园的 16 套在租房源，勾两套，再勾未展开的福华时代大厦（1 套）
        View garden = row(list, 0);
        // The footer offers to expand 16 rooms before any room row is shown.
        assertEquals("展开16条销控数据", text(garden, R.id.footer));
        garden.findViewById(R.id.footer).performClick();
        idle();
        // The row is looked up again after the rebind, and its child_recycler then holds all 16
        // rooms.
        RecyclerView rooms = row(list, 0).findViewById(R.id.child_recycler);
        assertEquals(16, count(rooms));
        row(rooms, 0).findViewById(R.id.child_ischeck).performClick();
        row(rooms, 1).findViewById(R.id.child_ischeck).performClick();
        // Binding position 2 into the holder that showed ticked room 0 checks that tick state
        // comes from the data, not from the reused view.
        rooms.getAdapter().onBindViewHolder(rooms.getChildViewHolder(row(rooms, 0)), 2);// 勾过的行复用给未勾的房源
        row(list, 1).findViewById(R.id.checkbox_ischeck).performClick();
        // 2 ticked rooms plus the 1 room of the ticked, unexpanded garden gives 3.
        assertEquals("加入推荐方案(3)", text(a, R.id.tv_make));
        a.findViewById(R.id.tv_make).performClick();
        Intent compose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), compose.getComponent().getClassName());
        // Rooms ticked one by one go as roomIds under leftData, and a garden ticked as a whole
        // goes as its id under leftRoot.
        assertEquals(Arrays.asList("r1", "r3"), compose.getSerializableExtra("leftData"));
        assertEquals(Arrays.asList("g2"), compose.getSerializableExtra("leftRoot"));

        // 楼盘已被删掉：展开时显示服务端的说明
        server.list("gardens").remove(server.find("gardens", "id", "g2"));
        row(list, 1).findViewById(R.id.footer).performClick();
        assertEquals("楼盘不存在", toast());
    }

    @Test
    public void eachFilterChangesTheListItQueries() {
        // The unit price is raised before login so the price filter and the sort below have a room
        // priced above 200.
        server.find("rooms", "roomId", "r18").getAsJsonObject("roomRentInfoModel").addProperty("unitPrice", 250);
        loginAs("13800000001");
        BuildListActivity a = fromHome(R.id.layout1, BuildListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_builds);

        // 位置：片区 → 商圈；地铁：线 → 站，线的“不限”连站一起去掉
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.first_recyclerview, 2);
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.second_recyclerview, 1);
        assertEquals("会展中心", text(a, R.id.select_menu1));
        assertEquals(1, count(list));
        assertEquals("福华时代大厦", text(row(list, 0), R.id.tv_title));
        // Switches the column to subway mode, in which the same two lists hold lines and stations.
        tap(a, R.id.select_menu1, R.id.location_column_view, R.id.tv_select_subway);
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.first_recyclerview, 1);
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.second_recyclerview, 1);
        assertEquals("南山科创园", text(row(list, 0), R.id.tv_title));
        assertEquals(1, count(list));
        // First-level row 0 is the no-limit line and drops the station too, restoring both gardens
        // and the button's default label.
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.first_recyclerview, 0);
        assertEquals(2, count(list));
        assertEquals("位置", text(a, R.id.select_menu1));

        // 价格：一行 150-200，“200以上”不发上限 0
        RecyclerView prices = a.findViewById(R.id.price_column_view).findViewById(R.id.price_recyclerview);
        a.findViewById(R.id.select_menu2).performClick();
        // There are seven price rows; row 5 is 150-200 and row 6, the open-ended top band, follows
        // it.
        assertEquals(7, count(prices));
        assertEquals("150-200元/m²/月", text(row(prices, 5), R.id.tv_menu_name));
        pick(a, R.id.select_menu2, R.id.price_column_view, R.id.price_recyclerview, 6);
        assertEquals("200以上", text(a, R.id.select_menu2));
        // With no upper bound sent for 200以上, only the garden with the 250 room matches.
        assertEquals(Arrays.asList("福华时代大厦"), titles(list, count(list)));
        // Row 0 is picked to undo the price filter before the area step.
        pick(a, R.id.select_menu2, R.id.price_column_view, R.id.price_recyclerview, 0);

        // 面积：选行后自填确定，行的选中随之清掉
        pick(a, R.id.select_menu3, R.id.area_column_view, R.id.area_recyclerview, 1);
        assertEquals(Arrays.asList("南山科创园"), titles(list, count(list)));
        ((EditText) a.findViewById(R.id.edit_min_area)).setText("250");
        tap(a, R.id.select_menu3, R.id.area_column_view, R.id.tv_confirm_area);
        assertEquals(2, count(list));
        assertEquals("250以上", text(a, R.id.select_menu3));
        a.findViewById(R.id.select_menu3).performClick();
        idle();
        // On reopening, the previously picked row is enabled again, which shows that its selection
        // was cleared.
        assertTrue(row((RecyclerView) a.findViewById(R.id.area_recyclerview), 1).findViewById(R.id.tv_menu_name).isEnabled());
        tap(a, R.id.select_menu3, R.id.area_column_view, R.id.tv_reset_area);

        // 更多：简装 + 有图片；排序：单价从高到低
        tap(a, R.id.select_menu4, R.id.more_column_view, R.id.tv_tab3);
        tap(a, R.id.select_menu4, R.id.more_column_view, R.id.tv_tab6);
        tap(a, R.id.select_menu4, R.id.more_column_view, R.id.tv_confirm_more);
        assertEquals(Arrays.asList("南山科创园"), titles(list, count(list)));
        tap(a, R.id.select_menu4, R.id.more_column_view, R.id.tv_reset_more);
        tap(a, R.id.select_menu5, R.id.sort_column_view, R.id.tv_sort_hight);
        // Sorting by unit price from high to low puts 福华时代大厦 first.
        assertEquals(Arrays.asList("福华时代大厦", "南山科创园"), titles(list, 2));
    }

    @Test
    public void loadMoreGoesOnAFilterStartsAgainAndUntickingOneKeepsTheRest() {
        // 再加 20 个楼盘，各两套在租房源：共 22 个楼盘，57 套
        JsonObject g1 = server.find("gardens", "id", "g1"), r1 = server.find("rooms", "roomId", "r1");
        // Clones g1 and r1 into g3 to g22 with new ids and two rooms each: 20 × 2 = 40, plus the
        // existing 16 + 1, gives 57 rooms in 22 gardens.
        for (int i = 3; i <= 22; i++) {
            JsonObject g = g1.deepCopy();
            g.addProperty("id", "g" + i);
            g.addProperty("gardenName", "楼盘" + i);
            server.list("gardens").add(g);
            for (int j = 0; j < 2; j++) {
                JsonObject r = r1.deepCopy();
                r.addProperty("roomId", "r" + i + "-" + j);
                r.addProperty("gardenId", "g" + i);
                server.list("rooms").add(r);
            }
        }
        loginAs("13800000001");
        BuildListActivity a = fromHome(R.id.layout1, BuildListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_builds);
        // The page size is 20, so 20 gardens plus the load-more row gives 21.
        assertEquals(21, count(list));   // 一页 20 个 + 加载更多
        // Bringing the load-more row into view requests page 2, which holds gardens 21 and 22: 20
        // + 2 = 22, with no load-more row left.
        row(list, 20);
        idle();
        assertEquals(22, count(list));   // 第二页的两个，不再是第一页
        assertEquals("楼盘22", text(row(list, 21), R.id.tv_title));

        // Select-all ticks all 22 gardens, which is 57 rooms; that is over the 50 limit, so
        // tv_make only shows a toast.
        a.findViewById(R.id.check_all).performClick();
        assertEquals("加入推荐方案(57)", text(a, R.id.tv_make));
        a.findViewById(R.id.tv_make).performClick();
        assertEquals("最多选择50套房源", toast());
        // 全选时取消一个楼盘，只减去它的 16 套
        row(list, 0).findViewById(R.id.checkbox_ischeck).performClick();
        assertEquals("加入推荐方案(41)", text(a, R.id.tv_make));
        assertFalse(((CheckBox) a.findViewById(R.id.check_all)).isChecked());
        a.findViewById(R.id.tv_make).performClick();
        Intent compose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 41 rooms is within the limit, so compose opens with the 21 gardens still ticked, sent as
        // leftRoot ids.
        assertEquals(21, ((List<?>) compose.getSerializableExtra("leftRoot")).size());

        // 加载更多之后再搜索：换成结果，不追加
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("福华");
        assertEquals(Arrays.asList("福华时代大厦"), titles(list, count(list)));
    }
}
