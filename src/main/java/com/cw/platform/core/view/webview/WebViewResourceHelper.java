/*
 * Adds the APK of the WebView provider package to the app's AssetManager through a hidden method
 * found by reflection. installResources picks the package by API level, looks up its APK path and
 * invokes the method. A static flag records success, so later calls in the process return at once.
 * It returns false on API 20 and lower, when the package is not installed, or when the method
 * cannot be found.
 */
package com.cw.platform.core.view.webview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;

import com.cw.platform.core.util.Logger;

import java.lang.reflect.Method;

/**
 * WebView resource helper.
 */
public class WebViewResourceHelper {

    private static final String TAG = Logger.formatTag("WebViewResourceHelper");

    public static boolean installResources(Context context) {
        // The WebView package's resources are added to the app's assets once, so a WebView
        // inflated with the app's context finds them.
        if (assetPathAdded) {
            return true;
        }
        String path = getResourcePath(context);
        Method method = getAddAssetPathMethod();
        // With no package or no method nothing is added, and the next call tries again.
        if (path == null || method == null) {
            return false;
        }
        try {
            // The method's own return value is ignored; any exception counts as failure.
            method.invoke(context.getResources().getAssets(), path);
            // Set only after the invoke succeeds.
            assetPathAdded = true;
        } catch (Exception e) {
            Logger.writeWarn(TAG, "installResources: " + e);
        }
        return assetPathAdded;
    }

    private static String getResourcePath(Context context) {
        String packageName = getSdkSpecificPath();
        if (packageName == null) {
            return null;
        }
        try {
            // sourceDir is the path of the package's APK, which the asset manager loads from.
            return context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.writeWarn(TAG, "getResourcePath: no " + packageName);
            return null;
        }
    }

    /**
     * Package names per API level; getSdkSpecificPath picks one of them.
     */
    private static String getPathForApi21() {
        return "com.google.android.webview";
    }

    private static String getPathForApi23() {
        return "com.google.android.webview";
    }

    private static String getPathForApi24() {
        return "com.android.chrome";
    }

    private static String getPathForDefaultApi() {
        return "com.google.android.webview";
    }
    
    /**
     * Static, so one success covers every context in the process.
     */
    private static boolean assetPathAdded = false;

    /**
     * Look up AssetManager's hidden method for adding an asset path
     */
    private static Method getAddAssetPathMethod() {
        Method method = null;
        // From API 24 the shared-library variant is looked up, and older levels use addAssetPath;
        // a method that is not found leaves null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                method = AssetManager.class.getDeclaredMethod("addAssetPathAsSharedLibrary", String.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return method;
        }
        try {
            method = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return method;
    }

    /**
     * Get the SDK-specific asset path based on Android version
     */
    private static String getSdkSpecificPath() {
        int sdkVersion = Build.VERSION.SDK_INT;

        // Version-based path selection using switch-case
        if (sdkVersion <= 20) {
            // API 20 and lower get no path, so installResources returns false.
            return null;
        } else {
            switch (sdkVersion) {
                case Build.VERSION_CODES.LOLLIPOP:      // API 21
                case Build.VERSION_CODES.LOLLIPOP_MR1:  // API 22
                    return getPathForApi21();

                case Build.VERSION_CODES.M:  // API 23
                    return getPathForApi23();

                // Only API 24 uses a different package; every other level from 21 up gets the same
                // one.
                case Build.VERSION_CODES.N:  // API 24
                    return getPathForApi24();

                default:
                    return getPathForDefaultApi();
            }
        }
    }

}
