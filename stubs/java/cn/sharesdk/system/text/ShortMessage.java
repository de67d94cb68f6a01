// A plain stand-in for ShareSDK, which is not rebuilt here: the name of a share platform.
package cn.sharesdk.system.text;

public class ShortMessage {
    public static final String NAME = "ShortMessage";
}
