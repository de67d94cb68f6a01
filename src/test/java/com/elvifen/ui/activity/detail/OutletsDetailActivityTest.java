/*
 * Tests the website detail screen for w1. It covers the header facts, its list of shared offices,
 * the area tabs, ticking an office to share, and starting the shared-office form. It also checks
 * how deleting an office from its own detail updates this list. rowText reads a text view from a
 * laid-out row of that list.
 */
package com.elvifen.ui.activity.detail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.add.AddPubActivity;
import com.elvifen.ui.activity.share.EditShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.elvifen.ui.activity.detail.BuildDetailActivityTest.row;
import static com.elvifen.ui.activity.detail.BuildDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OutletsDetailActivityTest extends AppCase {

    private OutletsDetailActivity open() {
        loginAs("13800000001");
        OutletsDetailActivity a = start(OutletsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OutletsDetailActivity.class).putExtra("gardenId", "w1"));
        idle();
        return a;
    }

    private static String rowText(OutletsDetailActivity a, int position, int id) {
        return ((TextView) row(a, R.id.recycler_house_list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void websiteDetailTicksSharesAndAdds() {
        OutletsDetailActivity a = open();
        assertEquals("创想空间·科创店", text(a, R.id.tv_out_detail_title));
        assertEquals("南山区/科技园/A栋9层、10层", text(a, R.id.tv_out_detail_area));
        // The price range and station count come from w1's data. Both offices fit on the first
        // load, so the more-list link stays hidden.
        assertEquals("1200-1750", text(a, R.id.tv_out_detail_price));
        assertEquals("64", text(a, R.id.tv_out_detail_gw));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_house_list)).getAdapter().getItemCount());
        // Row texts wrap numbers in fixed words. A start price of 1500 becomes 1500元/工位/月起, and a
        // minimum of 2 with 40 left becomes the area line.
        assertEquals("1500元/工位/月起", rowText(a, 0, R.id.tv_unit_price));
        assertEquals("2个工位起租 | 剩余40个", rowText(a, 1, R.id.tv_area));
        assertEquals(View.GONE, a.findViewById(R.id.tv_more_list).getVisibility());

        ((ViewGroup) a.findViewById(R.id.layout_build_location)).getChildAt(1).performClick();
        // The second area tab's name replaces the area heading.
        assertEquals("路演厅", text(a, R.id.tv_out_area_name));

        // Ticking row 1 sends its id s2 as rightData, not leftData as the garden detail does.
        row(a, R.id.recycler_house_list, 1).findViewById(R.id.child_ischeck).performClick();
        a.findViewById(R.id.iv_right_add).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(Arrays.asList("s2"), share.getSerializableExtra("rightData"));

        // Adding starts the shared-office form directly, not for a result, with the website's city
        // code.
        a.findViewById(R.id.tv_out_detail_add).performClick();
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddPubActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("SHENZHEN", add.getStringExtra("cityCode"));
    }

    @Test
    public void anOfficeDeletedFromItsDetailLeavesTheList() {
        OutletsDetailActivity a = open();
        // Opening the first office and confirming its delete must make this screen drop that row.
        // One open-station office remains, and its unit price text is empty.
        row(a, R.id.recycler_house_list, 0).performClick();
        ShareHousingActivity office = next(ShareHousingActivity.class);
        idle();
        office.findViewById(R.id.tv_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_house_list)).getAdapter().getItemCount());
        assertEquals("开放工位", rowText(a, 0, R.id.tv_title));
        assertEquals("", rowText(a, 0, R.id.tv_unit_price));
    }
}
