/*
 * Tests the home tab of MainActivity: the to-do list, its paging with recovery from errors and
 * from being offline, and the search box with its five tiles. started checks the next activity the
 * app launched and consumes it. tapRow scrolls a row into view before clicking, because
 * RecyclerView only holds view holders for rows that are laid out. The permission part edits the
 * server's user after the screen is shown, so it separates where the tiles and the search box read
 * permissions from.
 */
package com.elvifen.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.elvifen.ui.activity.RemarkListActivity;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.detail.RemarkDetailActivity;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.elvifen.ui.activity.exploration.ExplorationListActivity;
import com.elvifen.ui.activity.SearchActivity;
import com.elvifen.ui.activity.share.BuildListActivity;
import com.elvifen.ui.activity.share.ShareListActivity;
import com.elvifen.ui.activity.share.WebsiteListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppCase {

    /**
     * Takes rather than peeks, so successive calls check launches in order; if nothing was started
     * the intent is null and the next line fails with a NullPointerException.
     */
    private static Intent started(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the scroll and idle come first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void tappingToDoMarksItDoneAndOpensItsScreen() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_todo);
        // The seed data holds three to-dos for this user, t1 to t3, one for each kind of row
        // tapped below.
        assertEquals(3, list.getAdapter().getItemCount());

        tapRow(list, 0);
        // Tapping a row also marks that to-do PROCESSED on the server before its screen opens.
        assertEquals("PROCESSED", server.find("todos", "todoId", "t1").get("status").getAsString());
        assertEquals("r1", started(HousingActivity.class).getStringExtra("roomId"));
        tapRow(list, 1);
        Intent report = started(RemarkDetailActivity.class);
        assertEquals("o1", report.getStringExtra("orderId"));
        assertEquals("g1", report.getStringExtra("gardenId"));
        assertEquals("b1", report.getStringExtra("buildingId"));
        tapRow(list, 2);
        assertEquals("s1", started(ShareHousingActivity.class).getStringExtra("roomId"));
    }

    @Test
    public void toDoListLoadsMorePagesAndAppends() {
        JsonObject t1 = server.find("todos", "todoId", "t1");
        // Ten copies of t1, named t4 to t13, bring this user's to-dos to thirteen: a first page of
        // ten and a second page of three.
        for (int i = 4; i <= 13; i++) {
            JsonObject t = t1.deepCopy();
            t.addProperty("todoId", "t" + i);
            server.list("todos").add(t);
        }
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_todo);
        assertEquals(11, list.getAdapter().getItemCount());   // 一页 10 条 + 加载更多

        // 请求出错：第二页收起加载行，下拉刷新停下转圈；恢复后刷新再加载第二页
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefresh);
        // The listener is read from SwipeRefreshLayout's private field so a refresh can be
        // triggered without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        // Removing the collection makes the next page request fail; the same element is added back
        // after the failed refresh.
        JsonElement todos = server.store.remove("todos");
        // Index 10 is the load-more row, and showing it asks for page two; after the failure that
        // row is removed, leaving 10.
        list.scrollToPosition(10);
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
        refresh.onRefresh();
        assertFalse(swipe.isRefreshing());
        server.store.add("todos", todos);
        refresh.onRefresh();
        network(false);   // 断网时也一样
        list.scrollToPosition(10);
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
        // The spinner is turned on by hand so the assertion shows that the failed offline refresh
        // turns it off again.
        swipe.setRefreshing(true);
        refresh.onRefresh();
        assertFalse(swipe.isRefreshing());
        network(true);
        refresh.onRefresh();
        list.scrollToPosition(10);
        idle();
        idle();
        // 13 is 10 plus 3, with no load-more row because the second page came back shorter than
        // ten.
        assertEquals(13, list.getAdapter().getItemCount());   // 追加第二页，不再加载更多
        // Row 12 is t13, so an appended row must be clickable and tied to its own id.
        tapRow(list, 12);
        assertEquals("PROCESSED", server.find("todos", "todoId", "t13").get("status").getAsString());
    }

    @Test
    public void searchAndTilesOpenTheirScreensWithThePermissionCode() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.edit_search).performClick();
        started(SearchActivity.class);
        // tiles and screens are parallel arrays: the i-th tile must open the i-th screen.
        int[] tiles = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        Class<?>[] screens = {BuildListActivity.class, WebsiteListActivity.class, ExplorationListActivity.class,
                ShareListActivity.class, RemarkListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            idle();
            started(screens[i]);
        }

        // 权限以服务端的为准：点磁贴时先刷新缓存的用户，搜索框读缓存的用户
        JsonArray codes = server.find("users", "id", "u1").getAsJsonArray("currentAuthMap");
        codes.remove(new JsonPrimitive("SAAS_REPORT_PAGE"));
        codes.remove(new JsonPrimitive("SAAS_HOME_PAGE_SEARCH"));
        // The order matters: the tile is tapped first, and its refresh puts the reduced
        // permissions into the cache that the search box then reads.
        main.findViewById(R.id.layout5).performClick();
        idle();
        assertEquals("暂无权限", toast());
        main.findViewById(R.id.edit_search).performClick();
        // Two toasts: one from the tile and one from the search box.
        assertEquals(2, ShadowToast.shownToastCount());
        // null shows neither tap launched a screen, since every earlier launch was already
        // consumed by started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
