/*
 * Drives the search screen end to end on Robolectric. Typing a garden name filters the results,
 * and picking a result closes search and opens the building list for that garden. The pick then
 * shows in history, where tapping it starts a different list screen. The delete icon empties the
 * history both on screen and in the cache.
 */
package com.elvifen.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.share.BuildListActivity;
import com.elvifen.utils.DataCacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppCase {

    /** The search screen as the home page's search box opens it. */
    private SearchActivity fromHome() {
        MainActivity main = start(MainActivity.class);
        // Clears the intents queued while MainActivity started, so the queue holds only what the
        // search-box click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.edit_search).performClick();
        return next(SearchActivity.class);
    }

    static View row(RecyclerView list, int position) {
        // Drains the main looper first, because findViewHolderForAdapterPosition returns null for
        // a position not yet laid out, and the chained itemView would then throw.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchPickKeepsHistoryAndOpensTheGardensBuildingList() {
        loginAs("13800000001");
        SearchActivity search = fromHome();
        ((EditText) search.findViewById(R.id.edit_build_search)).setText("科创");
        RecyclerView results = search.findViewById(R.id.recycler_result);
        // Exactly one result matches the typed text. Its row joins the garden name with district
        // and area in parentheses, and the history section is hidden at this point.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("南山科创园  (南山区-科技园)", ((TextView) row(results, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.layout_history).getVisibility());

        row(results, 0).performClick();
        assertTrue(search.isFinishing());
        BuildListActivity list = next(BuildListActivity.class);
        // Reads the list's queryMap field by reflection to check that the picked garden's id
        // reached it under gardenId.
        Map<String, Object> query = ReflectionHelpers.getField(list, "queryMap");
        assertEquals("g1", query.get("gardenId"));

        // 再次进入：历史里有这个楼盘，点它打开 RN 大厦列表
        search = fromHome();
        RecyclerView history = search.findViewById(R.id.recycler_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_history).getVisibility());
        assertEquals("南山科创园", ((TextView) row(history, 0).findViewById(R.id.tv_content)).getText().toString());
        row(history, 0).performClick();
        // A history pick starts ListActivity rather than BuildListActivity, passing type building
        // and the garden id as the params extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("building", intent.getStringExtra("type"));
        assertEquals("g1", intent.getStringExtra("params"));

        // 清空历史
        search = fromHome();
        search.findViewById(R.id.iv_delete).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.layout_history).getVisibility());
        // Clearing must also empty the cached history list, not only hide the section.
        assertEquals(0, DataCacheUtil.getInstance(search).getHistoryList().size());
    }
}
