package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Static helpers that load SDK pages into a WebView. The class holds no state of its own.
 */
public class WebManager {

    private static final String TAG = Logger.formatTag("WebManager");

    private static boolean isWebEnabled(Context context) {
        return JniLib1611235744.cZ(context, 976);
    }

    /**
     * open is loadPageWithMode with mode 0. Callers that need another mode must call
     * loadPageWithMode directly.
     */
    public static void open(final Activity activity, final WebView webVew) {
        loadPageWithMode(activity, webVew, 0);
    }

    public static void loadPage(Activity activity, WebView webView) {
        JniLib1611235744.cV(activity, webView, 966);
    }

    public static void loadPageWithMode(final Activity activity,
                                        final WebView webViewWrapper, int mode) {
        JniLib1611235744.cV(activity, webViewWrapper, mode, 967);
    }

    /**
     * This takes an explicit url, while loadPage and loadPageWithMode take only the activity and
     * view.
     */
    public static void loadPageUrl(final Activity activity, final WebView webView, String url) {
        JniLib1611235744.cV(activity, webView, url, 968);
    }

    private static String getBaseUrl(Context context) {
        return (String) JniLib1611235744.cL(context, 965);
    }

    private static String getToken(Context context) {
        return (String) JniLib1611235744.cL(context, 969);
    }

    private static String getAppId(Context context) {
        return (String) JniLib1611235744.cL(context, 970);
    }

    private static String getChannel(Context context) {
        return (String) JniLib1611235744.cL(context, 971);
    }

    private static String getLanguage(Context context) {
        return (String) JniLib1611235744.cL(context, 972);
    }

    public static void reloadPage(Activity activity, WebView webView) {
        JniLib1611235744.cV(activity, webView, 973);
    }

    private static String getStringByKey(Context context, String key) {
        return (String) JniLib1611235744.cL(context, key, 974);
    }

    private static String getStringByName(Context context, String name) {
        return (String) JniLib1611235744.cL(context, name, 975);
    }
}
