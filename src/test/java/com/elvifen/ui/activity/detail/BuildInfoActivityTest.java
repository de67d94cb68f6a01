/*
 * Checks the garden information screen, opened from a room's look-more link or started directly.
 * It covers per-building facts behind the floor-number tabs, and a retry after the garden answer
 * fails. Both tests route Rx main-thread work to the main looper, so results show only once it
 * runs.
 */
package com.elvifen.ui.activity.detail;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import static com.elvifen.ui.activity.detail.BuildDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

public class BuildInfoActivityTest extends AppCase {

    @Test
    public void gardenInfoFromARoomShowsEachBuildingsFacts() {
        loginAs("13800000001");
        // 楼盘资料先显示加载中，答复在主线程稍后到达，和应用里一样
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        HousingActivity room = start(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("roomId", "r1"));
        idle();
        room.findViewById(R.id.tv_look_more).performClick();
        // The screen started by the look-more tap is taken up and then given time for the garden
        // answer.
        BuildInfoActivity a = next(BuildInfoActivity.class);
        idle();
        assertEquals("南山科创园", text(a, R.id.tv_build_detail_title));
        assertEquals("南山区-科技园", text(a, R.id.tv_build_detail_area));
        assertEquals("深圳科创投资有限公司", text(a, R.id.tv_build_detail_company));
        assertEquals("是", text(a, R.id.tv_dianti));
        ViewGroup tabs = a.findViewById(R.id.layout_build_location_number);
        assertEquals(2, tabs.getChildCount());
        // Tapping the second building tab switches the facts to that building: no lift, area shown
        // as --, and a height range whose low and high are both 3.6. The selected tab is disabled
        // and the other stays enabled.
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals("否", text(a, R.id.tv_dianti));
        assertEquals("--", text(a, R.id.tv_mianji));
        assertEquals("3.6-3.6米", text(a, R.id.tv_build_tower_height));
        assertEquals(false, tabs.getChildAt(1).isEnabled());
        assertEquals(true, tabs.getChildAt(0).isEnabled());
    }

    @Test
    public void retryAfterTheGardenFailedKeepsOneSetOfTabs() {
        loginAs("13800000001");
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // 大厦详情的答复读不了，楼栋标签照常加载；修好后点重试
        JsonObject garden = server.find("gardens", "id", "g1");
        JsonElement intro = garden.get("gardenIntroduce");
        // Only the garden intro is unreadable, so the building tabs still load the first time. The
        // retry must not add a second set, leaving 2 tabs.
        garden.add("gardenIntroduce", new JsonObject());
        BuildInfoActivity a = start(BuildInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuildInfoActivity.class)
                .putExtra("gardenId", "g1").putExtra("cityCode", "SHENZHEN"));
        idle();
        garden.add("gardenIntroduce", intro);
        a.findViewById(R.id.iv_load_error).performClick();
        idle();
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.layout_build_location_number)).getChildCount());
    }
}
