/*
 * Resolves the address each request is posted to. getUrlByType sends CODE_100001 to the activation
 * server and any other code to the init server; getInitUrl may first return an init address saved
 * in shared preferences, and otherwise every path picks the test or release constant from the
 * global debug flag and passes it through onServer. Nothing is cached: the debug flag, the saved
 * address and the server setting are read again on each call.
 */
package com.cw.platform.core.api;

import android.content.Context;

import android.net.Uri;
import android.text.TextUtils;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.SdkConfigs;
import com.cw.platform.core.helper.SharedPrefsUtil;

/**
 * Endpoint addresses and request codes for the api packages. The test addresses serve a debug
 * init, the release ones any other; the application meta-data CW_SERVER_URL, when set, replaces
 * the scheme, host and port of each, keeping its path.
 */
public class ApiUrls {

    public static final int ENV_TEST = 0;
    public static final int ENV_RELEASE = 1;

    // =============================================================
    // 测试地址
    // =============================================================
    private static final String TEST_ACTIVATION_URL = "http://testsdk.gamesdk.example/SdkActivation-Interface/activation";
    private static final String TEST_INIT_URL = "http://testsdk.gamesdk.example/SdkInit-Interface/weplay";
    private static final String TEST_INIT_BACKUP_URL = "http://testsdk.gamesdk.example/SdkInit-Interface/weplay";

    // =============================================================
    // 正式地址
    // =============================================================
    private static final String ACTIVATION_URL = "http://activesdk.gamesdk.example/activation";
    private static final String INIT_URL = "http://initsdk.gamesdk.example/weplay";
    private static final String INIT_BACKUP_URL = "http://initsdk.gamesdk.example/weplay";

    /**
     * Package-private request codes; in this class getUrlByType reads only CODE_100001, to choose
     * the activation server.
     */
    static final int CODE_100001 = 100001;
    static final int CODE_100002 = 100002;
    static final int CODE_100003 = 100003;
    static final int CODE_100005 = 100005;
    static final int CODE_100011 = 100011;
    static final int CODE_100013 = 100013;
    static final int CODE_100014 = 100014;
    static final int CODE_100015 = 100015;
    static final int CODE_100016 = 100016;
    static final int CODE_100017 = 100017;
    static final int CODE_100018 = 100018;
    static final int CODE_100019 = 100019;
    static final int CODE_100020 = 100020;
    static final int CODE_120029 = 120029;
    static final int CODE_300001 = 300001;
    static final int CODE_900012 = 900012;
    static final int CODE_300002 = 300002;
    static final int CODE_300003 = 300003;
    static final int CODE_300004 = 300004;
    static final int CODE_300005 = 300005;
    static final int CODE_300006 = 300006;
    static final int CODE_320003 = 320003;
    static final int CODE_320004 = 320004;
    static final int CODE_320005 = 320005;
    static final int CODE_320006 = 320006;
    static final int CODE_330001 = 330001;
    static final int CODE_400001 = 400001;
    static final int CODE_400002 = 400002;
    static final int CODE_400003 = 400003;
    static final int CODE_400004 = 400004;
    static final int CODE_400005 = 400005;
    static final int CODE_400006 = 400006;
    static final int CODE_400007 = 400007;
    static final int CODE_400008 = 400008;
    static final int CODE_400009 = 400009;
    static final int CODE_400010 = 400010;
    static final int CODE_420001 = 420001;
    static final int CODE_420002 = 420002;
    static final int CODE_420003 = 420003;
    static final int CODE_420004 = 420004;
    static final int CODE_510001 = 510001;
    static final int CODE_900011 = 900011;

	/**
	 * With isActivation false this is getInitUrl with isDynamic false, so no saved address is
	 * used; with it true there is one activation constant per environment, and isBackup is not
	 * read.
	 */
	public static String getSdkUrl(Context context, boolean isBackup, boolean isActivation) {
		if (!isActivation) {
			return getInitUrl(context, isBackup, false);
		}
		return onServer(context, isDebug(context) ? TEST_ACTIVATION_URL : ACTIVATION_URL);
	}

	/**
	 * Activation goes to the activation server; every other request goes to the init server,
	 * which tells them apart by the request code.
	 */
	public static String getUrlByType(Context context, int type) {
		// Every type goes out with isBackup false, so the init server is reached at its primary
		// address.
		return getSdkUrl(context, false, type == CODE_100001);
	}

	/**
	 * A dynamic request first takes the init address that an earlier init stored.
	 */
	public static String getInitUrl(Context context, boolean isBackup, boolean isDynamic) {
		// A saved value is returned verbatim, skipping the debug check and onServer; an empty or
		// missing one falls through to the built-in addresses.
		if (isDynamic) {
			String stored = SharedPrefsUtil.getInstance(context).getString(Constants.PrefKeys.INIT_URL_FLAG_KEY);
			if (!TextUtils.isEmpty(stored)) {
				return stored;
			}
		}
		if (isDebug(context)) {
			return onServer(context, isBackup ? TEST_INIT_BACKUP_URL : TEST_INIT_URL);
		}
		return onServer(context, isBackup ? INIT_BACKUP_URL : INIT_URL);
	}

	/**
	 * Read anew on each call, so switching debug mode changes the next address resolved.
	 */
	private static boolean isDebug(Context context) {
		return DataManager.getInstance().getGlobalData(context).isDebugMode();
	}

	/**
	 * No configured server (null or empty) leaves url as is. Otherwise the server value is
	 * concatenated with only the path of url, dropping its query and fragment: a server S and a
	 * built-in address with path /weplay give S followed by /weplay.
	 */
	private static String onServer(Context context, String url) {
		String server = SdkConfigs.load(context).getServerUrl();
		if (TextUtils.isEmpty(server)) {
			return url;
		}
		return server + Uri.parse(url).getPath();
	}
}
