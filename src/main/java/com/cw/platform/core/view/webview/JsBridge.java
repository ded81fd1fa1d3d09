package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.AppUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.Md5Util;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * JavaScript Bridge - handles JS method calls from WebView.
 */
public class JsBridge {

    private static final String TAG = Logger.formatTag("JS2Android");

    // JavaScript method names
    private static final String METHOD_JUMP_TO_WEB_ACTIVITY = "jumpToWebActivity";
    private static final String METHOD_JUMP_TO_ARCHIVES_INFO_ACTIVITY = "jumpToArchivesInfoActivity";
    private static final String METHOD_JUMP_TO_ARCHIVES_LIST_ACTIVITY = "jumpToArchivesListActivity";
    private static final String METHOD_JUMP_TO_GAME_INFO_ACTIVITY = "jumpToGameInfoActivity";
    private static final String METHOD_JUMP_TO_GAME_LIST_ACTIVITY = "jumpToGameListActivity";
    private static final String METHOD_JUMP_TO_GIFT_PACK_INFO_ACTIVITY = "jumpToGiftPackInfoActivity";
    private static final String METHOD_JUMP_TO_GIFT_PACK_LIST_ACTIVITY = "jumpToGiftPackListActivity";
    private static final String METHOD_JUMP_TO_GAME_GIFT_PACK_LIST_ACTIVITY = "jumpToGameGiftPackListActivity";
    private static final String METHOD_ADD_TO_DOWNLOAD = "addToDownload";
    private static final String METHOD_JUMP_TO_DOWNLOAD_ACTIVITY = "jumpToDownloadActivity";
    private static final String METHOD_JUMP_TO_TICKET_INFO_ACTIVITY = "jumpToTicketInfoActivity";
    private static final String METHOD_JUMP_TO_TICKET_LIST_ACTIVITY = "jumpToTicketListActivity";
    private static final String METHOD_JUMP_TO_PAY_SELECTION_ACTIVITY = "jumpToPaySelectionActivity";
    private static final String METHOD_JUMP_TO_WALLET_ACTIVITY = "jumpToWalletActivity";
    private static final String METHOD_JUMP_TO_PAYMENT_ACTIVITY = "jumpToPaymentActivity";
    private static final String METHOD_JUMP_TO_TOPIC_ACTIVITY = "jumpToTopicActivity";

    private static final String KEY_TO_WEB_ACTIVITY = "towebactivityfromsdkkey";
    private static final String KEY_TO_ARCHIVES_INFO = "toarchivesinfofromsdkkey";
    private static final String KEY_TO_ARCHIVES_LIST = "toarchiveslistfromsdkkey";
    private static final String KEY_TO_GAME_INFO = "togameinfofromsdkkey";
    private static final String KEY_TO_GAME_LIST = "togamelistfromsdkkey";
    private static final String KEY_TO_GIFT_PACK_INFO = "togiftpackinfofromsdkkey";
    private static final String KEY_TO_GIFT_PACK_LIST = "togiftpacklistfromsdkkey";
    private static final String KEY_TO_GAME_GIFT_PACK_LIST = "togamegiftpacklistfromsdkkey";
    private static final String KEY_TO_ADD_TO_DOWNLOAD = "toaddtodownloadfromsdkkey";
    private static final String KEY_TO_DOWNLOAD_ACTIVITY = "todownloadactivityfromsdkkey";
    private static final String KEY_TO_TICKET_LIST = "toticketlistfromsdkkey";
    private static final String KEY_TO_TICKET_INFO = "toticketinfofromsdkkey";
    private static final String KEY_TO_WALLET_ACTIVITY = "towalletactivityfromsdkkey";
    private static final String KEY_TO_PAY_SELECTION_ACTIVITY = "topayselectionactivityfromsdkkey";
    private static final String KEY_TO_PAYMENT_ACTIVITY = "topaymentactivityfromsdkkey";
    private static final String KEY_TO_TOPIC_ACTIVITY = "totopicactivityfromsdkkey";
    private static final String METHOD_GET_DEVICE_INFO = "getDeviceInfo";
    private static final String METHOD_GET_USER_INFO = "getUserInfo";
    private static final String METHOD_GET_PACKAGE_INFO = "getPackageInfo";
    private static final String METHOD_GET_SDK_VERSION_NAME = "getSdkVersionName";
    private static final String METHOD_INSTALL_APP = "installApp";
    private static final String METHOD_GET_APP_STATUS = "getAppStatus";
    public static final String METHOD_SET_UNREAD_MSG_COUNT = "setUnreadMsgCount";
    private static final String METHOD_GET_APP_ID = "getAppId";
    private static final String METHOD_CLIP_TEXT = "clipText";
    private static final String METHOD_TOAST = "toast";
    private static final String METHOD_CALL = "call";
    private static final String METHOD_SCHEME = "scheme";

