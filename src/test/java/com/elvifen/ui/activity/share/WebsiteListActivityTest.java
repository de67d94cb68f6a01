/*
 * Tests the outlet list opened from the home screen. It covers paging; the location, type, price,
 * more and sort menus; opening an outlet's detail screen; and ticking offices to pass to the
 * compose screen. started takes the next started intent, checks its target class and returns it so
 * that extras can be read. The data are shaped by copying outlet w2 twenty times before login.
 * Each filter is reset before the next one, so every assertion reflects a single filter.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.detail.OutletsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static com.elvifen.ui.activity.share.BuildListActivityTest.fromHome;
import static com.elvifen.ui.activity.share.BuildListActivityTest.pick;
import static com.elvifen.ui.activity.share.BuildListActivityTest.row;
import static com.elvifen.ui.activity.share.BuildListActivityTest.tap;
import static com.elvifen.ui.activity.share.BuildListActivityTest.text;
import static com.elvifen.ui.activity.share.BuildListActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebsiteListActivityTest extends AppCase {

    private static Intent started(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void websitesFilterPageOpenAndGoOnToComposeWithTheirOffices() {
        // 另加 20 个没有共享房源的网点（在会展中心），共 22 个
        for (int i = 3; i <= 22; i++) {
            // The copies take ids w3 to w22 and keep every other field of w2, giving 22 outlets.
            JsonObject w = server.find("websites", "id", "w2").deepCopy();
            w.addProperty("id", "w" + i);
            server.list("websites").add(w);
        }
        loginAs("13800000001");
        WebsiteListActivity a = fromHome(R.id.layout2, WebsiteListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_builds);
        // The first page shows 21 rows. Binding row 20 loads the next page, after which all 22 are
        // listed.
        assertEquals(21, list.getAdapter().getItemCount());
        row(list, 20);
        idle();
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("创想空间·科创店", text(row(list, 0), R.id.tv_title));
        assertEquals("南山区-科技园", text(row(list, 0), R.id.tv_area));

        // 位置：南山区 → 科技园（片区的第一个商圈）
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.first_recyclerview, 1);
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.second_recyclerview, 1);
        assertEquals("科技园", text(a, R.id.select_menu1));
        // 科技园 is the first business area under 南山区 and contains only the 科创店 outlet.
        assertEquals(Collections.singletonList("创想空间·科创店"), titles(list, list.getAdapter().getItemCount()));
        // Position 0 of the district list clears the location filter before the next menu is
        // tried.
        pick(a, R.id.select_menu1, R.id.location_column_view, R.id.first_recyclerview, 0);

        // 类型：可定制按面积 400 以上；价格：单价 1000-1300；更多：有前台；排序：工位量从高到低
        tap(a, R.id.select_menu2, R.id.price_column_view, R.id.tv_type3);
        tap(a, R.id.select_menu2, R.id.price_column_view, R.id.radio3);
        ((EditText) a.findViewById(R.id.edit_min_station)).setText("400");
        tap(a, R.id.select_menu2, R.id.price_column_view, R.id.tv_confirm_type);
        assertEquals("可定制", text(a, R.id.select_menu2));
        // The customisable type with radio3 and a 400 minimum keeps only the 会展店 outlet.
        assertEquals(Collections.singletonList("创想空间·会展店"), titles(list, list.getAdapter().getItemCount()));
        tap(a, R.id.select_menu2, R.id.price_column_view, R.id.tv_reset_type);
        ((EditText) a.findViewById(R.id.edit_min_price)).setText("1000");
        ((EditText) a.findViewById(R.id.edit_max_price)).setText("1300");
        // The unit-price range is typed into fields found from the whole activity and confirmed on
        // the area_column_view panel. The menu title then shows "1000-1300".
        tap(a, R.id.select_menu3, R.id.area_column_view, R.id.tv_confirm_share_price);
        assertEquals("1000-1300", text(a, R.id.select_menu3));
        assertEquals(Collections.singletonList("创想空间·科创店"), titles(list, list.getAdapter().getItemCount()));
        tap(a, R.id.select_menu3, R.id.area_column_view, R.id.tv_reset_share_price);
        pick(a, R.id.select_menu4, R.id.more_column_view, R.id.share_area, 0);
        tap(a, R.id.select_menu4, R.id.more_column_view, R.id.tv_confirm_quyu);
        // Option 0 of share_area under the more menu keeps only 科创店.
        assertEquals(Collections.singletonList("创想空间·科创店"), titles(list, list.getAdapter().getItemCount()));
        tap(a, R.id.select_menu4, R.id.more_column_view, R.id.tv_reset_quyu);
        tap(a, R.id.select_menu5, R.id.sort_column_view, R.id.tv_sort_hight);
        // Sorting by desk count from high to low puts 科创店 then 会展店 first. Only the first two
        // titles are compared because the copies follow them.
        assertEquals(Arrays.asList("创想空间·科创店", "创想空间·会展店"), titles(list, 2));

        // 网点打开其详情；展开科创店勾开放工位，再勾未展开的会展店
        row(list, 0).performClick();
        // Tapping the outlet row itself opens its detail screen, passing the outlet id under
        // gardenId.
        assertEquals("w1", started(OutletsDetailActivity.class).getStringExtra("gardenId"));
        View website = row(list, 0);
        assertEquals("展开2条共享房源", text(website, R.id.footer));
        // The footer shows how many shared rooms are hidden; clicking it expands them into the
        // child list.
        website.findViewById(R.id.footer).performClick();
        idle();
        RecyclerView offices = row(list, 0).findViewById(R.id.child_recycler);
        row(offices, 1).findViewById(R.id.child_ischeck).performClick();
        // The second outlet is ticked as a whole without being expanded. Together with the open
        // desk this gives 2.
        row(list, 1).findViewById(R.id.checkbox_ischeck).performClick();
        assertEquals("加入推荐方案(2)", text(a, R.id.tv_make));
        a.findViewById(R.id.tv_make).performClick();
        Intent compose = started(EditShareActivity.class);
        assertEquals(Collections.singletonList("s2"), compose.getSerializableExtra("rightData"));
        // The expanded outlet's ticked product goes in rightData as s2. The unexpanded outlet goes
        // in rightRoot as w2.
        assertEquals(Collections.singletonList("w2"), compose.getSerializableExtra("rightRoot"));
    }
}
