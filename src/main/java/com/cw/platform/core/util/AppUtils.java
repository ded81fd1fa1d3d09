/*
 * Static helpers that ask the package manager and activity manager about installed packages and
 * running processes, and start system screens: home, installer, uninstaller, app settings, store
 * page and launcher. Package lookups go through getPackageInfo and turn a NameNotFoundException
 * into null or false. toInstalledApp is the one converter that both getInstalledApps and
 * findInstalledApp use. Process helpers scan getRunningAppProcesses by pid or by exact process
 * name, and the -1 from getProcessId drives both isAppRunning and forceStopApp. Every activity
 * started here carries FLAG_ACTIVITY_NEW_TASK, so a non-Activity Context can start it, and the
 * class holds no state.
 */
package com.cw.platform.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用相关工具类。
 */
public class AppUtils {

    /** 工具类，禁止实例化。 */
    private AppUtils() {
        // Throwing as well as being private makes an attempt to create an instance by reflection
        // fail too.
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 获取当前进程名。
     *
     * @param context Context，不可为 null
     * @return 当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        // Finds this process in the running list by its pid and returns its name, or null when no
        // entry has that pid.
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
         * Every value goes through its setter, so a setter change also applies to construction.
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
            return "InstalledApp{name=" + name + ", packageName=" + packageName + ", versionName=" + versionName
                    + ", versionCode=" + versionCode + ", systemApp=" + systemApp + ", enabled=" + enabled + "}";
        }
    }

    /** 获取所有已安装应用的安装信息列表。 */
    public static List<InstalledApp> getInstalledApps(Context ctx) {
        // Flags 0 asks for no extra PackageInfo sections; label and icon are still loaded for each
        // package, so the cost grows with the number of installed packages.
        List<InstalledApp> apps = new ArrayList<>();
        PackageManager pm = ctx.getPackageManager();
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            // Null entries are skipped, so the list can be shorter than the package list.
            if (pi == null) continue;
            apps.add(toInstalledApp(pm, pi));
        }
        return apps;
    }

    private static void clearCache(Context ctx) {
        // Deletes this app's cache directory by its absolute path through FileUtils.
        FileUtils.deleteFile(ctx.getCacheDir().getAbsolutePath());
    }

    /** 当前应用进程的 importance 是否为 IMPORTANCE_FOREGROUND。 */
    public static boolean isAppInForeground(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            // Only the process named exactly like the package counts, so a secondary process such
            // as "pkg:remote" is never checked.
            if (p.processName.equals(ctx.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND is true; a visible or service importance gives false,
                // as does a package with no listed process.
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void forceStopCurrentApp(Context ctx) {
        // Goes through the same pid lookup as forceStopApp, using this app's own package name.
        forceStopApp(ctx, ctx.getPackageName());
    }

    private static int getProcessId(Context ctx, String packageName) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // -1 marks both an unavailable list and a missing process, and callers test only for -1.
        if (list == null) { return -1; }
        int result = -1;
        for (ActivityManager.RunningAppProcessInfo process : list) {
            // The loop does not break, so if several entries share the name, the pid of the last
            // one wins.
            if (process.processName.equals(packageName)) { result = process.pid; }
        }
        return result;
    }

    /** 将 PackageInfo 转换为 InstalledApp。 */
    private static InstalledApp toInstalledApp(PackageManager pm, PackageInfo pi) {
        ApplicationInfo ai = pi.applicationInfo;
        // The system flag comes from a bit test on ApplicationInfo.flags; the label is turned into
        // a String and the icon is loaded straight away.
        return new InstalledApp(ai.loadLabel(pm).toString(), ai.loadIcon(pm), pi.packageName,
                pi.versionName, pi.versionCode, (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0, ai.enabled);
    }

    public static InstalledApp getCurrentAppInfo(Context ctx) {
        // Null only when the package lookup throws NameNotFoundException.
        return findInstalledApp(ctx, ctx.getPackageName());
    }

    public static boolean isAppRunning(Context ctx) {
        // True when a process with exactly the package name is listed.
        return getProcessId(ctx, ctx.getPackageName()) != -1;
    }

    public static void exitApp(Context ctx) {
        // Goes to the home screen, then ends this process.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The home activity is requested before the kill, because nothing in this method runs
        // after killProcess ends the process.
        ctx.startActivity(home);
        killProcess();
    }

    public static String getAppName(Context ctx) {
        // Reads the label from this app's own ApplicationInfo, so no package lookup can fail here.
        return ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString();
    }

    public static void installApk(Context ctx, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URI string comes from FileUtils; the fixed MIME type makes the system installer
        // handle the intent.
        intent.setDataAndType(Uri.parse(FileUtils.getFileUriString(ctx, apkFile)),
                "application/vnd.android.package-archive");
        // The read grant lets the installer read the URI's data when it is a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(intent);
    }

    public static boolean isDebugBuild() {
        // A debug build of the system (eng or userdebug), not of this app.
        return !"user".equals(android.os.Build.TYPE);
    }

    public static void killProcess() {
        // Ends this process by its own pid.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void openApp(Context ctx, String pkg) {
        // Starts the app when installed, otherwise opens its store page.
        if (isPackageInstalled(ctx, pkg)) {
            launchApp(ctx, pkg);
        } else {
            openAppMarket(ctx, pkg);
        }
    }

    /** 应用摘要信息。 */
    public static class AppSummary {
        /**
         * Public mutable fields with no checks; getAppSummary fills them.
         */
        public String appName;
        public String packageName;
        public String label;
        public int versionCode;
        public String sourceDir;
        public Drawable icon;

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
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            ApplicationInfo ai = pi.applicationInfo;
            String label = ai.loadLabel(pm).toString();
            // appName and label both get the same loaded label; the method returns null when the
            // package is not found.
            return new AppSummary(label, packageName, label, pi.versionCode, ai.sourceDir, ai.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static InstalledApp findInstalledApp(Context ctx, String pkg) {
        PackageManager pm = ctx.getPackageManager();
        try {
            // Null when the package is not installed, otherwise the same conversion as
            // getInstalledApps.
            return toInstalledApp(pm, pm.getPackageInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static Intent getLaunchIntent(Context ctx, String pkg) {
        // Null when the package has no launcher activity, which launchApp and notifyApp both
        // check.
        return ctx.getPackageManager().getLaunchIntentForPackage(pkg);
    }

    public static boolean isPackageInstalled(Context ctx, String pkg) {
        try {
            // Only whether the lookup throws matters; the returned PackageInfo is dropped.
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageEnabled(Context ctx, String pkg) {
        try {
            // False both for a disabled package and for one that is not installed.
            return ctx.getPackageManager().getApplicationInfo(pkg, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void uninstallApp(Context ctx, String pkg) {
        // The "package:" URI names the target, and the system shows its uninstall confirmation.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void launchApp(Context ctx, String pkg) {
        // Does nothing when the package has no launcher activity.
        Intent intent = getLaunchIntent(ctx, pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    public static void startAppSettings(Context ctx, String pkg) {
        // Opens the system details screen for the package named in the "package:" URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void forceStopApp(Context ctx, String pkg) {
        // Kills the package's process; the system allows this only for this app's own processes.
        int pid = getProcessId(ctx, pkg);
        // -1 means no process with that exact name was listed, so nothing is killed.
        if (pid != -1) {
            android.os.Process.killProcess(pid);
        }
    }

    public static void openAppMarket(Context ctx, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void notifyApp(Context ctx, String pkg) {
        // Brings the package's running task to the front, or starts it.
        Intent intent = getLaunchIntent(ctx, pkg);
        if (intent != null) {
            // RESET_TASK_IF_NEEDED lets an existing task be brought forward and reset instead of a
            // second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            ctx.startActivity(intent);
        }
    }

}
