/*
 * Builds the addresses of the SDK's web pages and loads them into a given WebView, with the app
 * id, user token, channel and language appended as query parameters. Every address is derived from
 * a base taken from the init address. When the network is unavailable, a toast with the
 * disconnected text is shown and nothing is loaded. reloadPage reuses the WebView's current
 * address when it has one.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ToastUtils;

import java.util.Locale;

public class WebManager {

    private static final String TAG = Logger.formatTag("WebManager");

    private static boolean isWebEnabled(Context context) {
        return SdkHelper.isNetworkAvailable(context);
    }

    public static void open(final Activity activity, final WebView webView) {
        // open always shows the help page.
        loadPageWithMode(activity, webView, 0);
    }

    public static void loadPage(Activity activity, WebView webView) {
        // Loads the bare base address, with no page name after "/web".
        loadPageUrl(activity, webView, getBaseUrl(activity));
    }

    public static void loadPageWithMode(final Activity activity,
                                        final WebView webView, int mode) {
        // Mode 0 is the help page, the others the user centre's pages.
        String page;
        switch (mode) {
            case 1:
                page = "message";
                break;
            case 2:
                page = "gift";
                break;
            case 3:
                page = "forum";
                break;
            // Any mode outside 1 to 3, negative values included, also gives the help page.
            default:
                page = "help";
                break;
        }
        loadPageUrl(activity, webView, getStringByName(activity, page));
    }

    public static void loadPageUrl(final Activity activity, final WebView webView, String url) {
        if (!isWebEnabled(activity)) {
            // A null name makes getStringByName return the disconnected-network text instead of an
            // address, and that text is what the toast shows.
            ToastUtils.showToast(activity, getStringByName(activity, null), false);
            return;
        }
        // The page learns the app and the user from its query.
        StringBuilder query = new StringBuilder(url).append(url.contains("?") ? "&" : "?");
        // getStringByKey URI-encodes each value, and a missing token or app id becomes an empty
        // parameter such as "token=" with nothing after it.
        query.append("appid=").append(getStringByKey(activity, "appid"))
                .append("&token=").append(getStringByKey(activity, "token"))
                .append("&channel=").append(getStringByKey(activity, "channel"))
                .append("&language=").append(getStringByKey(activity, "language"));
        Logger.writeDebug(TAG, "load: " + query);
        webView.loadUrl(query.toString());
    }

    private static String getBaseUrl(Context context) {
        // The pages are served beside the init address, which the server setting may move.
        Uri init = Uri.parse(ApiUrls.getInitUrl(context, false, false));
        // Only the scheme and authority survive: the result is the scheme, "://", the host and
        // port, then "/web", and the init address's own path and query are dropped.
        return init.getScheme() + "://" + init.getEncodedAuthority() + "/web";
    }

    private static String getToken(Context context) {
        UserData user = DataManager.getInstance().getUserData(context);
        // When there is no user or no token, the result is an empty string, so the query still
        // carries the token key.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    private static String getAppId(Context context) {
        return DataManager.getInstance().getGlobalData(context).getAppId();
    }

    private static String getChannel(Context context) {
        return DataManager.getInstance().getGlobalData(context).getChannelId();
    }

    private static String getLanguage(Context context) {
        // Returns the default locale's language at call time, as a code such as "en".
        return Locale.getDefault().getLanguage();
    }

    public static void reloadPage(Activity activity, WebView webView) {
        // An empty URL means nothing has been loaded yet, so the base page is loaded afresh with
        // its query; otherwise the current page, query included, is reloaded as it is.
        if (TextUtils.isEmpty(webView.getUrl())) {
            loadPage(activity, webView);
        } else {
            webView.reload();
        }
    }

    private static String getStringByKey(Context context, String key) {
        String value;
        if ("token".equals(key)) {
            value = getToken(context);
        } else if ("appid".equals(key)) {
            value = getAppId(context);
        } else if ("channel".equals(key)) {
            value = getChannel(context);
        } else {
            // Any key not matched above, not only "language", yields the language.
            value = getLanguage(context);
        }
        // A null value becomes empty before encoding, so the parameter is present but blank.
        return Uri.encode(value == null ? "" : value);
    }

    private static String getStringByName(Context context, String name) {
        // A page's address by name; with no name, the text shown when pages cannot load.
        if (name == null) {
            return ResUtils.getStringByName(context, "cw_string_error_network_disconnected");
        }
        // For example, the name "gift" gives the base address followed by "/gift".
        return getBaseUrl(context) + "/" + name;
    }
}
