/*
 * Exercises the garden detail screen against the fake server's garden g1. The tests cover its
 * headline facts, the image pager, the building tabs, and the paged room list with its look-more
 * button. They also cover sharing ticked rooms, adding a room that triggers a reload, and retrying
 * after the garden answer fails. The static text and row helpers are reused by the other detail
 * tests.
 */
package com.elvifen.ui.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.share.EditShareActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuildDetailActivityTest extends AppCase {

    /** Answers reach the screen after its initView, on the main looper, as in the app. */
    @Before
    public void answersOnMainLooper() {
        // RxAndroidPlugins is a global hook, so this scheduler choice applies to every screen the
        // test starts, not only the garden detail.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Runs pending work first so the list has laid out its rows. findViewHolderForAdapterPosition
     * returns null for a row that isn't laid out, and then this throws.
     */
    static View row(Activity a, int list, int position) {
        idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private BuildDetailActivity open() {
        loginAs("13800000001");
        BuildDetailActivity a = start(BuildDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuildDetailActivity.class)
                .putExtra("gardenId", "g1").putExtra("cityCode", "SHENZHEN"));
        idle();
        return a;
    }

    /**
     * Counts the adapter's items rather than the rows on screen, so the number is how many rooms
     * the list holds.
     */
    private static int rooms(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_build_detail)).getAdapter().getItemCount();
    }

    @Test
    public void gardenDetailPagesRoomsAddsAndShares() {
        BuildDetailActivity a = open();
        // The title, price range, area range, on-sale count and management come from garden g1.
        // Three images fill the pager, and two building tabs are added.
        assertTrue(a.findViewById(R.id.tv_build_detail_title).isShown());
        assertEquals("南山科创园", text(a, R.id.tv_build_detail_title));
        assertEquals("68-108", text(a, R.id.tv_build_detail_price));
        assertEquals("90-400", text(a, R.id.tv_build_detail_mianji));
        assertEquals("16", text(a, R.id.tv_build_detail_onsale));
        assertEquals("科创物业", text(a, R.id.tv_build_detail_wuye));
        assertEquals(3, ((ViewPager) ((ViewGroup) a.findViewById(R.id.image_page)).getChildAt(0)).getAdapter().getCount());
        ViewGroup tabs = a.findViewById(R.id.layout_build_location);
        assertEquals(2, tabs.getChildCount());
        assertEquals("3.8-4.2米", text(a, R.id.tv_build_tower_height));

        // 第一页显示 4 套，查看更多先展开本页其余 10 套，再取第 2 页（只有第 15 套）
        assertEquals(4, rooms(a));
        // The first tap needs no idle because it only reveals the rest of the loaded page, giving
        // 4 + 10 = 14 rows. The second tap waits for page 2, which adds the 15th room, and the
        // button then hides.
        a.findViewById(R.id.btn_look_more).performClick();
        assertEquals(14, rooms(a));
        a.findViewById(R.id.btn_look_more).performClick();
        idle();
        assertEquals(15, rooms(a));
        // Row 14 is the 15th room. Its tips line joins three values with slashes.
        assertEquals("约46-70人/精装/1015", ((TextView) row(a, R.id.recycler_build_detail, 14).findViewById(R.id.tv_message_tips)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_look_more).getVisibility());

        // 勾选第一套后分享
        row(a, R.id.recycler_build_detail, 0).findViewById(R.id.checkbox_ischeck).performClick();
        // Only the ticked room r1 goes to the share editor, passed as leftData.
        a.findViewById(R.id.iv_right_add).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(Arrays.asList("r1"), share.getSerializableExtra("leftData"));

        // 添加房源，返回成功后从第一页重新加载
        a.findViewById(R.id.tv_build_detail_add).performClick();
        // Adding starts the normal form for a result, carrying the garden's city code and its
        // display name. A RESULT_OK answer makes the screen reload from page one, so the list is
        // back to 4 rows.
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddNormalActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals("SHENZHEN", add.intent.getStringExtra("cityCode"));
        assertEquals("深圳", add.intent.getStringExtra("cityName"));
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(4, rooms(a));
    }

    @Test
    public void anotherBuildingsRoomsKeepNoBadgeOrTickOfTheRowsBefore() {
        BuildDetailActivity a = open();
        // Row 1 of the first building shows the sale badge and row 0 is ticked. Switching to the
        // second tab must leave neither state on the rebuilt rows.
        assertEquals(View.VISIBLE, row(a, R.id.recycler_build_detail, 1).findViewById(R.id.iv_sale).getVisibility());
        row(a, R.id.recycler_build_detail, 0).findViewById(R.id.checkbox_ischeck).performClick();
        ((ViewGroup) a.findViewById(R.id.layout_build_location)).getChildAt(1).performClick();
        idle();
        assertEquals(2, rooms(a));
        // The second building has 2 rooms, and its first row shows the unit price with one
        // decimal.
        assertEquals("（90.0元/m²/月)", ((TextView) row(a, R.id.recycler_build_detail, 0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.INVISIBLE, row(a, R.id.recycler_build_detail, 1).findViewById(R.id.iv_sale).getVisibility());
        assertEquals(false, ((CheckBox) row(a, R.id.recycler_build_detail, 0).findViewById(R.id.checkbox_ischeck)).isChecked());
        // With nothing ticked after the switch, sharing only prompts instead of starting a screen.
        a.findViewById(R.id.iv_right_add).performClick();
        assertEquals("请选择分享房源", toast());
    }

    @Test
    public void retryAfterTheGardenFailedKeepsOneSetOfTabsAndRooms() {
        // 大厦详情的答复读不了（其余请求都成功），修好后点重试
        JsonObject garden = server.find("gardens", "id", "g1");
        // Replacing gardenIntroduce with an empty object makes only the garden answer unreadable.
        // The original value is kept so it can be put back before the retry.
        JsonElement intro = garden.get("gardenIntroduce");
        garden.add("gardenIntroduce", new JsonObject());
        BuildDetailActivity a = open();
        garden.add("gardenIntroduce", intro);
        // The retry must rebuild rather than append. The result has to be two building tabs, two
        // floor tabs and the first page of 4 rooms.
        a.findViewById(R.id.iv_load_error).performClick();
        idle();
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.layout_build_location)).getChildCount());
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.layout_build_location_number)).getChildCount());
        assertEquals(4, rooms(a));
    }
}
