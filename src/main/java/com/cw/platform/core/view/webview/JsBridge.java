/*
 * Answers calls that a page makes through the JavaScript interface, each with a method name and a
 * parameter string. callWithArgs logs and guards the call. callWithArgsInternal first sends jump
 * methods to an installed companion app, then answers getters for device, user, package, SDK and
 * app data, and last runs actions such as download dialogs, clipboard, toast, dialling and opening
 * links. View work is posted to the UI thread, and some actions answer later by calling a page
 * function of the same name through sendCallback. Every path returns a string, "" when there is
 * nothing to say.
 */
package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.bean.UserData;

import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.AppUtils;
import com.cw.platform.core.util.DeviceInfo;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.Md5Util;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.SdkConfig;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.core.view.NavigationBar;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Extra keys for the companion app's launch intent; getCompanionExtraKey pairs each jump
     * method with one of them.
     */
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
    /**
     * getDeviceInfo, getUserInfo, getPackageInfo, getSdkVersionName and getAppId are answered by
     * getContextValue; the other names are handled in callWithArgsInternal.
     */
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

    /**
     * Must equal the name WebViewHelper registers the page client under, because destroy removes
     * the interface by this constant.
     */
    public static final String JS_LISTENER_NAME = "SdkItemClickListener";
    
    /**
     * Get available app package from comma-separated list
     * Returns first installed package or null if none available
     */
    private static String getAvailableAppPackage(Context context) {
        // The configured value may be one package name or a comma-separated list.
        String appPackageConfig = DataManager.getInstance().getGlobalData(context).getAppInfo().getAppPackageName();
        if (TextUtils.isEmpty(appPackageConfig)) {
            return null;
        }
        
        // If it contains comma, check each package
        if (appPackageConfig.contains(",")) {
            // Entries are used as written, without trimming; empty ones, such as the middle of
            // "a,,b", are skipped, and the first installed package wins.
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
        // A null array gives "" without hashing.
        if (params == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String separator = "|*&^~|";

        for (String param : params) {
            // The separator goes in only once something has been written, so a leading empty param
            // leaves no trace: ("", "x") hashes the same text as ("x"), while ("a", "b") hashes
            // "a|*&^~|b".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            // A null element is written as the text "null".
            sb.append(param);
        }

        try {
            // Any failure while hashing gives "" instead of an exception.
            return Md5Util.md5Hex(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Get boolean flag for the activity
     */
    private static Boolean isCompanionAppInstalled(Activity activity) {
        // Whether a companion app that can take the jump pages is installed.
        return Boolean.valueOf(getAvailableAppPackage(activity) != null);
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
        // Other names give null, which callWithArgsInternal reads as not a getter; a getter whose
        // own value is null falls through the same way and ends as an unknown method.
        if (METHOD_GET_DEVICE_INFO.equals(method)) {
            return getDeviceInfo(context);
        } else if (METHOD_GET_USER_INFO.equals(method)) {
            return getUserInfo(context);
        } else if (METHOD_GET_PACKAGE_INFO.equals(method)) {
            return getPackageInfo(context);
        } else if (METHOD_GET_SDK_VERSION_NAME.equals(method)) {
            return getSdkVersionName(context);
        } else if (METHOD_GET_APP_ID.equals(method)) {
            return DataManager.getInstance().getGlobalData(context).getAppId();
        }
        return null;
    }
    
    /**
     * Resolve value for the given key
     */
    private static String getCompanionExtraKey(Context context, String method) {
        // The extra key under which the companion app takes a jump page's value.
        if (METHOD_JUMP_TO_WEB_ACTIVITY.equals(method)) {
            return KEY_TO_WEB_ACTIVITY;
        } else if (METHOD_JUMP_TO_ARCHIVES_INFO_ACTIVITY.equals(method)) {
            return KEY_TO_ARCHIVES_INFO;
        } else if (METHOD_JUMP_TO_ARCHIVES_LIST_ACTIVITY.equals(method)) {
            return KEY_TO_ARCHIVES_LIST;
        } else if (METHOD_JUMP_TO_GAME_INFO_ACTIVITY.equals(method)) {
            return KEY_TO_GAME_INFO;
        } else if (METHOD_JUMP_TO_GAME_LIST_ACTIVITY.equals(method)) {
            return KEY_TO_GAME_LIST;
        } else if (METHOD_JUMP_TO_GIFT_PACK_INFO_ACTIVITY.equals(method)) {
            return KEY_TO_GIFT_PACK_INFO;
        } else if (METHOD_JUMP_TO_GIFT_PACK_LIST_ACTIVITY.equals(method)) {
            return KEY_TO_GIFT_PACK_LIST;
        } else if (METHOD_JUMP_TO_GAME_GIFT_PACK_LIST_ACTIVITY.equals(method)) {
            return KEY_TO_GAME_GIFT_PACK_LIST;
        } else if (METHOD_JUMP_TO_DOWNLOAD_ACTIVITY.equals(method)) {
            return KEY_TO_DOWNLOAD_ACTIVITY;
        } else if (METHOD_JUMP_TO_TICKET_INFO_ACTIVITY.equals(method)) {
            return KEY_TO_TICKET_INFO;
        } else if (METHOD_JUMP_TO_TICKET_LIST_ACTIVITY.equals(method)) {
            return KEY_TO_TICKET_LIST;
        } else if (METHOD_JUMP_TO_PAY_SELECTION_ACTIVITY.equals(method)) {
            return KEY_TO_PAY_SELECTION_ACTIVITY;
        } else if (METHOD_JUMP_TO_WALLET_ACTIVITY.equals(method)) {
            return KEY_TO_WALLET_ACTIVITY;
        } else if (METHOD_JUMP_TO_PAYMENT_ACTIVITY.equals(method)) {
            return KEY_TO_PAYMENT_ACTIVITY;
        } else if (METHOD_JUMP_TO_TOPIC_ACTIVITY.equals(method)) {
            return KEY_TO_TOPIC_ACTIVITY;
        }
        // null means the method is not a jump page.
        return null;
    }


    /**
     * Calls the appropriate method based on the method name
     */
    public static String callWithArgs(final Activity activity, String methodName, String params, int pageId) {
        // Called on the WebView's JavaScript thread. A failing call answers the page with "".
        Logger.writeDebug(TAG, "call: " + methodName + "(" + params + ") on page " + pageId);
        try {
            String result = callWithArgsInternal(activity, methodName, params, pageId);
            // A null result still reaches the page as "".
            return result == null ? "" : result;
        } catch (Exception e) {
            Logger.writeWarn(TAG, "call " + methodName + " failed: " + e);
            return "";
        }
    }

    /**
     * Show download app dialog
     */
    private static void showDownloadDialog(Activity activity, int appId, DownloadAppDialog.DismissListener dismissListener) {
        SdkHelper.showDownloadDialog(activity, appId, false, dismissListener);
    }

    /**
     * Check if intent can be resolved
     */
    static boolean canResolveIntent(Context context, Intent intent) {
        // True when at least one activity can take the intent; OpenUriTask checks this first,
        // because startActivity throws when nothing matches.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Internal method that actually calls the appropriate handler method
     */
    private static String callWithArgsInternal(Activity activity, String methodName, String params, int pageId) {
        // Jump methods are matched first, then getters, then the actions below; each name belongs
        // to only one group.
        String key = getCompanionExtraKey(activity, methodName);
        if (key != null) {
            openInCompanionApp(activity, methodName, key, params);
            return "";
        }
        String value = getContextValue(activity, methodName);
        if (value != null) {
            return passThrough(activity, value);
        }
        final Activity page = activity;
        // Parsed once and shared by every action below, e.g. {"id":"42"} and "42" both give "42".
        final String text = parseKeyValue(activity, params);
        if (METHOD_ADD_TO_DOWNLOAD.equals(methodName) || METHOD_INSTALL_APP.equals(methodName)) {
            // Only digits are kept, e.g. "app-42" gives "42"; text with no digits gives app id 0
            // for the dialog.
            final String id = toNumericString(text);
            final String method = methodName;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDownloadDialog(page, id.length() == 0 ? 0 : Integer.parseInt(id), new DownloadAppDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // Once the dialog closes, the page function of the same name gets "1"
                            // when a companion app is installed, else "0".
                            sendCallback(page, method, isCompanionAppInstalled(page).booleanValue() ? "1" : "0");
                        }
                    });
                }
            });
            return "";
        } else if (METHOD_GET_APP_STATUS.equals(methodName)) {
            // Example: " com.a.b , com.c" gives "com.a.b"; an empty first item answers "0" without
            // checking any package.
            String pkg = firstListItem(trimToEmpty(activity, text));
            return pkg.length() > 0 && AppUtils.isPackageInstalled(activity, pkg) ? "1" : "0";
        } else if (METHOD_SET_UNREAD_MSG_COUNT.equals(methodName)) {
            // Example: {"count":"3"} becomes "3", which sendCallback turns into the message tab's
            // red point instead of a page call.
            sendCallback(activity, methodName, toNumericString(text));
            return "";
        } else if (METHOD_CLIP_TEXT.equals(methodName)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkHelper.copyToClipboard(page, text, ResUtils.getStringByName(page, "cw_copy_success"));
                }
            });
            return "";
        } else if (METHOD_TOAST.equals(methodName)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast(page, text);
                }
            });
            return "";
        } else if (METHOD_CALL.equals(methodName)) {
            // Only digits survive, so "12-34" dials "tel:1234" and a leading + is dropped.
            openUri(activity, "tel:" + toNumericString(text), false);
            return "";
        } else if (METHOD_SCHEME.equals(methodName)) {
            // Empty or blocked values are dropped with no answer beyond "".
            String uri = getAllowedUri(activity, text);
            if (uri != null) {
                openUri(activity, uri, false);
            }
            return "";
        }
        Logger.writeWarn(TAG, "unknown method: " + methodName);
        return "";
    }

    public static void openUri(Activity activity, String uri, boolean finishAfter) {
        // Opens the link in whichever app takes it; with finishAfter the page closes after.
        activity.runOnUiThread(new OpenUriTask(uri, activity));
        // finish runs right after the task is handed to the UI thread; the task still holds this
        // activity as its context.
        if (finishAfter) {
            activity.finish();
        }
    }

    private static String getDeviceInfo(Context context) {
        // Sent to the page as the text of one JSON object.
        return new JSONObject(DeviceInfo.getDeviceInfo(context)).toString();
    }

    private static String getUserInfo(Context context) {
        JSONObject json = new JSONObject();
        UserData userData = DataManager.getInstance().getUserData(context);
        // appid is always put; the user fields only when user data exists. A JSONException still
        // returns whatever was put so far.
        try {
            json.put("appid", DataManager.getInstance().getGlobalData(context).getAppId());
            if (userData != null) {
                json.put("openid", userData.getOpenId());
                json.put("username", userData.getUsername());
                json.put("token", userData.getToken());
                json.put("phone", userData.getPhone());
            }
        } catch (JSONException e) {
            Logger.writeWarn(TAG, "getUserInfo: " + e);
        }
        return json.toString();
    }

    private static String getPackageInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            // Reads this app's own package; on any failure the object stays partly filled or
            // empty, e.g. "{}".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("packagename", info.packageName);
            json.put("versionname", info.versionName);
            json.put("versioncode", info.versionCode);
        } catch (Exception e) {
            Logger.writeWarn(TAG, "getPackageInfo: " + e);
        }
        return json.toString();
    }

    private static String getSdkVersionName(Context context) {
        return SdkConfig.getVersion();
    }

    private static void openInCompanionApp(Activity activity, String method, String key, String value) {
        // A jump page opens in the companion app, with the page's value under its key. Without
        // the app, its download is offered.
        String pkg = getAvailableAppPackage(activity);
        // A package with no launch intent is treated the same as no companion app.
        Intent intent = pkg == null ? null : activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            Logger.writeInfo(TAG, method + ": no companion app");
            final Activity page = activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // No dismiss listener is given, so unlike addToDownload no result is sent back
                    // to the page.
                    showDownloadDialog(page, 0, null);
                }
            });
            return;
        }
        // The raw params string is passed, not the value parseKeyValue would extract from it.
        intent.putExtra(key, value);
        // NEW_TASK starts the other app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private static String toNumericString(String str) {
        // Example: "a1b2" gives "12"; null or text with no digits gives "".
        StringBuilder digits = new StringBuilder();
        if (str != null) {
            for (char c : str.toCharArray()) {
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
        }
        return digits.toString();
    }

    private static String reverseString(String str) {
        return str == null ? "" : new StringBuilder(str).reverse().toString();
    }

    private static String firstListItem(String str) {
        // The first item of a comma-separated list.
        if (str == null) {
            return "";
        }
        int comma = str.indexOf(',');
        return (comma < 0 ? str : str.substring(0, comma)).trim();
    }
    
    private static String getAllowedUri(Activity activity, String param) {
        // Script and local-file links are never handed on.
        if (TextUtils.isEmpty(param) || param.startsWith("javascript:") || param.startsWith("file:")) {
            return null;
        }
        return param;
    }
    
    private static String parseKeyValue(Activity activity, String param) {
        // A page passes either the plain value or a JSON object holding it as its first entry.
        String value = trimToEmpty(activity, param);
        // Only text starting with { is tried as JSON; invalid JSON such as "{abc" is logged and
        // returned as it is, and "{}" gives "".
        if (value.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(value);
                java.util.Iterator<String> keys = json.keys();
                // optString turns a non-string value into text, e.g. 42 becomes "42".
                return keys.hasNext() ? json.optString(keys.next()) : "";
            } catch (JSONException e) {
                Logger.writeWarn(TAG, "parseKeyValue: " + e);
            }
        }
        return value;
    }
    
    private static String trimToEmpty(Activity activity, String param) {
        return param == null ? "" : param.trim();
    }
    
    /**
     * Send callback to JavaScript
     */
    private static void sendCallback(Context context, String methodName, String result) {
        Logger.writeDebug(TAG, "callback: " + methodName + " -> " + result);
        // Without an activity there is no window to reach, so the result is dropped.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final String method = methodName;
        final String value = result;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View root = activity.getWindow().getDecorView();
                if (METHOD_SET_UNREAD_MSG_COUNT.equals(method)) {
                    // The user centre's message tab shows its red point while messages are unread.
                    View bar = ResUtils.findViewByName(root, "cw_navigation_bar");
                    // A value above zero turns the red point on; "" or "0" turns it off.
                    if (bar instanceof NavigationBar) {
                        ((NavigationBar) bar).setTabEnabled(UserCenterActivity.TAB_MESSAGE, value.length() > 0 && Integer.parseInt(value) > 0);
                    }
                    return;
                }
                WebView webView = findWebView(root);
                if (webView != null) {
                    // Calls the page's global function named after the method, with the value
                    // quoted as a JS string, e.g. javascript:addToDownload("1").
                    webView.loadUrl("javascript:" + method + "(" + JSONObject.quote(value) + ")");
                }
            }
        });
    }

    private static WebView findWebView(View view) {
        // Searches depth-first in child order, so when the window holds several WebViews the first
        // one found gets the call.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
