/*
 * Tests the message tab: paging at five per page with recovery from errors and from being offline,
 * marking one message read, marking all read, and the error when a message has vanished from the
 * server. status reads a message's read state on the fake server by notifyId. row scrolls a
 * position into view and returns its laid-out item view.
 */
package com.elvifen.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.ui.activity.MainActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.android.plugins.RxAndroidPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class MessageFragmentTest extends AppCase {

    private static String status(String id) {
        return server.find("messages", "notifyId", id).get("notifyReadStatusEnum").getAsString();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void messagesPageAndAreMarkedReadOneOrAll() {
        // 结果如在真机上一样投递到主线程：首页结果在 initView 之后才到 (它才打开加载更多)
        RxAndroidPlugins.reset();
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_message).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.message_list);
        // The unread badge; its text is checked after each mark.
        TextView count = main.getTvCount();
        assertEquals(6, list.getAdapter().getItemCount());   // 一页 5 条 + 加载更多
        JsonElement messages = server.store.remove("messages");   // 第二页出错：收起加载行，刷新后再加载
        list.scrollToPosition(5);
        idle();
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        server.store.add("messages", messages);
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(main.findViewById(R.id.swipeRefreshLayout), "mListener");
        refresh.onRefresh();
        idle();
        network(false);   // 断网时也一样
        list.scrollToPosition(5);
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        network(true);
        refresh.onRefresh();
        idle();
        list.scrollToPosition(5);
        idle();
        idle();
        assertEquals(6, list.getAdapter().getItemCount());   // 第二页 1 条，不再加载更多
        // The single message on the second page lands at index 5, after the first page's five.
        assertEquals("欢迎使用", ((TextView) row(list, 5).findViewById(R.id.tv_message_title)).getText().toString());

        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.message_unread_view).getVisibility());
        first.performClick();
        idle();
        assertEquals("READ", status("m1"));
        assertNotEquals(View.VISIBLE, row(list, 0).findViewById(R.id.message_unread_view).getVisibility());
        // The badge reads 2 after one message is marked, so it started at 3 for this user.
        assertEquals("2", count.getText().toString());
        row(list, 3).performClick();   // 已读的消息不再减角标
        idle();
        assertEquals("2", count.getText().toString());

        main.findViewById(R.id.tv_base_right).performClick();   // 全部标已读
        idle();
        assertEquals("READ", status("m2"));
        assertEquals("READ", status("m3"));
        assertEquals("NONE", status("m7"));   // 别人的消息不动
        // With nothing left unread, the badge is hidden rather than showing 0.
        assertEquals(View.GONE, count.getVisibility());
        assertNotEquals(View.VISIBLE, row(list, 1).findViewById(R.id.message_unread_view).getVisibility());
    }

    @Test
    public void markingAMessageGoneFromTheServerShowsItsMessage() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.message_list);
        // The message is deleted on the server after the list loaded, so its row is still shown
        // and the mark request fails.
        server.list("messages").remove(server.find("messages", "notifyId", "m1"));
        row(list, 0).performClick();
        idle();
        assertEquals("消息不存在", toast());
        // A failed mark leaves the unread dot in place.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.message_unread_view).getVisibility());
    }
}
