// A plain stand-in for ShareSDK, which is not rebuilt here: the name of a share platform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
