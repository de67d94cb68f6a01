/*
 * Exercises the room-picking screen. It has two tabs: a normal room list and a shared-office list,
 * each with its own filter menus, search, paging and a shared tick counter on the "加入推荐方案" button.
 * The count and tick helpers read and tap rows in whichever list fragment is showing. Tests
 * reshape the test server's data before starting the screen to set the counts. They then check how
 * filters, search, refresh, sorting, tab switches and a late reply affect the rows, and which ids
 * go on to EditShareActivity. The last test shows the tab bar and bottom bar following whether
 * each kind of room exists.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.fragment.sharelist.ShareListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import static com.elvifen.ui.activity.share.BuildListActivityTest.fromHome;
import static com.elvifen.ui.activity.share.BuildListActivityTest.pick;
import static com.elvifen.ui.activity.share.BuildListActivityTest.row;
import static com.elvifen.ui.activity.share.BuildListActivityTest.tap;
import static com.elvifen.ui.activity.share.BuildListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareListActivityTest extends AppCase {

    /**
     * The RecyclerView is looked up on every call because switching tabs rebuilds the list, and a
     * view kept from earlier would be stale.
     */
    private static int count(ShareListActivity a) {
        return ((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview)).getAdapter().getItemCount();
    }

    private static void tick(ShareListActivity a, int position) {
        row((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview), position).findViewById(R.id.checkbox_ischeck).performClick();
    }

    @Test
    public void bothTabsFilterPageTickAndGoOnToCompose() {
        // 会展中心再加 5 套在租房源：共 22 套；原来那套单价 250
        for (int i = 1; i <= 5; i++) {
            // Each deep copy of r18 keeps its garden and rent info and only gets a new roomId. The
            // five copies therefore pass the same search and location filters as r18.
            JsonObject r = server.find("rooms", "roomId", "r18").deepCopy();
            r.addProperty("roomId", "r18-" + i);
            server.list("rooms").add(r);
        }
        // The price is changed only after copying, so the original alone carries 250. It becomes
        // the only row left by the "200 以上" price option.
        server.find("rooms", "roomId", "r18").getAsJsonObject("roomRentInfoModel").addProperty("unitPrice", 250);
        loginAs("13800000001");
        ShareListActivity a = fromHome(R.id.layout4, ShareListActivity.class);
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_tab).getVisibility());
        // The first page shows 21 rows. Binding row 20 brings the end into view, which loads the
        // next page, after which all 22 rooms are listed.
        assertEquals(21, count(a));
        row((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview), 20);
        idle();
        assertEquals(22, count(a));

        // 搜索，下拉刷新后仍是搜索结果
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("福华");
        // Typing alone triggers the search. "福华" matches r18's garden, so r18 and its five copies
        // give 6 rows.
        assertEquals(6, count(a));
        SwipeRefreshLayout swipe = a.findViewById(R.id.base_fragment_swipe);
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection to
        // simulate a pull. The count staying at 6 shows that the refresh reuses the search text.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals(6, count(a));

        // 位置：福田区 → 会展中心；价格：200 以上
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.first_recyclerview, 2);
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.second_recyclerview, 1);
        // 会展中心 in 福田区 is where the six matches lie, so the location filter keeps all 6.
        assertEquals(6, count(a));
        pick(a, R.id.select_menu2, R.id.price_column_view, R.id.price_recyclerview, 6);
        // Option 6 of the price list keeps rooms above 200. Only the original r18, at 250, passes;
        // the copies carry its old price.
        assertEquals(1, count(a));
        assertEquals("福华时代大厦 300.0m²", text(row((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview), 0), R.id.tv_title));
        tick(a, 0);
        assertEquals("加入推荐方案(1)", text(a, R.id.tv_make));
        // 换排序重取列表：勾过的行不在了，数量随之归零
        tap(a, R.id.select_menu5, R.id.sort_column_view, R.id.tv_sort_low);
        assertEquals("加入推荐方案(0)", text(a, R.id.tv_make));
        // The room is ticked again after the re-sort, so the normal tab holds one tick when the
        // shared tab opens.
        tick(a, 0);

        // 共享标签：开放工位
        a.findViewById(R.id.tv_right).performClick();
        idle();
        // The shared tab lists 3 office products.
        assertEquals(3, count(a));
        View office = row((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview), 0);
        // Each price is split between a number view and a unit view, so the two are joined before
        // comparing.
        assertEquals("12000元/月起", text(office, R.id.tv_total_price) + text(office, R.id.text_total_price));
        assertEquals("1500元/工位/月起", text(office, R.id.tv_unit_price) + text(office, R.id.text_unit_price));
        // 先看可定制，同一行再显示开放工位：价格单位仍显示
        tap(a, R.id.share_menu2, R.id.price_share_view, R.id.tv_type3);
        tap(a, R.id.share_menu2, R.id.price_share_view, R.id.tv_confirm_type);
        // The customisable type has no list price and shows "面议" in the total-price view.
        assertEquals("面议", text(row((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview), 0), R.id.tv_total_price));
        tap(a, R.id.share_menu2, R.id.price_share_view, R.id.tv_type1);
        tap(a, R.id.share_menu2, R.id.price_share_view, R.id.tv_confirm_type);
        assertEquals(1, count(a));
        // The same row view now shows an open desk, and its unit view must be visible again after
        // being hidden for the "面议" row.
        assertEquals(View.VISIBLE, row((RecyclerView) a.findViewById(R.id.base_fragment_recyclerview), 0).findViewById(R.id.text_total_price).getVisibility());
        assertEquals("开放工位", text(a, R.id.share_menu2));
        tick(a, 0);
        // The counter spans both tabs: one normal room plus this open desk gives 2.
        assertEquals("加入推荐方案(2)", text(a, R.id.tv_make));

        // 切回普通标签：列表重建，原来勾的那套不再算
        a.findViewById(R.id.tv_left).performClick();
        idle();
        // Switching back rebuilds the normal list and drops its earlier tick, leaving only the
        // shared one, so the counter reads 1.
        assertEquals("加入推荐方案(1)", text(a, R.id.tv_make));
        tick(a, 0);
        a.findViewById(R.id.tv_make).performClick();
        Intent compose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), compose.getComponent().getClassName());
        // Normal ids travel as leftData and shared product ids as rightData. The single open desk
        // ticked is s2.
        assertEquals(Collections.singletonList("r18"), compose.getSerializableExtra("leftData"));
        assertEquals(Collections.singletonList("s2"), compose.getSerializableExtra("rightData"));

        // 自填总价可带小数，如预设的 0.5 万
        tap(a, R.id.select_menu2, R.id.price_column_view, R.id.tv_total);
        ((EditText) a.findViewById(R.id.price_column_view).findViewById(R.id.edit_min_price)).setText("0.5");
        tap(a, R.id.select_menu2, R.id.price_column_view, R.id.tv_confirm_price);
        assertEquals("0.5以上", text(a, R.id.select_menu2));
        // A custom minimum total price of "0.5" is accepted with its decimal. The menu title shows
        // "0.5以上", and the six 福华 rooms are listed again.
        assertEquals(6, count(a));
    }

    @Test
    public void aReplyAfterTheTabSwitchIsDropped() {
        loginAs("13800000001");
        ShareListActivity a = start(ShareListActivity.class);
        idle();
        List<Throwable> errors = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of being thrown, so the
        // test can assert that none occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        // 回复如在真机上一样排到主线程；到来前已切走标签，原列表的视图已销毁
        RxAndroidPlugins.reset();
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("福华");
        a.findViewById(R.id.tv_right).performClick();
        // The fragment swap is executed now, so the old list's views are gone before idle delivers
        // its queued search reply.
        a.getSupportFragmentManager().executePendingTransactions();
        idle();
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("会展");
        a.findViewById(R.id.tv_left).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        idle();
        assertEquals(Collections.emptyList(), errors);
        // No error was raised, and the normal list shows the single room matching "会展", not a
        // reply meant for the destroyed list.
        assertEquals(1, count(a));
    }

    @Test
    public void tabsFollowTheRoomCounts() {
        loginAs("13800000001");
        // 没有普通房源：只有共享列表，没有标签
        server.store.add("rooms", new JsonArray());
        ShareListActivity a = start(ShareListActivity.class);
        idle();
        // With the rooms collection emptied, the tab bar is hidden and the content is the share
        // list fragment alone.
        assertEquals(View.GONE, a.findViewById(R.id.layout_tab).getVisibility());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ShareListFragment);
        // 地铁：1号线 → 会展中心，再点站点列表的“不限”：线路和站点都不再筛选
        tap(a, R.id.share_menu1, R.id.location_share_view, R.id.tv_select_subway);
        pick(a, R.id.share_menu1, R.id.location_share_view, R.id.first_recyclerview, 1);
        pick(a, R.id.share_menu1, R.id.location_share_view, R.id.second_recyclerview, 2);
        assertEquals(1, count(a));
        pick(a, R.id.share_menu1, R.id.location_share_view, R.id.second_recyclerview, 0);
        // Picking the "不限" entry at position 0 of the station list clears both line and station.
        // All 3 products return and the menu title goes back to "位置".
        assertEquals(3, count(a));
        assertEquals("位置", text(a, R.id.share_menu1));
        // 搜索框的字交给共享列表
        ((EditText) a.findViewById(R.id.base_edit_search)).setText("会展");
        assertEquals(1, count(a));
        a.findViewById(R.id.tv_make).performClick();
        // Nothing is ticked, so going on is refused with a toast.
        assertEquals("请先选择房源", toast());

        // 都没有：底栏也不显示
        server.store.add("shareRooms", new JsonArray());
        // A new screen is started because the tab and bottom bars are set from the counts fetched
        // when the screen starts.
        a = start(ShareListActivity.class);
        idle();
        assertEquals(View.GONE, a.findViewById(R.id.layout_tab).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_bottom).getVisibility());
    }
}
