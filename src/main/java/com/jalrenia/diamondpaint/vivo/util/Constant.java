/*
 * Holds app, media and ad slot IDs, a splash text and two SHA1 strings as public static fields;
 * none are final, so any code may reassign one at runtime and later readers see the new value.
 */
package com.jalrenia.diamondpaint.vivo.util;

public class Constant {
    public static String VIVO_APPID = "YOUR_VIVO_APP_ID";
    public static String VIVO_BANNER_SID = "YOUR_VIVO_BANNER_SID";//Banner广告位ID
    public static String VIVO_REWARD_VIDEO_SID = "YOUR_VIVO_REWARD_VIDEO_SID";//激励视频广告位ID
    public static String VIVO_SPLASH_SID = "YOUR_VIVO_SPLASH_SID";//开屏广告位ID
    public static String VIVO_SPLASH_DESC = "自己做的才香";

    public static String VIVO_FULL_VIDEO_SID = "";//插屏广告位ID

    public static String VIVO_AD_MEDIAID = "YOUR_VIVO_AD_MEDIA_ID";//媒体ID

    /**
     * Stored as one colon-separated uppercase hex string, not as bytes.
     */
    public static String APP_SHA1 = "04:56:10:97:51:38:D2:57:BB:CF:A0:EB:22:B3:3E:0D:7C:8B:4A:CF";

    public static String APP_DEBUG_SHA1 = "CC:47:14:00:8F:AB:F2:01:E9:91:C5:94:E3:04:3C:43:39:D1:FF:74";
}
