/*
 * Checks the Baidu map on a room's detail page and on the navigation screen that the map opens.
 * Marker positions are read from the map's overlays as "lat,lng" strings. The first test switches
 * category tabs and checks which markers remain. The second opens NagivationActivity, taps info
 * windows with and without a map app installed, and checks the started intent's package and its
 * percent-encoded address.
 */
package com.elvifen.ui.activity.map;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.detail.HousingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NagivationActivityTest extends AppCase {

    private static BaiduMap map(android.app.Activity a) {
        return ((MapView) a.findViewById(R.id.bmapView)).getMap();
    }

    /** Where the map's markers stand, as "lat,lng". */
    private static List<String> markers(BaiduMap map) {
        List<String> at = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            // Every overlay is cast to Marker, so any other kind of overlay on the map would throw
            // a ClassCastException here.
            LatLng p = ((Marker) o).getPosition();
            // The coordinates use Java's double-to-string form, so the expected strings must match
            // it exactly, as in 113.9545.
            at.add(p.latitude + "," + p.longitude);
        }
        return at;
    }

    private HousingActivity room() {
        loginAs("13800000001");
        HousingActivity a = start(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("roomId", "r1"));
        idle();
        return a;
    }

    @Test
    public void detailMapShowsNearbyPlacesByCategory() {
        HousingActivity a = room();
        // 交通：地铁站和随后查到的公交站都留在地图上，另有大厦标记
        List<String> at = markers(map(a));
        // Of these four, 22.5405,113.953 is the building marker, the only one left under the
        // peitao tab below.
        assertTrue(at.contains("22.541,113.946"));
        assertTrue(at.contains("22.542,113.9545"));
        assertTrue(at.contains("22.538,113.958"));
        assertTrue(at.contains("22.5405,113.953"));

        a.findViewById(R.id.tv_tab_shangchao).performClick();
        idle();
        // Only two markers remain, so switching tab drops the at least four markers of the transit
        // category.
        assertEquals(2, markers(map(a)).size());
        // 周边 1000 米内没有区政府：只剩大厦标记
        a.findViewById(R.id.tv_tab_peitao).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.line8).getVisibility());
        // Only the building marker remains, so an empty search leaves none of the previous tab's
        // markers behind.
        assertEquals("[22.5405,113.953]", markers(map(a)).toString());

        a.findViewById(R.id.tv_tab_dianti).performClick();
        // This tab moves build_pager to page 1 instead of changing the map.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.build_pager)).getCurrentItem());
    }

    @Test
    public void navigationHandsOffToAnInstalledMapApp() {
        HousingActivity a = room();
        a.findViewById(R.id.bmapView).performClick();
        NagivationActivity nav = next(NagivationActivity.class);
        idle();
        // The jiaotong tab starts disabled, while its transit markers are already drawn.
        assertEquals(false, nav.findViewById(R.id.tv_tab_jiaotong).isEnabled());
        assertTrue(markers(map(nav)).contains("22.541,113.946"));
        assertTrue(markers(map(nav)).contains("22.542,113.9545"));

        // 没装地图应用
        map(nav).getInfoWindow().performClick();
        // With neither map package installed, the info window tap only shows this toast and starts
        // nothing.
        assertEquals("请确认您的手机上安装了百度地图或者高德地图后重试！", toast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering a package with this name in the shadow package manager is enough for the
        // same tap to hand off to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        map(nav).getInfoWindow().performClick();
        Intent go = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", go.getPackage());
        // The building name is compared in percent-encoded form, because that is how it appears in
        // the intent's data string.
        assertTrue(go.getDataString().contains(Uri("南山科创园")));

        // 点一个周边地点，再点它的窗口导航到它的地址；先画的地铁站也接得住点击
        Marker station = null, subway = null;
        for (Overlay o : map(nav).getOverlays()) {
            // Exact == on doubles finds the markers placed at these longitudes.
            if (((Marker) o).getPosition().longitude == 113.9545) station = (Marker) o;
            if (((Marker) o).getPosition().longitude == 113.946) subway = (Marker) o;
        }
        // The subway marker, drawn first, is clicked before the station to show that an earlier
        // marker still takes clicks; the info window tapped next belongs to the station, so its
        // street address goes into the intent.
        assertTrue(map(nav).performMarkerClick(subway));
        assertTrue(map(nav).performMarkerClick(station));
        map(nav).getInfoWindow().performClick();
        go = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(go.getDataString().contains(Uri("深圳市南山区科技南路")));
    }

    /**
     * android.net.Uri is not imported, so the call is fully qualified; encode percent-escapes the
     * Chinese text for comparison with intent data.
     */
    private static String Uri(String s) {
        return android.net.Uri.encode(s);
    }
}
