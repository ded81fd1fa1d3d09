/*
 * Reads device, build, network and app facts from Android system services, Build fields, system
 * settings and the file system, keeping no state between calls. Getters that depend on a
 * permission or an optional service turn a failure or a null into an empty string, -1, false, null
 * or "0*0" instead of throwing. getDeviceInfo combines several of these single-value getters with
 * ReflectUtils.get lookups into one ordered map, and getIpAddress reports a failure to list
 * network interfaces through Logger.
 */
package com.cw.platform.core.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static getters for device and app properties. getDeviceInfo builds the bulk report, and the
 * remaining getters each read one value through the standard Android APIs.
 */
public class DeviceInfo {

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Manufacturer and model joined by one space, unlike getPhoneModel, which returns the model
     * alone.
     */
    public static String getModel() {
        return getManufacturer() + " " + Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getScreenSize(Context context) {
        try {
            // "window" is the value of Context.WINDOW_SERVICE; a null service or any other failure
            // falls through to the catch below.
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            // From API 19 the real size of the display is read, including areas such as system
            // bars; older releases report the size available to the app.
            if (Build.VERSION.SDK_INT >= 19) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
            // Width then height, for example "1080*1920"; any Throwable above gives "0*0".
            return point.x + "*" + point.y;
        } catch (Throwable e) {
            return "0*0";
        }
    }

    /**
     * Returns the host address of the first non-loopback address found, in the order the
     * interfaces and their addresses are enumerated, so it may be IPv4 or IPv6 text; an empty
     * string when there is none or listing fails.
     */
    public static String getIpAddress() {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface ni = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = ni.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress mInetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!mInetAddress.isLoopbackAddress()) {
                        return mInetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            Logger.writeWarnNative("TAG", ex.toString());
        }
        return "";
    }

    /**
     * 获取设备信息
     */
    public static Map<String, String> getDeviceInfo(Context mActivity) {

        // A LinkedHashMap keeps insertion order, so the report's keys come out in the order they
        // are put below.
        Map<String, String> mRetmap = new LinkedHashMap<String, String>();
        String mAppName = AppUtils.getAppName(mActivity);

        mRetmap.put("AppName", mAppName);
        mRetmap.put("PackageName", mActivity.getPackageName());
        mRetmap.put("Process", AppUtils.getCurrentProcessName(mActivity));
        // Locale.CHINA fixes only the formatting symbols; the time itself is in the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        mRetmap.put("time", format.format(new Date()));

        // A failed lookup puts "-1" and "unknown", so both version keys are in the map either way.
        try {
            PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(
                    mActivity.getPackageName(), 0);
            mRetmap.put("AppVersionCode", String.valueOf(packageInfo.versionCode));
            mRetmap.put("AppVersionName", packageInfo.versionName);
        } catch (Exception e) {
            mRetmap.put("AppVersionCode", "-1");
            mRetmap.put("AppVersionName", "unknown");
        }

        // Fixed values written as they are, not read from the installed package.
        mRetmap.put("hostversioncode", String.valueOf(560));
        mRetmap.put("hostversionname", "5.6.0");

        // Each key is passed to ReflectUtils.get with "unknown" as the second argument, and the
        // map key is the same string as the looked-up key.
        mRetmap.put("ro.product.device", ReflectUtils.get("ro.product.device", "unknown"));
        mRetmap.put("ro.build.version.release",
                ReflectUtils.get("ro.build.version.release", "unknown"));
        mRetmap.put("ro.build.version.sdk",
                ReflectUtils.get("ro.build.version.sdk", "unknown"));
        // These four reuse the getters below, so each is an empty string when a permission is
        // missing or the value is null.
        mRetmap.put("IMEI", getIMEI(mActivity));
        mRetmap.put("IMSI", getIMSI(mActivity));
        mRetmap.put("MacAddress", getMacAddress(mActivity));
        mRetmap.put("DeviceID", getDeviceId(mActivity));
        // "Board" is the one map key that differs from the key it looks up.
        mRetmap.put("Board",
                ReflectUtils.get("ro.product.board", "unknown"));
        mRetmap.put("gsm.version.baseband",
                ReflectUtils.get("gsm.version.baseband", "unknown"));
        mRetmap.put("ro.bootloader",
                ReflectUtils.get("ro.bootloader", "unknown"));
        mRetmap.put("ro.product.brand",
                ReflectUtils.get("ro.product.brand", "unknown"));
        mRetmap.put("ro.product.cpu.abi",
                ReflectUtils.get("ro.product.cpu.abi", "unknown"));
        mRetmap.put("ro.product.cpu.abi2",
                ReflectUtils.get("ro.product.cpu.abi2", "unknown"));
        mRetmap.put("ro.product.cpu.abilist",
                ReflectUtils.get("ro.product.cpu.abilist", "unknown"));
        mRetmap.put("ro.product.cpu.abilist32",
                ReflectUtils.get("ro.product.cpu.abilist32", "unknown"));
        mRetmap.put("ro.product.cpu.abilist64",
                ReflectUtils.get("ro.product.cpu.abilist64", "unknown"));
        mRetmap.put("ro.build.display.id",
                ReflectUtils.get("ro.build.display.id", "unknown"));
        mRetmap.put("ro.build.fingerprint",
                ReflectUtils.get("ro.build.fingerprint", "unknown"));
        mRetmap.put("ro.hardware",
                ReflectUtils.get("ro.hardware", "unknown"));
        mRetmap.put("ro.build.host",
                ReflectUtils.get("ro.build.host", "unknown"));
        mRetmap.put("ro.build.id",
                ReflectUtils.get("ro.build.id", "unknown"));
        mRetmap.put("ro.product.manufacturer",
                ReflectUtils.get("ro.product.manufacturer", "unknown"));
        mRetmap.put("ro.product.model",
                ReflectUtils.get("ro.product.model", "unknown"));
        mRetmap.put("ro.product.name",
                ReflectUtils.get("ro.product.name", "unknown"));
        mRetmap.put("ro.product.locale",
                ReflectUtils.get("ro.product.locale", "unknown"));
        mRetmap.put("ro.board.platform",
                ReflectUtils.get("ro.board.platform", "unknown"));
        mRetmap.put("ro.build.tags",
                ReflectUtils.get("ro.build.tags", "unknown"));
        mRetmap.put("ro.build.type",
                ReflectUtils.get("ro.build.type", "unknown"));
        mRetmap.put("ro.build.user",
                ReflectUtils.get("ro.build.user", "unknown"));
        mRetmap.put("ro.build.version.codename",
                ReflectUtils.get("ro.build.version.codename", "unknown"));
        mRetmap.put("ro.build.version.incremental",
                ReflectUtils.get("ro.build.version.incremental", "unknown"));

        return mRetmap;
    }

