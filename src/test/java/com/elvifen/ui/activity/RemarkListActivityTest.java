/*
 * Walks the report flow against the seed server: the pending and processed lists, search and
 * paging, the detail screen with its reports and follow-ups, confirming or changing a status,
 * adding a follow-up, editing time and rooms, and dialling brokers. The two lists are fragments
 * tagged "left" (pending) and "right" (processed). Helpers reach a row by scrolling the
 * RecyclerView and idling until its holder exists. Results between screens are handed over with
 * receiveResult, because separately built activities do not get each other's results on their own.
 */
package com.elvifen.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.add.AddFollowActivity;
import com.elvifen.ui.activity.detail.RemarkDetailActivity;
import com.elvifen.ui.widget.FlowLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reports (随电拍) from the home tile: lists, detail, status, follow-ups, edit, calls. */
public class RemarkListActivityTest extends AppCase {

    /**
     * Opens the list from the main screen's tile, so the list receives the intent that tile
     * builds. next fails if the tile starts anything else.
     */
    private RemarkListActivity openList() {
        loginAs("13800000001");
        start(MainActivity.class).findViewById(R.id.layout5).performClick();
        idle();
        return next(RemarkListActivity.class);
    }

    private static RecyclerView list(FragmentActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.base_fragment_recyclerview);
    }

    /**
     * Idles both before and after scrolling. The first idle lets pending data reach the adapter,
     * and the second lets the scrolled holder be laid out. An unbound position has no holder, and
     * this line would then throw.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Names of the brokers on the list's rows (its data rows only). */
    private static String names(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // View type 0 marks a data row; other types, such as the load-more footer, are
            // skipped.
            if (list.getAdapter().getItemViewType(i) == 0) {
                // Only the text before the first space is kept, so a name followed by a bracketed
                // firm contributes just the name.
                b.append(text(row(list, i), R.id.remark_name).split(" ")[0]).append(',');
            }
        }
        return b.toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    private static void click(View v, int id) {
        v.findViewById(id).performClick();
        idle();
    }

    private static void pullToRefresh(FragmentActivity a, String tag) throws Exception {
        SwipeRefreshLayout swipe = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.base_fragment_swipe);
        // The refresh listener is read from a private field of SwipeRefreshLayout and called
        // directly, in place of a pull gesture. This depends on the library keeping that field's
        // name.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        idle();
    }

    private static View dialog() {
        // The latest dialog is the confirm dialog opened by the last click.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static JsonObject report(String id) {
        return server.find("bandReports", "bandReportId", id);
    }

    private static String dialled() {
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part of a tel: URI is the bare number.
        return dial.getData().getSchemeSpecificPart();
    }

    @Test
    public void pendingAndProcessedTabsWithStatusFilter() {
        RemarkListActivity a = openList();
        // In the seed data the pending tab holds two reports, and the first is shown with its
        // building and viewing time.
        View first = row(list(a, "left"), 0);
        assertEquals("赵明 (链家地产)", text(first, R.id.remark_name));
        assertEquals("楼盘：科兴科学园A栋 / ", text(first, R.id.remark_grader));
        assertEquals("看房时间：2024-05-10 14:00", text(first, R.id.remark_look_time));
        assertEquals("赵明,孙丽,", names(list(a, "left")));

        // Switching tabs hides the left fragment rather than removing it, so both lists keep their
        // rows.
        click(a, R.id.tv_right);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("left").isHidden());
        assertEquals("钱伟,李强,周芳,", names(list(a, "right")));
        assertEquals("已超时", text(row(list(a, "right"), 1), R.id.remark_state));

        // The status filter opens as its own window rather than a dialog, so its view is the last
        // one the window manager holds.
        click(a, R.id.tv_right_text);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        // Choosing cancel changes the filter label and narrows the processed list to its one
        // cancelled report.
        click(windows.get(windows.size() - 1), R.id.tv_cancle);
        assertEquals("取消", text(a, R.id.tv_right_text));
        assertEquals("周芳,", names(list(a, "right")));
        assertEquals("已取消", text(row(list(a, "right"), 0), R.id.remark_state));
    }

    @Test
    public void searchIsKeptForLoadMoreAndRefresh() throws Exception {
        // br1 plus 20 copies gives 21 reports by the same broker, one more than the first page of
        // 20 shows.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = report("br1").deepCopy();
            copy.addProperty("bandReportId", "x" + i);
            server.list("bandReports").add(copy);
        }
        RemarkListActivity a = openList();
        ((TextView) a.findViewById(R.id.base_edit_search)).setText("赵明");
        idle();
        assertEquals(21, list(a, "left").getAdapter().getItemCount()); // 20 rows and the load-more row
        // Scrolling to the footer loads page 2. No other broker appears, so the search term went
        // with the page request.
        row(list(a, "left"), 20); // the load-more row comes into view
        assertEquals(21, list(a, "left").getAdapter().getItemCount());
        assertFalse(names(list(a, "left")).contains("孙丽"));

        // Refresh must keep the search term as well.
        pullToRefresh(a, "left");
        assertEquals(21, list(a, "left").getAdapter().getItemCount());
        assertFalse(names(list(a, "left")).contains("孙丽"));
        click(a, R.id.tv_right);
        pullToRefresh(a, "right");
        // The processed tab, searched for the same broker, shows no rows.
        assertEquals("", names(list(a, "right")));
    }

    @Test
    public void detailShowsTheOrdersReportsAndFollowUps() {
        RemarkListActivity a = openList();
        row(list(a, "left"), 0).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        // The phone number in the name is masked: the first two and last two digits stay, with
        // seven stars between them.
        assertEquals("王先生13*******78", text(d, R.id.tv_customer_name));
        assertEquals("100.0-200.0平米", text(d, R.id.tv_remark_area));
        assertEquals("张经理", text(d, R.id.tv_man));
        RecyclerView reports = d.findViewById(R.id.left_recyclerview);
        assertEquals(2, reports.getAdapter().getItemCount());
        // The rooms of one report are joined with a slash.
        assertEquals("科兴科学园A栋1201/科兴科学园A栋1202", text(row(reports, 0), R.id.tv_baobei_house));
        assertEquals("已确认带看", text(row(reports, 1), R.id.tv_state));

        // The right tab swaps the reports list for the follow-ups list.
        click(d, R.id.tv_right);
        RecyclerView follows = d.findViewById(R.id.right_recyclerview);
        assertEquals(View.VISIBLE, follows.getVisibility());
        assertEquals("2024-05-02 09:00 张经理", text(row(follows, 0), R.id.tv_time_man));
        assertEquals("客户约周六看房", text(row(follows, 1), R.id.tv_content));
    }

    @Test
    public void detailOfAShortNumberWithManyReports() {
        // 座机号码不足 9 位；同一单的报备多到要滚动，复用的行仍按自己的状态显示
        report("br1").addProperty("callerNumber", "87654321");
        // Four copies give this order six reports, more than fit on screen, so rows are recycled
        // while scrolling.
        for (int i = 0; i < 4; i++) {
            JsonObject copy = report("br1").deepCopy();
            copy.addProperty("bandReportId", "p" + i);
            server.list("bandReports").add(copy);
        }
        RemarkListActivity a = openList();
        row(list(a, "left"), 0).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        // An 8-digit number keeps its first two digits and gets seven stars, with no tail.
        assertEquals("王先生87*******", text(d, R.id.tv_customer_name));
        // The number is changed on the server, and the detail is opened again. d stays the first
        // detail screen, and its reports are checked below.
        report("br1").addProperty("callerNumber", "8");
        row(list(a, "left"), 0).performClick();
        assertEquals("王先生8", text(next(RemarkDetailActivity.class), R.id.tv_customer_name));
        RecyclerView reports = d.findViewById(R.id.left_recyclerview);
        // Recycled rows must still follow their own report's status: only row 1, the confirmed
        // report, hides tab2.
        for (int i = 0; i < 6; i++) { // 只有第 2 条已确认带看
            assertEquals(i == 1 ? View.INVISIBLE : View.VISIBLE, row(reports, i).findViewById(R.id.tab2).getVisibility());
        }
    }

    @Test
    public void confirmingTheViewingLeavesThePendingList() throws Exception {
        RemarkListActivity a = openList();
        // Row 1 of the pending list is report br3.
        row(list(a, "left"), 1).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        View r = row(d.findViewById(R.id.left_recyclerview), 0);
        // tab2 asks whether the viewing is done; confirming it updates the server status.
        click(r, R.id.tab2);
        assertEquals("是否确认已完成带看？", text(dialog(), R.id.tv_dialog_content));
        click(dialog(), R.id.tv_dialog_confirm);
        assertEquals("修改成功", toast());
        assertEquals("BAND_REPORT_CONFIRM", report("br3").get("bandReportStatus").getAsString());
        // The row is fetched again because the adapter rebinds after the change.
        r = row(d.findViewById(R.id.left_recyclerview), 0);
        assertEquals("已确认带看", text(r, R.id.tv_state));

        // Back on the detail screen sets the result, which is then delivered to the list by hand.
        d.onBackPressed(); // the hardware back hands the result on too
        shadowOf(a).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        idle();
        // The confirmed report leaves the pending list. After a refresh it shows at position 1 of
        // the processed list.
        assertEquals("赵明,", names(list(a, "left")));
        click(a, R.id.tv_right);
        pullToRefresh(a, "right");
        assertEquals("钱伟,孙丽,李强,周芳,", names(list(a, "right")));
        assertEquals("已确认带看", text(row(list(a, "right"), 1), R.id.remark_state));
    }

    @Test
    public void statusChangeOfAReportHandledMeanwhileShowsTheServersMessage() {
        RemarkListActivity a = openList();
        row(list(a, "left"), 0).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        // The status is changed on the server behind the open detail screen, so the request from
        // tab3 finds the report already handled.
        report("br1").addProperty("bandReportStatus", "BAND_REPORT_TIME_OUT");
        click(row(d.findViewById(R.id.left_recyclerview), 0), R.id.tab3);
        click(dialog(), R.id.tv_dialog_confirm);
        assertEquals("报备单已处理", toast());
        d.onBackPressed();
        // With nothing changed, back returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(d).getResultCode());
    }

    @Test
    public void addingAFollowUpRefusesAnEmptyNote() {
        RemarkListActivity a = openList();
        row(list(a, "left"), 0).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        click(d, R.id.tv_right);
        RecyclerView follows = d.findViewById(R.id.right_recyclerview);
        // The add control sits in row 2, after this report's two follow-ups.
        click(row(follows, 2), R.id.layout_add);
        AddFollowActivity f = next(AddFollowActivity.class);
        ((TextView) f.findViewById(R.id.edit_input)).setText("   ");
        click(f, R.id.tv_base_right);
        assertEquals("请输入跟进信息", toast());
        // Nothing was posted: the server still holds its three seeded follow-ups.
        assertEquals(3, server.list("bandReportFollows").size());

        ((TextView) f.findViewById(R.id.edit_input)).setText("客户看了1201，满意");
        click(f, R.id.tv_base_right);
        assertEquals("添加成功", toast());
        assertTrue(f.isFinishing());
        // Delivering the result reloads the detail, and the new note shows first.
        shadowOf(d).receiveResult(f.getIntent(), shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        idle();
        assertEquals("客户看了1201，满意", text(row(follows, 0), R.id.tv_content));
    }

    @Test
    public void editingSetsTheViewingTimeAndRemovesRooms() {
        RemarkListActivity a = openList();
        row(list(a, "left"), 0).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        click(row(d.findViewById(R.id.left_recyclerview), 0), R.id.layout_edit);
        EditRemarkActivity e = next(EditRemarkActivity.class);
        FlowLayout rooms = e.findViewById(R.id.flow);
        assertEquals("科兴科学园A栋1201", text(rooms.getChildAt(0), R.id.tv_tab));

        // now is taken before the picker opens. The times are compared as text, which works
        // because yyyy-MM-dd HH:mm sorts in time order.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        click(e, R.id.tv_time);
        // Accepting the picker unchanged keeps its starting value, which is no earlier than now
        // even though the seeded time is in the past.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        String time = text(e, R.id.tv_time);
        assertTrue(time.compareTo(now) >= 0); // a past time is brought into the picker's range
        // Removing the first room leaves r2 as the report's only room.
        click(rooms.getChildAt(0), R.id.layout_close);
        assertEquals(1, rooms.getChildCount());
        click(e, R.id.tv_base_right);
        assertEquals("修改成功", toast());
        assertEquals(time, report("br1").get("bandReportLookTime").getAsString());
        assertEquals("r2", report("br1").getAsJsonArray("allRoomDetailVOS").get(0).getAsJsonObject().get("roomId").getAsString());
        assertEquals(1, report("br1").getAsJsonArray("allRoomDetailVOS").size());
        shadowOf(d).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        idle();
        // After the result, the detail row shows the same time that was saved.
        assertEquals(time, text(row(d.findViewById(R.id.left_recyclerview), 0), R.id.tv_look_time));
    }

    @Test
    public void removingTheLastRoomCancelsTheReport() {
        RemarkListActivity a = openList();
        row(list(a, "left"), 1).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        click(row(d.findViewById(R.id.left_recyclerview), 0), R.id.layout_edit);
        EditRemarkActivity e = next(EditRemarkActivity.class);
        // br3 has a single room, so removing it asks whether to cancel the whole report.
        click(((FlowLayout) e.findViewById(R.id.flow)).getChildAt(0), R.id.layout_close);
        assertEquals("删除全部房源后会取消此次报备单，是否继续？", text(dialog(), R.id.tv_dialog_content));
        click(dialog(), R.id.tv_dialog_confirm);
        // Confirming cancels the report on the server at once, without pressing save.
        assertEquals("BAND_REPORT_SAAS_CANCEL", report("br3").get("bandReportStatus").getAsString());

        shadowOf(d).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        idle();
        View r = row(d.findViewById(R.id.left_recyclerview), 0);
        assertEquals("已取消", text(r, R.id.tv_state));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_state).getVisibility());
        // A cancelled report shows its status and no longer offers editing.
        assertTrue(r.findViewById(R.id.layout_edit).getVisibility() != View.VISIBLE);
        d.onBackPressed();
        shadowOf(a).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        idle();
        // The cancelled report leaves the pending list once the detail's result reaches the list.
        assertEquals("赵明,", names(list(a, "left")));
    }

    @Test
    public void callingTheBrokerFromTheListTheDetailAndTheEditor() {
        RemarkListActivity a = openList();
        // A row's contact control asks for confirmation, then dials that report's broker.
        click(row(list(a, "left"), 1), R.id.layout_connection);
        assertEquals("拨号13700000003", text(dialog(), R.id.tv_dialog_content));
        click(dialog(), R.id.tv_dialog_confirm);
        assertEquals("13700000003", dialled());

        row(list(a, "left"), 0).performClick();
        RemarkDetailActivity d = next(RemarkDetailActivity.class);
        // In the detail, tab1 dials the broker of its own report, so two reports of one order can
        // reach different numbers.
        click(row(d.findViewById(R.id.left_recyclerview), 1), R.id.tab1);
        click(dialog(), R.id.tv_dialog_confirm);
        assertEquals("13700000002", dialled());

        click(row(d.findViewById(R.id.left_recyclerview), 0), R.id.layout_edit);
        EditRemarkActivity e = next(EditRemarkActivity.class);
        // The editor dials the broker of the report being edited.
        click(e, R.id.layout_to_phone);
        click(dialog(), R.id.tv_dialog_confirm);
        assertEquals("13700000001", dialled());
    }

    /** 20 more pending (copies of br1) and 20 more processed (copies of br2) reports: each list has a page 2. */
    private static void twentyMoreOfEach() {
        for (int i = 0; i < 20; i++) {
            for (String id : new String[]{"br1", "br2"}) {
                JsonObject copy = report(id).deepCopy();
                // Ids br1x0 to br1x19 and br2x0 to br2x19 keep the copies distinct and let tests
                // look up the first and last copy.
                copy.addProperty("bandReportId", id + "x" + i);
                server.list("bandReports").add(copy);
            }
        }
    }

    @Test
    public void aFailedPageKeepsTheListAndCanBeAskedAgain() throws Exception {
        twentyMoreOfEach();
        RemarkListActivity a = openList();
        for (String tag : new String[]{"left", "right"}) {
            click(a, tag.equals("left") ? R.id.tv_left : R.id.tv_right);
            RecyclerView list = list(a, tag);
            // 第 2 页的一条读不了：加载更多失败，列表留着；修好后刷新，再加载更多
            String last = (tag.equals("left") ? "br1" : "br2") + "x19";
            JsonElement time = report(last).get("createTimeDesc");
            // An object in place of the time text makes that record unreadable, so the page that
            // holds it fails.
            report(last).add("createTimeDesc", new JsonObject());
            list.scrollToPosition(20);
            idle();
            // After the failed load-more the list stays visible with its 20 rows, and the footer
            // is gone.
            assertEquals(View.VISIBLE, ((View) list.getParent()).getVisibility());
            assertEquals(20, list.getAdapter().getItemCount());
            report(last).add("createTimeDesc", time);
            pullToRefresh(a, tag);
            row(list, 20);
            // Once the field is restored, refresh and load-more succeed. That gives 22 pending
            // reports (2 seeded plus 20 copies) or 23 processed reports (3 seeded plus 20 copies).
            assertEquals(tag.equals("left") ? 22 : 23, list.getAdapter().getItemCount());
            // 第 1 页的一条读不了：刷新失败，下拉圈收起
            report(last.replace("x19", "x0")).add("createTimeDesc", new JsonObject());
            pullToRefresh(a, tag);
            // A failed refresh must still stop the spinner.
            assertFalse(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        }
    }

    @Test
    public void aRefreshWhileAPageIsLoadingStartsAgainFromPageOne() throws Exception {
        twentyMoreOfEach();
        RemarkListActivity a = openList();
        click(a, R.id.tv_right);
        RecyclerView list = list(a, "right");
        // 第 2 页还没回来时下拉刷新：两个答复依次到达
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        row(list, 20);
        pullToRefresh(a, "right");
        io.triggerActions();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        list.scrollToPosition(20);
        idle();
        // 23 is every processed report once each.
        assertEquals(23, list.getAdapter().getItemCount());
    }
}
