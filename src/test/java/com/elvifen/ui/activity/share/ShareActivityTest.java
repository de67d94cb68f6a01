/*
 * Tests the two outputs reachable from the share-type screen: the table screen, ShareActivity, and
 * the card preview, PreviewShareActivity. chooser logs in, stores the ticked ids under the
 * preference keys the compose screen uses, grants storage permission, and starts ShareTypeActivity
 * with the compose screen's extras. shareTo opens the share sheet from the title bar and taps one
 * target. What was sent is read back from each ShareSDK platform's getShareParams. WeChat counts
 * as present once a package with its name is registered with the shadow package manager.
 */
package com.elvifen.ui.activity.share;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.AppCase;
import com.elvifen.R;
import com.elvifen.bean.ContactBean;
import com.elvifen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import static com.elvifen.ui.activity.share.BuildListActivityTest.row;
import static com.elvifen.ui.activity.share.BuildListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareActivityTest extends AppCase {

    /** The share-type screen as the compose screen leaves it: texts, contacts and the ticked room ids. */
    private ShareTypeActivity chooser() {
        loginAs("13800000001");
        SharedPreferencesUtils sp = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        // One normal room and two outlet products are stored as JSON arrays of ids, under the same
        // keys the compose screen writes.
        sp.saveString("normal", "[\"r1\"]");
        sp.saveString("share", "[\"s1\",\"s2\"]");
        // Granted up front so saving the rendered page to storage is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return start(ShareTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareTypeActivity.class)
                .putExtra("title", "科技园优选").putExtra("content", "近地铁").putExtra("msg", "免租一个月")
                .putExtra("connection_man", new ArrayList<>(Arrays.asList(new ContactBean("李四", "13911112222")))));
    }

    /** Saves the page's picture and opens the share sheet, then taps one of its targets. */
    private static Dialog shareTo(android.app.Activity a, int target) {
        // The title bar's right button opens the sheet. The idle call lets the dialog show, so the
        // latest dialog fetched is this sheet.
        a.findViewById(R.id.tv_base_right).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Checking the first target's label confirms that the dialog found is the share sheet and
        // not some other dialog.
        assertEquals("保存至手机", ((android.widget.TextView) sheet.findViewById(R.id.tv_share1)).getText().toString());
        sheet.findViewById(target).performClick();
        idle();
        return sheet;
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        // Only the package name is set. That is enough for the preview test, where the same tap
        // that first toasts goes on to share once this package is installed.
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void tableIsSavedAndSentToWeChatAndSms() {
        ShareTypeActivity type = chooser();
        type.findViewById(R.id.tv_share_table).performClick();
        ShareActivity a = next(ShareActivity.class);
        assertEquals("科技园优选", text(a, R.id.tv_detail_title));
        RecyclerView table = a.findViewById(R.id.recycler_table);
        // r1 gives a garden row and a room row. s1 and s2 belong to one outlet, so one outlet row
        // is followed by both products.
        assertEquals(5, table.getAdapter().getItemCount());   // 楼盘、房源、网点、两个产品
        assertEquals("南山科创园", text(row(table, 0), R.id.tv_table_title));
        assertEquals("801", text(row(table, 1), R.id.tv_room_number));
        // The outlet row's title joins the outlet name, its garden and the floors of its products.
        assertEquals("创想空间·科创店 南山科创园 9层 10层", text(row(table, 2), R.id.tv_table_title));
        assertEquals("12000元/月起", text(row(table, 3), R.id.tv_price));

        installWeChat();
        Dialog sheet = shareTo(a, R.id.iv_share2);
        // The sheet's second target sends to WeChat friends. The title, share type and image path
        // are read from what that platform recorded.
        Platform.ShareParams sent = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("销控分享", sent.getTitle());
        assertEquals(Platform.SHARE_IMAGE, sent.getShareType());
        assertTrue(new File(sent.getImagePath()).length() > 0);
        // Picking a target dismisses the sheet, which is why shareTo reopens it for each target.
        assertFalse(sheet.isShowing());

        shareTo(a, R.id.iv_share4);
        // The SMS target sends the picture without a title.
        assertNull(ShareSDK.getPlatform(ShortMessage.NAME).getShareParams().getTitle());
        shareTo(a, R.id.iv_share1);
        assertEquals("保存成功", toast());
        // Saving to the phone toasts success and broadcasts a media-scan intent for the saved
        // file; it is the first broadcast recorded in this test.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void cardsAreSentToMomentsOnlyWithWeChatInstalled() {
        ShareTypeActivity type = chooser();
        type.findViewById(R.id.tv_share_preview).performClick();
        PreviewShareActivity a = next(PreviewShareActivity.class);
        // The contact line joins the name and phone with two spaces.
        assertEquals("李四  13911112222", text(a, R.id.tv_add_name));
        RecyclerView normal = a.findViewById(R.id.normal_recycler), share = a.findViewById(R.id.share_recycler);
        assertEquals("南山科创园", text(row(normal, 0), R.id.tv_title));
        assertEquals(2, ((RecyclerView) row(share, 0).findViewById(R.id.child_recycler)).getAdapter().getItemCount());

        Dialog sheet = shareTo(a, R.id.iv_share3);
        // Without WeChat, the moments target only toasts and leaves the sheet open. The same sheet
        // is tapped again after installing.
        assertEquals("暂未安装微信", toast());
        installWeChat();
        sheet.findViewById(R.id.iv_share3).performClick();
        idle();
        // The image sent to moments is the file path the preview keeps in its private localPath
        // field, read by reflection.
        assertEquals(ReflectionHelpers.getField(a, "localPath"), ShareSDK.getPlatform(WechatMoments.NAME).getShareParams().getImagePath());
    }
}
