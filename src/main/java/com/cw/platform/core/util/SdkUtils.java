/*
 * Reports the platform version and device or environment signals: API level checks, debuggable
 * flags, install source, root markers, emulator fingerprints, an attached debugger, developer
 * settings, mock location, VPN, proxy and hooking frameworks. Each check is an independent static
 * read with no shared state. Some read values through ReflectUtils.get with a key and a default.
 * The VPN check logs any exception and falls back to false.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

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
     * The USB debugging setting: 1 when on, 0 when off.
     */
    public static int readIntSetting(Context ctx) {
        // Settings.Global exists from API 17; a missing setting reads as the default 0.
        return Settings.Global.getInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    public static boolean isAppDebuggable(Context ctx) {
        // Reads the app's own manifest debuggable flag, unlike AppUtils.isDebugBuild, which looks
        // at the system build type.
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppInstalled(Context ctx) {
        // Installed through an app store, which is recorded as the installer; false for a sideload.
        return ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName()) != null;
    }

    public static boolean isRooted() {
        // Any one su path that exists is enough to return true.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // With no su file found, release keys or a null TAGS value give false.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isEmulator() {
        // Any single match on fingerprint, model or hardware name is enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    public static boolean isDebugMode() {
        // True only while a debugger is attached at the moment of the call.
        return android.os.Debug.isDebuggerConnected();
    }

    public static boolean isDeveloperOptionsOn() {
        // USB debugging is offered only through the developer options.
        return ReflectUtils.get("persist.sys.usb.config", "").contains("adb");
    }

    public static boolean isMockLocationAllowed() {
        // The default "0" makes a missing value count as not allowed.
        return "1".equals(ReflectUtils.get("ro.allow.mock.location", "0"));
    }

    public static boolean isVpnActive() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                // An interface counts only when it is up and its name starts with one of the
                // tunnel prefixes.
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Errors while listing interfaces are logged and the check returns false.
            Logger.writeWarnNative("SdkUtils", e.toString());
        }
        return false;
    }

    public static boolean isProxySet() {
        // Looks only at the JVM http.proxyHost property, and an empty value counts as no proxy.
        String host = System.getProperty("http.proxyHost");
        return host != null && host.length() > 0;
    }

    public static boolean isHookDetected() {
        // A hooked call has the hooking framework's frames on its stack.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String cls = element.getClassName();
            if (cls.startsWith("de.robv.android.xposed.") || cls.startsWith("com.saurik.substrate.")) {
                return true;
            }
        }
        return isXposedPresent();
    }

    public static boolean isXposedPresent() {
        try {
            // Asks the system class loader for the class; ClassNotFoundException means it is not
            // present.
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

}
