/*
 * Drives ListActivity, which hosts a React Native root view. The tests check that the JS module
 * and its props follow the intent extras, that the React instance follows the activity lifecycle,
 * and that native methods called on GetBuildingInfo open the right detail screen. The helpers take
 * the root view as the first child of the content layout and call module methods by reflection. A
 * renamed method, or a changed parameter type, therefore fails at run time rather than compile
 * time.
 */
package com.elvifen.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.reactive.GetBuildingInfo;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.detail.BuildDetailActivity;
import com.elvifen.ui.activity.detail.OutletsDetailActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.LifecycleState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ListActivityTest extends AppCase {

    private static ReactRootView root(ListActivity list) {
        return (ReactRootView) ((ViewGroup) list.findViewById(R.id.layout_content)).getChildAt(0);
    }

    /** Calls a method of the GetBuildingInfo module the way JS does. */
    private static void js(ListActivity list, String method, String... keyValues) throws Exception {
        // The module comes from the running React context, so the activity must be set up before
        // this call.
        GetBuildingInfo module = root(list).getReactInstanceManager().getCurrentReactContext().getNativeModule(GetBuildingInfo.class);
        Map<String, Object> options = new HashMap<>();
        // Arguments are read as key and value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            options.put(keyValues[i], keyValues[i + 1]);
        }
        Method m = GetBuildingInfo.class.getMethod(method, ReadableMap.class);
        m.invoke(module, new ReadableMap(options));
    }

    private static Intent intent(String type) {
        // The type extra becomes the JS module name, and params is passed to JS as an app
        // property, as the building test checks.
        return new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("type", type).putExtra("params", "g1");
    }

    private ListActivity open(String type) {
        return start(ListActivity.class, intent(type));
    }

    @Test
    public void leavingTheListEndsItsReactInstance() {
        loginAs("13800000001");
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class, intent("building")).setup();
        ReactRootView root = root(list.get());
        ReactInstanceManager manager = root.getReactInstanceManager();
        // The manager's state follows the activity: pause returns it to BEFORE_RESUME and resume
        // moves it to RESUMED.
        list.pause();
        assertEquals(LifecycleState.BEFORE_RESUME, manager.getLifecycleState());
        list.resume();
        assertEquals(LifecycleState.RESUMED, manager.getLifecycleState());
        // After full teardown the manager is back at BEFORE_CREATE, and the root view no longer
        // holds it.
        list.pause().stop().destroy();
        assertEquals(LifecycleState.BEFORE_CREATE, manager.getLifecycleState());
        assertNull(root.getReactInstanceManager());
    }

    @Test
    public void buildingListAddsAndOpensAGardenAsJsAsks() throws Exception {
        loginAs("13800000001");
        ListActivity list = open("building");
        assertEquals("building", root(list).getJSModuleName());
        assertEquals("g1", root(list).getAppProperties().getString("params"));
        // For the first seed user the add button starts the add screen. Only the intent's target
        // is checked; the screen itself is not built.
        list.findViewById(R.id.iv_right_add).performClick();
        assertEquals(AddNormalActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Calls the module as JS would with a garden id and city code. The native side starts the
        // garden's detail screen, which then loads the seeded garden's name.
        js(list, "getBuildingBack", "gardenId", "g1", "cityCode", "SHENZHEN");
        BuildDetailActivity garden = next(BuildDetailActivity.class);
        assertEquals("南山科创园", ((TextView) garden.findViewById(R.id.tv_build_detail_title)).getText().toString());
    }

    @Test
    public void sharedOfficeListNeedsThePermissionToAddAndOpensAWebsite() throws Exception {
        // The second seed user lacks the add permission, so the same button only shows a toast.
        loginAs("13800000002");
        ListActivity list = open("sharedlOffice");
        assertEquals("sharedlOffice", root(list).getJSModuleName());
        list.findViewById(R.id.iv_right_add).performClick();
        assertEquals("暂无权限", toast());

        // The shared-office callback takes a single id and opens the website detail instead of a
        // garden.
        js(list, "getShareWorkBack", "id", "w1");
        OutletsDetailActivity website = next(OutletsDetailActivity.class);
        assertEquals("创想空间·科创店", ((TextView) website.findViewById(R.id.tv_out_detail_title)).getText().toString());
    }
}
