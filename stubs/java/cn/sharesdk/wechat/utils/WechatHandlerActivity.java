// A plain stand-in for ShareSDK, which is not rebuilt here: the activity WeChat calls back; no WeChat calls
// here, so nothing reaches these hooks but a direct call.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
