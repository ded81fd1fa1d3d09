package com.cw.platform.core.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.activity.BaseActivity;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.AppUtils;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.host.ETimeApp;
import com.cw.platform.open.SimpleCallback;

import java.io.BufferedReader;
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
        // Throws NullPointerException while app is still null.
        return app.getApplicationContext();
    }

    /**
     * True if any package in the comma-separated list from the init data is installed. An empty or
     * null list gives false. For "a.b,c.d", a.b is checked, then c.d. If the first entry is empty,
     * as in ",c.d", nothing is checked.
     */
    public static Boolean isAnyAppInstalled(Context context) {
        String appPackage = DataManager.getInstance().getInitData(context).getAppPackageName();
        if (StringUtils.isEmpty(appPackage)) {
            return false;
        }
        // "\\," is a regex for a literal comma. Trailing empty entries are dropped by split.
        String array[] = appPackage.split("\\,");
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
            String[] files = assetManager.list("ewansdk");
            if (files != null && files.length != 0) {
                for (String f : files) {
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
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(serviceName) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * For each service that matches intent, passes the callback a copy of intent pinned to that
     * service's component. The original intent is left unchanged. No matches, or a null callback,
     * means no calls.
     */
    private static void queryIntentServices2(Context context, Intent intent,
                                             SimpleCallback<Intent> callback) {
        PackageManager pm = context.getPackageManager();
        // query下就很明白了，这里能根据intent得到所有能启动的service
        List<ResolveInfo> services = pm.queryIntentServices(intent, 0);
        for (int i = 0; i < services.size(); i++) {
            // 得到包名和类名，构建ComponentName后再生成intent
            String pkg = services.get(i).serviceInfo.packageName;
            String cls = services.get(i).serviceInfo.name;
            ComponentName cn = new ComponentName(pkg, cls);
            Intent intent1_new = new Intent(intent);
            intent1_new.setComponent(cn);
            if (null != callback) {
                callback.callback(intent1_new);
            }
        }
    }

    /**
     * 跳转到 Activity
     */
    public static void startActivity(Context context, Class<?> targetActivity) {
        startActivityOf(context, targetActivity, false);
    }


    public static void startIntent(Context context, Intent intent) {
        startIntentSafely(context, intent, false);
    }


    /**
     * 获取渠道ID
     */
    public static String readPacketId(Context context) {

        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("cw_packetid.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String result = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }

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
        if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    public static void showDownloadDialog(Activity activity, int labelResId, boolean fixConfigChanged, DownloadAppDialog.DismissListener listener) {
        JniLib1611235744.cV(activity, labelResId, fixConfigChanged, listener, 1017);
    }

    public static void startIntentSafely(Context context, Intent intent, boolean withNewTask) {
        JniLib1611235744.cV(context, intent, withNewTask, 1018);
    }

    public static void startActivityOf(final Context context, Class<?> targetActivity, boolean withNewTask) {
        JniLib1611235744.cV(context, targetActivity, withNewTask, 1019);
    }

    public static void showAlertDialog(BaseActivity activity, String message) {
        JniLib1611235744.cV(activity, message, 1020);
    }

    public static void init(ETimeApp app) {
        SdkHelper.app = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        JniLib1611235744.cV(runnable, delayMillis, 1022);
    }

    public static boolean isNativeReady() {
        return JniLib1611235744.cZ(1023);
    }


    public static void clearCache(Context context) {
        JniLib1611235744.cV(context, 1024);
    }

    public static void clearData(Context context) {
        JniLib1611235744.cV(context, 1025);
    }

    public static boolean isRooted(Context context) {
        return JniLib1611235744.cZ(context, 1026);
    }

    public static boolean isEmulator(Context context) {
        return JniLib1611235744.cZ(context, 1027);
    }

    public static boolean isDebuggable(Context context) {
        return JniLib1611235744.cZ(context, 1028);
    }

    public static String getDeviceId(Context context) {
        return (String) JniLib1611235744.cL(context, 1029);
    }

    public static int getSdkVersion(Context context) {
        return JniLib1611235744.cI(context, 1030);
    }

    public static boolean isNetworkAvailable(Context context) {
        return JniLib1611235744.cZ(context, 1031);
    }

    public static boolean isWifi(Context context) {
        return JniLib1611235744.cZ(context, 1032);
    }

    public static boolean isMobile(Context context) {
        return JniLib1611235744.cZ(context, 1033);
    }

    public static String getMacAddress(Context context) {
        return (String) JniLib1611235744.cL(context, 1034);
    }

    public static boolean isPermissionGranted(Context context) {
        return JniLib1611235744.cZ(context, 1035);
    }

    public static boolean isDeveloperMode(Context context) {
        return JniLib1611235744.cZ(context, 1036);
    }


    public static void putValue(Context context, String key, String value) {
        JniLib1611235744.cV(context, key, value, 1037);
    }

    public static String getOAID(Context context) {
        return (String) JniLib1611235744.cL(context, 1038);
    }

    public static void setChannel(Context context, String value) {
        JniLib1611235744.cV(context, value, 1039);
    }

    public static ETimeApp getApp() {
        return app;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setTag(Context context, String value) {
        JniLib1611235744.cV(context, value, 1042);
    }

    public static boolean isFinishingSafe(Activity activity) {
        return JniLib1611235744.cZ(activity, 1043);
    }

    public static void finishActivity(Activity activity) {
        JniLib1611235744.cV(activity, 1044);
    }

    public static void setDebugEnabled(Context context, boolean enabled) {
        JniLib1611235744.cV(context, enabled, 1045);
    }

    public static void setLogEnabled(Context context, boolean enabled) {
        JniLib1611235744.cV(context, enabled, 1046);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return JniLib1611235744.cZ(activity, 1047);
    }

    public static void runOnUiThread(Runnable action) {
        JniLib1611235744.cV(action, 1048);
    }
}
