// A plain stand-in for ShareSDK, which is not rebuilt here: the name of a share platform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
