package com.cw.platform.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.bangcle.andJni.JniLib1611235744;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用相关工具类。
 */
public class AppUtils {

    /** 工具类，禁止实例化。 */
    private AppUtils() {
        // Throwing, rather than only hiding the constructor, also blocks instantiation through
        // reflection.
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 获取当前进程名。
     *
     * @param context Context，不可为 null
     * @return 当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        // Finds this process by pid among the running processes. Returns null when no entry has
        // that pid.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /** 已安装应用信息。 */
    public static class InstalledApp {
        private String name;
        private String packageName;
        private String versionName;
        private int versionCode;
        private boolean systemApp;
        private boolean enabled;
        private Drawable icon;

        /**
         * Goes through the setters, so any logic later added to a setter also runs at
         * construction.
         */
        public InstalledApp(final String name, final Drawable icon, final String packageName,
                            final String versionName, final int versionCode,
                            final boolean isSystem, final boolean isEnabled) {
            setName(name);
            setIcon(icon);
            setPackageName(packageName);
            setVersionName(versionName);
            setVersionCode(versionCode);
            setSystemApp(isSystem);
            setEnabled(isEnabled);
        }

        public Drawable getIcon() { return icon; }
        public void setIcon(Drawable icon) { this.icon = icon; }
        public boolean isSystemApp() { return systemApp; }
        public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }
        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean enabled) { this.enabled = enabled; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPackageName() { return packageName; }
        public void setPackageName(String packageName) { this.packageName = packageName; }
        public int getVersionCode() { return versionCode; }
        public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
        public String getVersionName() { return versionName; }
        public void setVersionName(String versionName) { this.versionName = versionName; }

        @Override
        public String toString() {
            return (String)JniLib1611235744.cL(this, 1862);
        }
    }

    /** 获取所有已安装应用的安装信息列表。 */
    public static List<InstalledApp> getInstalledApps(Context ctx) {
        // Flags 0 asks for no extra PackageInfo data. Null entries are skipped, so the list can be
        // shorter than what the manager returned, and is empty when it returns nothing.
        List<InstalledApp> apps = new ArrayList<>();
        PackageManager pm = ctx.getPackageManager();
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            if (pi == null) continue;
            apps.add(toInstalledApp(pm, pi));
        }
        return apps;
    }

    private static void clearCache(Context ctx) {
        JniLib1611235744.cV(ctx, 1879);
    }

    /** 当前应用进程的 importance 是否为 IMPORTANCE_BACKGROUND。 */
    public static boolean isAppInForeground(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            // Matches on a process name equal to the package name, so only the default process is
            // checked. Returns false when no process has that name.
            if (p.processName.equals(ctx.getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
            }
        }
        return false;
    }

    public static void forceStopCurrentApp(Context ctx) {
        // Uses this app's own package name as the target.
        forceStopApp(ctx, ctx.getPackageName());
    }

    private static int getProcessId(Context ctx, String packageName) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // Returns -1 when the list is null or no process has the given name.
        if (list == null) { return -1; }
        int result = -1;
        for (ActivityManager.RunningAppProcessInfo process : list) {
            // The loop does not stop at the first match. If several processes share the name, the
            // last pid wins.
            if (process.processName.equals(packageName)) { result = process.pid; }
        }
        return result;
    }

    /** 将 PackageInfo 转换为 InstalledApp。 */
    private static InstalledApp toInstalledApp(PackageManager pm, PackageInfo pi) {
        // Built natively from the PackageManager and PackageInfo; the result is cast with no check
        // here.
        return (InstalledApp)JniLib1611235744.cL(pm, pi, 1878);
    }

    public static InstalledApp getCurrentAppInfo(Context ctx) {
        return (InstalledApp)JniLib1611235744.cL(ctx, 1880);
    }

    public static boolean isAppRunning(Context ctx) {
        return JniLib1611235744.cZ(ctx, 1881);
    }

    public static void exitApp(Context ctx) {
        JniLib1611235744.cV(ctx, 1882);
    }

    public static String getAppName(Context ctx) {
        return (String)JniLib1611235744.cL(ctx, 1883);
    }

    public static void installApk(Context ctx, File apkFile) {
        JniLib1611235744.cV(ctx, apkFile, 1884);
    }

    public static boolean isDebugBuild() {
        return JniLib1611235744.cZ(1885);
    }

    public static void killProcess() {
        JniLib1611235744.cV(1886);
    }

    public static boolean isMainThread() {
        return JniLib1611235744.cZ(1887);
    }

    public static void openApp(Context ctx, String pkg) {
        JniLib1611235744.cV(ctx, pkg, 1888);
    }

    /** 应用摘要信息。 */
    public static class AppSummary {
        public String appName;
        public String packageName;
        public String label;
        public int versionCode;
        public String sourceDir;
        public Drawable icon;

        /**
         * Stores the given references as they are. The icon Drawable and the strings are shared
         * with the caller, and all fields stay public and mutable.
         */
        public AppSummary(String appName, String packageName, String label, int versionCode, String sourceDir, Drawable icon) {
            this.appName = appName;
            this.packageName = packageName;
            this.label = label;
            this.versionCode = versionCode;
            this.sourceDir = sourceDir;
            this.icon = icon;
        }
    }

    public static AppSummary getAppSummary(Context ctx, String packageName) {
        return (AppSummary)JniLib1611235744.cL(ctx, packageName, 1889);
    }

    public static InstalledApp findInstalledApp(Context ctx, String pkg) {
        return (InstalledApp)JniLib1611235744.cL(ctx, pkg, 1890);
    }

    private static Intent getLaunchIntent(Context ctx, String pkg) {
        return (Intent)JniLib1611235744.cL(ctx, pkg, 1891);
    }

    public static boolean isPackageInstalled(Context ctx, String pkg) {
        return JniLib1611235744.cZ(ctx, pkg, 1892);
    }

    public static boolean isPackageEnabled(Context ctx, String pkg) {
        return JniLib1611235744.cZ(ctx, pkg, 1893);
    }

    public static void uninstallApp(Context ctx, String pkg) {
        JniLib1611235744.cV(ctx, pkg, 1894);
    }

    public static void launchApp(Context ctx, String pkg) {
        JniLib1611235744.cV(ctx, pkg, 1895);
    }

    public static void startAppSettings(Context ctx, String pkg) {
        JniLib1611235744.cV(ctx, pkg, 1896);
    }

    public static void forceStopApp(Context ctx, String pkg) {
        JniLib1611235744.cV(ctx, pkg, 1897);
    }

    public static void openAppMarket(Context ctx, String pkg) {
        JniLib1611235744.cV(ctx, pkg, 1898);
    }

    public void notifyApp(Context ctx, String pkg) {
        JniLib1611235744.cV(this, ctx, pkg, 1877);
    }

}
