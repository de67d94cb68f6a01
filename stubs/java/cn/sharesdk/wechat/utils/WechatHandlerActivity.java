// A plain stand-in for ShareSDK, which is not rebuilt here: the activity WeChat calls back. Opened as WeChat opens
// it, it reads the message its intent carries, in a plain form of this stand-in's own: EXTRA_REQUEST is
// REQUEST_GET or REQUEST_SHOW, and EXTRA_EXT_INFO, when present, makes the message an app-extend one with that
// extInfo. It hands the message to the matching hook and closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    public static final String EXTRA_REQUEST = "wx_request";
    public static final String EXTRA_EXT_INFO = "wx_ext_info";
    public static final String REQUEST_GET = "get";
    public static final String REQUEST_SHOW = "show";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WXMediaMessage msg = new WXMediaMessage();
        if (intent.hasExtra(EXTRA_EXT_INFO)) {
            WXAppExtendObject body = new WXAppExtendObject();
            body.extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
            msg.mediaObject = body;
        }
        String request = intent.getStringExtra(EXTRA_REQUEST);
        if (REQUEST_GET.equals(request)) {
            onGetMessageFromWXReq(msg);
        } else if (REQUEST_SHOW.equals(request)) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