    public static final String JS_LISTENER_NAME = "SdkItemClickListener";
    
    /**
     * Get available app package from comma-separated list
     * Returns first installed package or null if none available
     */
    private static String getAvailableAppPackage(Context context) {
        String appPackageConfig = DataManager.getInstance().getGlobalData(context).getAppInfo().getAppPackageName();
        if (TextUtils.isEmpty(appPackageConfig)) {
            return null;
        }
        
        // If it contains comma, check each package
        if (appPackageConfig.contains(",")) {
            String[] packages = appPackageConfig.split(",");
            for (String pkg : packages) {
                if (!TextUtils.isEmpty(pkg) && AppUtils.isPackageInstalled(context, pkg)) {
                    return pkg;
                }
            }
            return null;
        } else {
            // Single package
            return AppUtils.isPackageInstalled(context, appPackageConfig) ? appPackageConfig : null;
        }
    }

    /**
     * Join parameters with a separator and hash the result
     */
    public static String joinParams(String... params) {
        if (params == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String separator = "|*&^~|";

        for (String param : params) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(param);
        }

        try {
            return Md5Util.md5Hex(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Get boolean flag for the activity
     */
    private static Boolean getBooleanFlag(Activity activity) {
        return (Boolean) JniLib1611235744.cL(activity, 2398);
    }

    /**
     * Pass through string unchanged
     */
    private static String passThrough(Context context, String str) {
        return str; // Just returns the input string unchanged
    }
    
    /**
     * Get value from context
     */
    private static String getContextValue(Context context, String method) {
        return (String) JniLib1611235744.cL(context, method, 2399);
    }
    
    /**
     * Resolve value for the given key
     */
    private static String resolveValue(Context context, String method) {
        return (String) JniLib1611235744.cL(context, method, 2400);
    }


    /**
     * Calls the appropriate method based on the method name
     */
    public static String callWithArgs(final Activity activity, String methodName, String params, int pageId) {
        return (String) JniLib1611235744.cL(activity, methodName, params, pageId, 2401);
    }

    /**
     * Show download app dialog
     */
    private static void showDownloadDialog(Activity activity, int appId, DownloadAppDialog.DismissListener dismissListener) {
        JniLib1611235744.cV(activity, appId, dismissListener, 2402);
    }

    /**
     * Check if intent can be resolved
     */
    static boolean canResolveIntent(Context context, Intent intent) {
        return JniLib1611235744.cZ(context, intent, 2403);
    }

    /**
     * Internal method that actually calls the appropriate handler method
     */
    private static String callWithArgsInternal(Activity activity, String methodName, String params, int pageId) {
        return (String) JniLib1611235744.cL(activity, methodName, params, pageId, 2404);
    }

    public static void handleRequest(Activity activity, String value, boolean flag) {
        JniLib1611235744.cV(activity, value, flag, 2405);
    }

    private static String getDeviceInfo(Context context) {
        return (String) JniLib1611235744.cL(context, 2406);
    }

    private static String getUserInfo(Context context) {
        return (String) JniLib1611235744.cL(context, 2407);
    }

    private static String getPackageInfo(Context context) {
        return (String) JniLib1611235744.cL(context, 2408);
    }

    private static String getSdkVersionName(Context context) {
        return (String) JniLib1611235744.cL(context, 2409);
    }

    private static void invokeWithThreeArgs(Activity activity, String data, String key, String value) {
        JniLib1611235744.cV(activity, data, key, value, 2410);
    }

    private static String toNumericString(String str) {
        return (String) JniLib1611235744.cL(str, 2411);
    }

    private static String reverseString(String str) {
        return (String) JniLib1611235744.cL(str, 2412);
    }

    private static String splitString(String str) {
        return (String) JniLib1611235744.cL(str, 2413);
    }
    
    private static String getWhiteListValue(Activity activity, String param) {
        return (String) JniLib1611235744.cL(activity, param, 2414);
    }
    
    private static String parseKeyValue(Activity activity, String param) {
        return (String) JniLib1611235744.cL(activity, param, 2415);
    }
    
    private static String validateValue(Activity activity, String param) {
        return (String) JniLib1611235744.cL(activity, param, 2416);
    }
    
    /**
     * Send callback to JavaScript
     */
    private static void sendCallback(Context context, String methodName, String result) {
        JniLib1611235744.cV(context, methodName, result, 2417);
    }
}
