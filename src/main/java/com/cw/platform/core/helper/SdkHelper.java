/*
 * Static helpers shared across the SDK: access to the application and a main-thread handler,
 * activity and service starting, device and network checks, and thin wrappers over DataManager,
 * SharedPrefsUtil and other utilities. init must run first, as it sets the application and the
 * main-looper Handler that getContext, getApp, runDelayed and runOnUiThread called off the main
 * thread rely on. Activity starts go through runOnUiThread with SdkHelper$4 or SdkHelper$5, adding
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. Service starts go through
 * forEachMatchingService, which turns each resolved service into an explicit Intent for a
 * SimpleCallback.
 */
package com.cw.platform.core.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.cw.platform.core.activity.BaseActivity;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.DownloadAppManager;
import com.cw.platform.core.util.AppUtils;
import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.IoUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.permission.PermissionHelper;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.host.ETimeApp;
import com.cw.platform.open.SimpleCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SdkHelper {
    private static Handler handler;

    private static ETimeApp app;

    /**
     * 用于获取全局 Context 对象
     *
     * @return Application Context
     */
    public static Context getContext() {
        // Throws NullPointerException until init has stored the application.
        return app.getApplicationContext();
    }

    public static Boolean isAnyAppInstalled(Context context) {
        // The init data holds package names as one comma-separated string, read from DataManager
        // for this context.
        String appPackage = DataManager.getInstance().getInitData(context).getAppPackageName();
        if (StringUtils.isEmpty(appPackage)) {
            return false;
        }
        String array[] = appPackage.split("\\,");
        // Only the first entry is checked for emptiness: ",com.b" splits into an empty string and
        // com.b, so the result is false without looking at com.b; "com.a,com.b" checks both in
        // order and stops at the first installed one.
        if (!StringUtils.isEmpty(array[0])) {
            for (String packageName : array) {
                if (AppUtils.isPackageInstalled(context, packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 用于检测 assets 中是否附带 apk 文件
     *
     * @return true 包含该Apk文件, false 不包含
     */
    public static boolean hasBundledApk(Context context) {
        AssetManager assetManager = context.getAssets();
        try {
            // Lists the same asset folder that ApkInstallHelper copies from; a failure to list is
            // printed and reported as false.
            String[] files = assetManager.list("ewansdk");
            if (files != null && files.length != 0) {
                for (String f : files) {
                    // Matches the exact file name, at the top level of that folder only.
                    if ("EWanApp.apk".equals(f)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断服务是否開启
     */
    private static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Compares the fully qualified class name, so the caller must pass the name in that
            // form.
            if (serviceList.get(i).service.getClassName().equals(serviceName) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    private static void forEachMatchingService(Context context, Intent intent,
                                             SimpleCallback<Intent> callback) {
        PackageManager pm = context.getPackageManager();
        // query下就很明白了，这里能根据intent得到所有能启动的service
        List<ResolveInfo> services = pm.queryIntentServices(intent, 0);
        // Every resolved service is handed over; with no match the callback is never called.
        for (int i = 0; i < services.size(); i++) {
            // 得到包名和类名，构建ComponentName后再生成intent
            String pkg = services.get(i).serviceInfo.packageName;
            String cls = services.get(i).serviceInfo.name;
            ComponentName cn = new ComponentName(pkg, cls);
            // The copy leaves the caller's intent untouched while carrying its action, data and
            // extras to each service.
            Intent serviceIntent = new Intent(intent);
            serviceIntent.setComponent(cn);
            if (null != callback) {
                callback.callback(serviceIntent);
            }
        }
    }

    /**
     * 跳转到 Activity
     */
    public static void startActivity(Context context, Class<?> targetActivity) {
        // FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity.
        startActivityOf(context, targetActivity, false);
    }


    public static void startIntent(Context context, Intent intent) {
        // Same as startIntentSafely without forcing a new task.
        startIntentSafely(context, intent, false);
    }


    /**
     * 获取渠道ID
     */
    public static String readPacketId(Context context) {

        BufferedReader bufReader = null;
        try {
            // The packet ID comes from a fixed text file in the assets.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("cw_packetid.txt"));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String result = "";
            // Lines are joined with no separator, so a file holding ab and cd on two lines yields
            // abcd; an empty file yields an empty string.
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(bufReader);
        }

        // Reached only after an IOException, such as a missing asset, so the caller gets an empty
        // string rather than null.
        return "";
    }

    /**
     * 用于判断 Activity 处于一个可用的状态
     *
     * @return activity是否可用
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        // isDestroyed exists from API 17; on older devices only null and finishing are checked.
        if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    public static void showDownloadDialog(Activity activity, int labelResId, boolean fixConfigChanged, DownloadAppDialog.DismissListener listener) {
        DownloadAppManager.showDownloadDialog(activity, labelResId, fixConfigChanged, listener);
    }

    public static void startIntentSafely(Context context, Intent intent, boolean withNewTask) {
        // A context that is not an Activity can start an activity only in a new task.
        if (withNewTask || !(context instanceof Activity)) {
            // The flag is set on the caller's own Intent object, which keeps it after this call.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // On the main thread the activity starts before this method returns; from any other thread
        // it is posted to the main handler.
        runOnUiThread(new SdkHelper$4(context, intent));
    }

    public static void startActivityOf(final Context context, Class<?> targetActivity, boolean withNewTask) {
        Intent intent = new Intent(context, targetActivity);
        if (withNewTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Same threading as startIntentSafely; the intent is explicit, built for targetActivity in
        // the caller's package.
        runOnUiThread(new SdkHelper$5(context, intent));
    }

    public static void showAlertDialog(BaseActivity activity, String message) {
        // The message is the link; the first button opens it, the second only closes the dialog.
        SDKDialog.showMessageDialog(activity, message, new SdkHelper$2(activity, message), new SdkHelper$3());
    }

    public static void init(ETimeApp app) {
        SdkHelper.app = app;
        // Bound to the main looper here, so every later post reaches the main thread whatever
        // thread called init.
        handler = new Handler(Looper.getMainLooper());
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, unlike runOnUiThread, which runs the action at
        // once there.
        getHandler().postDelayed(runnable, delayMillis);
    }

    public static boolean isNativeReady() {
        // Ready once init has handed over the application.
        return null != app;
    }


    public static void clearCache(Context context) {
        FileUtils.deleteFile(context.getCacheDir().getAbsolutePath());
    }

    public static void clearData(Context context) {
        DataManager.getInstance().clearCache(context);
    }

    public static boolean isRooted(Context context) {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            // True as soon as one of the listed su paths exists; if none exists the result is
            // false.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator(Context context) {
        // True when any one of these fingerprint, model or hardware markers matches.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    public static boolean isDebuggable(Context context) {
        // Tests the debuggable bit of the app's own ApplicationInfo flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID may be absent; null is turned into an empty string.
        return null == id ? "" : id;
    }

    public static int getSdkVersion(Context context) {
        // Returns the app's targetSdkVersion from its ApplicationInfo, not the device's API level.
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // No active network gives false, as does one that exists but is not connected.
        return null != info && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Both the connection state and the type must match, so a Wi-Fi network that is still
        // connecting counts as false.
        return null != info && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return null != info && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            // A null address becomes empty, and any exception, a missing Wi-Fi service included,
            // gives empty too.
            return null == mac ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPermissionGranted(Context context) {
        // Only storage permission is checked.
        return PermissionHelper.hasStoragePermission(context);
    }

    public static boolean isDeveloperMode(Context context) {
        // A missing setting counts as 0, that is, developer options off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }


    public static void copyToClipboard(Context context, String key, String value) {
        // Copies key to the clipboard and shows value as the confirmation.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(key, key));
        ToastUtils.showToast(context, value, false);
    }

    public static String getOAID(Context context) {
        // getString without a default decodes the stored text and gives an empty string when
        // nothing was stored.
        return SharedPrefsUtil.getInstance(context).getString(Constants.Defaults.OAID_KEY);
    }

    public static void setChannel(Context context, String value) {
        DataManager.getInstance().getGlobalData(context).setChannelId(value);
    }

    public static ETimeApp getApp() {
        return app;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void startServiceIfNotRunning(Context context, String value) {
        // value names a service of this app; it is started unless it is already running.
        if (isServiceRunning(context, value)) {
            return;
        }
        Intent intent = new Intent();
        // setClassName with a context takes that context's package, so only a service declared by
        // this app can match.
        intent.setClassName(context, value);
        // A matching declared service is started through SdkHelper$1; a name that resolves to
        // nothing starts nothing.
        forEachMatchingService(context, intent, new SdkHelper$1(context));
    }

    public static boolean isFinishingSafe(Activity activity) {
        // A null activity counts as finishing.
        return null == activity || activity.isFinishing();
    }

    public static void finishActivity(Activity activity) {
        // Only the SDK's own screens are closed; the game's activity, which login and pay pass
        // in, stays open.
        if (activity instanceof BaseActivity && isActivityAlive(activity)) {
            activity.finish();
        }
    }

    public static void setDebugEnabled(Context context, boolean enabled) {
        DataManager.getInstance().getGlobalData(context).setDebugMode(enabled);
    }

    public static void setLogEnabled(Context context, boolean enabled) {
        Logger.setEnabled(enabled);
    }

    public static boolean isActivityInvalid(Activity activity) {
        // Negation of isActivityAlive: null, finishing or destroyed all count as invalid.
        return !isActivityAlive(activity);
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager gives null, which every network check here treats as offline.
        return null == cm ? null : cm.getActiveNetworkInfo();
    }

    public static void runOnUiThread(Runnable action) {
        // Comparing loopers tells whether the caller is on the main thread; there the action runs
        // synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // Needs init to have created the handler; before that this path throws
            // NullPointerException.
            getHandler().post(action);
        }
    }
}
