// A plain stand-in for ShareSDK, which is not rebuilt here: an app-extend message body.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
