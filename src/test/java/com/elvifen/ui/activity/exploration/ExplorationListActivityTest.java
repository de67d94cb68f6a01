/*
 * Drives the exploration list screen under Robolectric against the server data that AppCase
 * exposes. open() logs in, taps a home tile and takes the list activity it launches. The first
 * test reads rows by position, removes and restores a websites record so that a page-2 load fails,
 * and clicks rows to inspect the intents they start. The second test binds one view holder to two
 * positions in turn to check that visibility set for a room row is reset when the same holder
 * shows a shared-office row.
 */
package com.elvifen.ui.activity.exploration;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.row;
import static com.elvifen.ui.activity.exploration.ExplorationFilterActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 实勘列表 from the home tile: rooms and shared offices page by page; a row opens its detail. */
public class ExplorationListActivityTest extends AppCase {

    /**
     * Login has to come before MainActivity starts, and idle() lets the tile click's work finish
     * before next() takes the started ExplorationListActivity.
     */
    private ExplorationListActivity open() {
        loginAs("13800000001");
        start(MainActivity.class).findViewById(R.id.layout3).performClick();
        idle();
        return next(ExplorationListActivity.class);
    }

    /**
     * Returns the next started intent the application recorded, so each call consumes one; the
     * click must start an activity or the caller gets null.
     */
    private static Intent opened(View row) {
        row.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void roomsAndSharedOfficesPageByPageAndOpenTheirDetails() {
        ExplorationListActivity a = open();
        RecyclerView list = a.findViewById(R.id.base_recyclerview);
        assertEquals(21, list.getAdapter().getItemCount());   // 20 rows and the load-more row
        View first = row(a, R.id.base_recyclerview, 0);
        assertEquals("南山科创园 120.0平米", text(first, R.id.tv_exploration_title));
        assertEquals("A栋/8层/801", text(first, R.id.tv_exploration_tips));
        assertEquals("1+1格局/简装", text(first, R.id.tv_exploration_info));
        assertEquals("位置:南山区-科技园", text(first, R.id.tv_exploration_location));
        // This room row has no key text, so its key line is hidden; the shared-office row at 18
        // shows it.
        assertEquals(View.GONE, first.findViewById(R.id.tv_exploration_key).getVisibility());

        // The object is kept so the same record can be put back after the page-2 request has
        // failed with the server's message.
        JsonObject w2 = server.find("websites", "id", "w2");
        server.list("websites").remove(w2);
        list.scrollToPosition(20);   // 第 2 页取失败：不再停在加载中，下拉刷新后再分页
        idle();
        assertEquals("网点不存在", toast());
        // The count drops from 21 to 20: the load-more row is removed on failure.
        assertEquals(20, list.getAdapter().getItemCount());
        server.list("websites").add(w2);
        // refresh() reloads page 1 with w2 restored, which brings the load-more row back so paging
        // can resume.
        a.refresh();
        row(a, R.id.base_recyclerview, 20);   // the load-more row comes into view: page 2
        // Page 2 adds one item and the load-more row goes away, so the count stays 21 while
        // position 20 now holds a data row.
        assertEquals(21, list.getAdapter().getItemCount());
        View share = row(a, R.id.base_recyclerview, 18);
        assertEquals("创想空间·科创店 8人独立办公室", text(share, R.id.tv_exploration_title));
        assertEquals("可容纳人数:8-10人", text(share, R.id.tv_exploration_info));
        assertEquals("房源钥匙:前台告知", text(share, R.id.tv_exploration_key));
        // Position 20 is the row page 2 added, and its info line shows a range instead of a
        // layout.
        assertEquals("定制区间:300-800平米", text(row(a, R.id.base_recyclerview, 20), R.id.tv_exploration_info));

        // A room row starts HousingActivity and a shared-office row starts ShareHousingActivity;
        // both pass their id under the same roomId extra.
        Intent room = opened(row(a, R.id.base_recyclerview, 0));
        assertEquals(HousingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r1", room.getStringExtra("roomId"));
        Intent office = opened(row(a, R.id.base_recyclerview, 18));
        assertEquals(ShareHousingActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("s1", office.getStringExtra("roomId"));
    }

    @Test
    public void aRecycledRowShowsItsInfoAndKeyLinesAgain() {
        // The long roomNumber is set before the screen loads so that row 0's building, floor and
        // room text is long enough to hide the info line.
        server.find("rooms", "roomId", "r1").addProperty("roomNumber", "8001-8002-8003-8004-8005");
        ExplorationListActivity a = open();
        RecyclerView list = a.findViewById(R.id.base_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound by hand so the same views see position 0 and then
        // position 18, an order the RecyclerView's own reuse would not guarantee.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);   // 楼栋/楼层/房号超过 21 字，不显示格局
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_exploration_info).getVisibility());
        adapter.bindViewHolder(holder, 18);  // 同一行复用给共享办公
        // Visibility must be set on every bind; a GONE left over from the room row would otherwise
        // carry into the shared-office row.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_exploration_info).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_exploration_key).getVisibility());
    }
}