    public static String getDeviceId(Context context) {
        // Settings.Secure.ANDROID_ID; a null result becomes an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddress(Context context) {
        try {
            // The WifiManager is taken from the application context rather than from the context
            // passed in.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A null address, or a SecurityException when the permission is missing, gives an
            // empty string.
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static int getCpuCount(Context context) {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getRamSize(Context context) {
        // Total RAM in MB.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // totalMem is in bytes and the integer division truncates, so 3.5 GiB of RAM gives 3584.
        return (int) (info.totalMem / (1024 * 1024));
    }

    public static int getStorageTotal(Context context) {
        // Total size of the data partition in MB.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both factors are long, so the product cannot overflow before the division; 1,000,000
        // blocks of 4096 bytes give 3906.
        return (int) (stat.getBlockCountLong() * stat.getBlockSizeLong() / (1024 * 1024));
    }

    public static String getBuildNumber(Context context) {
        return Build.DISPLAY;
    }

    public static int getBatteryLevel(Context context) {
        // Percent, from the sticky battery broadcast; -1 when there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Level 45 on a scale of 50 gives 90; a missing level or a scale of zero or less gives -1,
        // which also keeps the division from running on zero.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * True as soon as a file exists at any of these fixed paths; only existence is checked, not
     * whether the file can run.
     */
    private static boolean isRooted(Context context) {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike the IMEI and IMSI getters, no exception is caught here; the name can be empty
        // when no network is registered.
        return tm.getNetworkOperatorName();
    }

    public static Boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // True only for a connected network; a missing network-state permission gives false
            // instead of an exception.
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static ActivityInfo getActivityInfo(Context context) {
        // The context must be an Activity; null otherwise.
        try {
            return context.getPackageManager().getActivityInfo(new ComponentName(context, context.getClass()), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getIMEI(Context mActivity) {
        try {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            // A null IMEI or a SecurityException for a missing phone-state permission gives an
            // empty string.
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getIMSI(Context mActivity) {
        try {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            // Same handling as getIMEI: a null subscriber ID or a SecurityException gives an empty
            // string.
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getPhoneModel() {
        // The raw model name, without the manufacturer prefix that getModel adds.
        return Build.MODEL;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }
}
