package com.cw.platform.core.util;

import android.content.Context;
import android.os.Build;

import com.bangcle.andJni.JniLib1611235744;

/**
 * SDK 版本与环境工具。
 */
public class SdkUtils {

    /** 当前 SDK 版本号（Build.VERSION.SDK_INT）。 */
    public static int getSdkInt() { return android.os.Build.VERSION.SDK_INT; }

    /** 当前系统版本是否至少为 JELLY_BEAN (API 16)。 */
    public static boolean isAtLeastJellyBean() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN; }

    /** 当前系统版本是否至少为 JELLY_BEAN_MR1 (API 17)。 */
    public static boolean isAtLeastJellyBeanMr1() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1; }

    /** 当前系统版本是否至少为 KITKAT (API 19)。 */
    public static boolean isAtLeastKitKat() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT; }

    /** 当前系统版本是否至少为 LOLLIPOP (API 21)。 */
    public static boolean isAtLeastLollipop() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP; }

    /** 当前系统版本是否至少为 MARSHMALLOW (API 23)。 */
    public static boolean isAtLeastMarshmallow() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M; }

    /** 当前系统版本是否至少为 NOUGAT (API 24)。 */
    public static boolean isAtLeastNougat() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N; }

    /** 当前系统版本是否至少为 OREO (API 26)。 */
    public static boolean isAtLeastOreo() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O; }

    /** 当前系统版本是否至少为 PIE (API 28)。 */
    public static boolean isAtLeastPie() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P; }

    /** 当前系统版本是否至少为 Q (API 29)。 */
    public static boolean isAtLeastQ() { return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; }

    /** Android 版本字符串（Build.VERSION.RELEASE）。 */
    public static String getReleaseVersion() { return android.os.Build.VERSION.RELEASE; }

    /**
     * Each method from here forwards to the native library with its own trailing constant. Keep
     * each constant with its method when moving code, since the Java signature is all this class
     * shows of the contract.
     */
    public static int readIntSetting(Context ctx) {
        return JniLib1611235744.cI(ctx, 1837);
    }

    public static boolean isAppDebuggable(Context ctx) {
        return JniLib1611235744.cZ(ctx, 1838);
    }

    public static boolean isAppInstalled(Context ctx) {
        return JniLib1611235744.cZ(ctx, 1839);
    }

    /**
     * These checks take no Context, so they can be called before one is available.
     */
    public static boolean isRooted() {
        return JniLib1611235744.cZ(1840);
    }

    public static boolean isEmulator() {
        return JniLib1611235744.cZ(1841);
    }

    public static boolean isDebugMode() {
        return JniLib1611235744.cZ(1842);
    }

    public static boolean isDeveloperOptionsOn() {
        return JniLib1611235744.cZ(1843);
    }

    public static boolean isMockLocationAllowed() {
        return JniLib1611235744.cZ(1844);
    }

    public static boolean isVpnActive() {
        return JniLib1611235744.cZ(1845);
    }

    public static boolean isProxySet() {
        return JniLib1611235744.cZ(1846);
    }

    public static boolean isHookDetected() {
        return JniLib1611235744.cZ(1847);
    }

    public static boolean isXposedPresent() {
        return JniLib1611235744.cZ(1848);
    }

}
