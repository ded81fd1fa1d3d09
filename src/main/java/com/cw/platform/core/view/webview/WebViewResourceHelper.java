package com.cw.platform.core.view.webview;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

import java.lang.reflect.Method;

/**
 * WebView resource helper.
 */
public class WebViewResourceHelper {

    private static final String TAG = Logger.formatTag("WebViewResourceHelper");

    public static boolean installResources(Context context) {
        return JniLib1611235744.cZ(context, 2425);
    }

    private static String getResourcePath(Context context) {
        return (String) JniLib1611235744.cL(context, 2426);
    }

    private static String getPathForApi21() {
        return (String) JniLib1611235744.cL(2427);
    }

    private static String getPathForApi23() {
        return (String) JniLib1611235744.cL(2428);
    }

    private static String getPathForApi24() {
        return (String) JniLib1611235744.cL(2429);
    }

    private static String getPathForDefaultApi() {
        return (String) JniLib1611235744.cL(2430);
    }
    
    private static boolean assetPathAdded = false;

    /**
     * Look up AssetManager's hidden method for adding an asset path
     */
    private static Method getAddAssetPathMethod() {
        Method method = null;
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
            return null;
        } else {
            switch (sdkVersion) {
                case Build.VERSION_CODES.LOLLIPOP:      // API 21
                case Build.VERSION_CODES.LOLLIPOP_MR1:  // API 22
                    return getPathForApi21();

                case Build.VERSION_CODES.M:  // API 23
                    return getPathForApi23();

                case Build.VERSION_CODES.N:  // API 24
                    return getPathForApi24();

                default:
                    return getPathForDefaultApi();
            }
        }
    }

}
