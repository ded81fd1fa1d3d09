/*
 * Builds request parameter maps for account, login, payment, voucher and messaging calls, and
 * dispatches each one as an SdkApi$N runnable through TaskRunner. A public method first puts its
 * own entries, often starting with the stored login token. buildParams then adds the app and
 * device entries, lets the caller's entries replace any of them, and enciphers the password
 * fields. The map is complete on the calling thread before the runnable is queued, and the
 * runnable only creates the request object and calls execute. Every public method returns void, so
 * results reach the caller through the ResultCallback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.bean.ChannelConfig;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.PayRecordGroup;
import com.cw.platform.core.bean.PlayerInfo;
import com.cw.platform.core.bean.RequestParams;
import com.cw.platform.core.bean.RewardClaim;
import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.bean.SessionData;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.UserProfile;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.helper.TaskRunner;
import com.cw.platform.core.util.DeviceInfo;
import com.cw.platform.core.util.HexCodec;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.SdkConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only constants and static methods, and each call builds its own map, so concurrent calls
 * share no mutable state inside this class.
 */
public class SdkApi {

    private static final String TAG = Logger.formatTag("SDKApi");

    /**
     * Wire names of the request parameters; every map below is keyed by these strings, so changing
     * a value changes the key sent with the request, and encryptParams matches six of them by
     * name.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_VALIDATE_CODE = "validatecode";
    private static final String KEY_SERVER_ID = "serverid";
    private static final String KEY_ORDER_NUM = "ordernum";
    private static final String KEY_ERROR_MESSAGE = "errmsg";
    private static final String KEY_CIDS = "cids";
    private static final String KEY_TYPE = "type";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_LINK_ID = "linkid";
    private static final String KEY_DEVICE_CODE = "devicecode";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_IMSI = "imsi";
    private static final String KEY_MAC = "mac";
    private static final String KEY_SDK_VERSION_ID = "sdkversionid";
    private static final String KEY_PLUGIN_VC = "pluginvc";
    private static final String KEY_SDK_MODE = "sdkmode";
    private static final String KEY_HOST_VC = "hostvc";
    private static final String KEY_HOST_SUB_VC = "hostsubvc";
    private static final String KEY_CUR_VC = "curvc";
    private static final String KEY_CUR_SUB_VC = "cursubvc";
    private static final String KEY_PLAT = "plat";
    private static final String KEY_MODEL = "model";
    private static final String KEY_SYS_VERSION = "sysversion";
    private static final String KEY_APP_VERSION = "appversion";
    private static final String KEY_PACKET_ID = "packetid";
    private static final String KEY_APP_ID = "appid";
    private static final String KEY_PROTOCOL = "protocol";
    private static final String KEY_IOS_FLAG = "iosflag";
    private static final String KEY_SDK_FLAG = "sdkflag";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_RESOLUTION = "resolution";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_OLD_PASSWORD = "oldpassword";
    private static final String KEY_VH_FLAG = "vhflag";
    private static final String KEY_CID = "cid";
    private static final String KEY_MSG_ID = "msgid";
    private static final String KEY_ERROR_TYPE = "errortype";
    private static final String KEY_USER_POINT = "userpoint";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_SAID = "said";
    private static final String KEY_SUPER_APP_ID = "superappid";
    private static final String KEY_FCM = "fcm";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_COMPANY_TYPE = "companyType";
    private static final String KEY_PACKAGE_NAME = "packagename";
    private static final String KEY_TARGET_SDK_VERSION = "targetsdkversion";
    private static final String KEY_APP_VERSION_CODE = "appversioncode";
    private static final String KEY_OPEN_ID = "openid";
    private static final String KEY_ACTIVATION_CODE_NUM = "activationCodeNum";

    /**
     * The second group follows the same rule; oldpwd, newpassword, newpwd and cardpwd here are
     * among the keys that encryptParams enciphers.
     */
    private static final String KEY_OLD_PWD = "oldpwd";
    private static final String KEY_NEW_PASSWORD = "newpassword";
    private static final String KEY_NEW_PWD = "newpwd";
    private static final String KEY_FLAG = "flag";
    private static final String KEY_LOGIN_TOKEN = "logintoken";
    private static final String KEY_SESSION_ID = "sessionid";
    private static final String KEY_REAL_NAME = "realname";
    private static final String KEY_ID_CARD = "idcard";
    private static final String KEY_DATA_FLAG = "dataflag";
    private static final String KEY_ROLE_NAME = "rolename";
    private static final String KEY_ROLE_ID = "roleid";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_EXTEND = "extend";
    private static final String KEY_PAY_TYPE = "paytype";
    private static final String KEY_PAY_FLAG = "payflag";
    private static final String KEY_SUBJECT = "subject";
    private static final String KEY_GAME_BILL = "gamebill";
    private static final String KEY_CUSTOM_INFO = "custominfo";
    private static final String KEY_BILL = "bill";
    private static final String KEY_CARD_NO = "cardno";
    private static final String KEY_CARD_PWD = "cardpwd";
    private static final String KEY_PAY_BILL = "paybill";
    private static final String KEY_APP_SERVER_ID = "appserverid";
    private static final String KEY_APP_NAME = "appname";
    private static final String KEY_PACKET_NAME = "packetname";
    private static final String KEY_BL = "bl";

    /**
     * Same as buildParams with no caller entries.
     */
    private static Map<String, String> loadDefaultParams(Context context) {
        // With null, buildParams skips putAll, so the map holds the nine default entries, and
        // encryptParams finds no password key among them to change.
        return buildParams(context, null);
    }

    /**
     * The login token of the session, for requests made on its behalf; null with no user.
     */
    private static String getLoginToken(Context context) {
        // Looked up on every call rather than cached, so a request built right after a login or
        // logout uses whatever user DataManager holds at that moment; when there is none,
        // logintoken is still put into the map with a null value.
        UserData user = DataManager.getInstance().getUserData(context);
        return null == user ? null : user.getToken();
    }

    /**
     * Every public method ends by handing its runnable here, after its parameter map is complete
     * and enciphered.
     */
    private static void runAsync(Runnable runnable) {
        TaskRunner.getInstance().execute(runnable);
    }

    /**
     * The app and device entries that every request carries, then the caller's entries.
     */
    private static Map<String, String> buildParams(Context context, Map<String, String> paramEntries) {
        // Global data is fetched for each request instead of being held by this class, so the app
        // id, channel id and device id are read at call time.
        GlobalData data = DataManager.getInstance().getGlobalData(context);
        // A fresh HashMap per request. The defaults go in first so that putAll below can replace
        // any of them; for example, a caller map with language set to en overrides the Locale
        // value.
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_APP_ID, data.getAppId());
        params.put(KEY_PACKET_ID, data.getChannelId());
        params.put(KEY_SDK_VERSION_ID, SdkConfig.getVersion());
        params.put(KEY_PLAT, "android");
        params.put(KEY_MODEL, DeviceInfo.getModel());
        params.put(KEY_SYS_VERSION, DeviceInfo.getReleaseVersion());
        params.put(KEY_PACKAGE_NAME, context.getPackageName());
        params.put(KEY_DEVICE_CODE, data.getDeviceId());
        // Locale.getDefault().getLanguage() yields a lowercase code such as en, taken from the
        // default locale when the map is built.
        params.put(KEY_LANGUAGE, Locale.getDefault().getLanguage());
        // loadDefaultParams passes null and skips the merge. Caller entries whose value is null
        // are still copied, because HashMap keeps null values.
        if (paramEntries != null) {
            params.putAll(paramEntries);
        }
        // Encryption runs after the merge so that password fields supplied by the caller are
        // covered; encryptParams changes this same map and returns it.
        return encryptParams(context, params);
    }


    /**
     * Rewrites in place each of the six password keys whose value is not null, and leaves absent
     * or null entries as they are. A failure from HexCodec aborts the whole request with
     * IllegalStateException on the caller's thread, before anything is queued.
     */
    private static Map<String, String> encryptParams(Context context, Map<String, String> paramEntries) {
        // Passwords never travel in the clear: each is enciphered with the app's sign key.
        String key = DataManager.getInstance().getGlobalData(context).getAppKey();
        // The list covers both naming styles used by the public methods, password, oldpassword and
        // newpassword as well as oldpwd and newpwd, plus cardpwd. A key left out of this list
        // would go out as the caller passed it.
        for (String name : new String[]{KEY_PASSWORD, KEY_OLD_PASSWORD, KEY_NEW_PASSWORD, KEY_OLD_PWD, KEY_NEW_PWD, KEY_CARD_PWD}) {
            if (paramEntries.get(name) != null) {
                try {
                    paramEntries.put(name, HexCodec.encryptField(paramEntries.get(name), key));
                } catch (Exception e) {
                    // The unchecked wrap lets the failure pass through buildParams and the public
                    // methods, none of which declares a checked exception.
                    throw new IllegalStateException(e);
                }
            }
        }
        return paramEntries;
    }

    /**
     * The device report as a JSON object.
     */
    private static String getDeviceInfo(Context context) {
        return new JSONObject(DeviceInfo.getDeviceInfo(context)).toString();
    }

    /**
     * No login token is added. level and flag go as decimal strings, so level 3 and flag 1 become
     * "3" and "1", and they reach CommonApi code 400003 through SdkApi$19.
     */
    public static void queryIntPair(Context context, int level, int flag, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LEVEL, String.valueOf(level));
        params.put(KEY_FLAG, String.valueOf(flag));
        runAsync(new SdkApi$19(context, callback, buildParams(context, params)));
    }

    /**
     * bill is sent as a decimal string next to the current token, and PayVoucherListApi with code
     * 320005 runs through SdkApi$14.
     */
    public static void queryById(Context context, int bill, ResultCallback<VoucherList> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_BILL, String.valueOf(bill));
        runAsync(new SdkApi$14(context, callback, buildParams(context, params)));
    }

    /**
     * Needs no signed-in user because no token is added; a null errorMessage stays in the map as a
     * null value. It reaches CommonApi code 400002 via SdkApi$18.
     */
    public static void queryByIdAndName(Context context, int errorType, String errorMessage, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_ERROR_TYPE, String.valueOf(errorType));
        params.put(KEY_ERROR_MESSAGE, errorMessage);
        runAsync(new SdkApi$18(context, callback, buildParams(context, params)));
    }

    /**
     * userId travels as a long, so an int argument widens without loss.
     */
    public static void loginWithTime(Context context, long userId, String username, String password, ResultCallback<UserData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USER_ID, String.valueOf(userId));
        params.put(KEY_USERNAME, username);
        // The password is enciphered later by encryptParams. SdkApi$28 gives LoginApi false as its
        // flag, unlike loginWithFlag, which passes the caller's choice.
        params.put(KEY_PASSWORD, password);
        runAsync(new SdkApi$28(context, callback, buildParams(context, params)));
    }

    /**
     * Seven arguments in a fixed order. username and phone are both Strings, so swapping them
     * still compiles.
     */
    public static void loginFull(Context context, long userId, String username, String phone, String extend, int type, ResultCallback<SessionInfo> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USER_ID, String.valueOf(userId));
        params.put(KEY_USERNAME, username);
        params.put(KEY_PHONE, phone);
        params.put(KEY_EXTEND, extend);
        // type goes as a decimal string under the type key, and the whole map reaches GetCodeApi
        // with code 100015 through SdkApi$38.
        params.put(KEY_TYPE, String.valueOf(type));
        runAsync(new SdkApi$38(context, callback, buildParams(context, params)));
    }

    /**
     * Carries the nine defaults and no token; SdkApi$1 runs ActivateApi with code 100001.
     */
    public static void queryAccount(Context context, ResultCallback<AppInfo> callback) {
        runAsync(new SdkApi$1(context, callback, loadDefaultParams(context)));
    }

    /**
     * A reward claim for the logged-in account: its kind, then the game's three values in the
     * order the game gave them.
     */
    public static void submitRecord(Context context, RewardClaim claim, ResultCallback<Void> callback) {
        // The claim must be non-null, because its getters are called here on the caller's thread.
        // The getters map to keys with different names: getAppId to extend, getToken to sessionid
        // and getRewardId to cid.
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_TYPE, String.valueOf(claim.getType()));
        params.put(KEY_EXTEND, claim.getAppId());
        params.put(KEY_SESSION_ID, claim.getToken());
        params.put(KEY_CID, claim.getRewardId());
        runAsync(new SdkApi$41(context, callback, buildParams(context, params)));
    }

    public static void submitOrder(Context context, PayOrder order, ResultCallback<RequestParams> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        // No pay type means the order is paid from the e-coin balance.
        params.put(KEY_PAY_TYPE, null == order.getPayType() ? "0" : String.valueOf(order.getPayType().getStatus()));
        // payflag mirrors paytype. Both fall back to "0" when the order has no pay type, and
        // otherwise take its status and its channel.
        params.put(KEY_PAY_FLAG, null == order.getPayType() ? "0" : String.valueOf(order.getPayType().getChannel()));
        params.put(KEY_GAME_BILL, order.getProductName());
        params.put(KEY_SUBJECT, order.getProductDesc());
        // The price becomes a decimal string, so 600 is sent as "600". The order itself also goes
        // to SdkApi$34, which passes its product name to PayApi.
        params.put(KEY_BILL, String.valueOf(order.getPrice()));
        params.put(KEY_SERVER_ID, order.getServerId());
        params.put(KEY_CID, order.getVoucherId());
        runAsync(new SdkApi$34(context, order, callback, buildParams(context, params)));
    }

    /**
     * Sends the phone with the current token to CommonApi code 100018 through SdkApi$2.
     */
    public static void queryByName(Context context, String phone, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_PHONE, phone);
        runAsync(new SdkApi$2(context, callback, buildParams(context, params)));
    }

    /**
     * userId here is a String, unlike the long taken by loginWithTime and loginFull; status goes
     * out under the type key as a decimal string.
     */
    public static void queryByNameAndType(Context context, String userId, String orderId, int status, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_USER_ID, userId);
        params.put(KEY_ORDER_NUM, orderId);
        params.put(KEY_TYPE, String.valueOf(status));
        runAsync(new SdkApi$17(context, callback, buildParams(context, params)));
    }

    /**
     * The caller supplies the token instead of getLoginToken; it goes to LoginApi with code 420003
     * and flag false via SdkApi$29.
     */
    public static void loginByName(Context context, String phone, String token, ResultCallback<UserData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PHONE, phone);
        params.put(KEY_LOGIN_TOKEN, token);
        runAsync(new SdkApi$29(context, callback, buildParams(context, params)));
    }

    /**
     * The password is enciphered by buildParams and bill is sent as a decimal string; CommonApi
     * code 300003 runs via SdkApi$8.
     */
    public static void submitByNameAndType(Context context, String orderNum, String password, String serverId, int bill, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_ORDER_NUM, orderNum);
        params.put(KEY_PASSWORD, password);
        params.put(KEY_SERVER_ID, serverId);
        params.put(KEY_BILL, String.valueOf(bill));
        runAsync(new SdkApi$8(context, callback, buildParams(context, params)));
    }

    /**
     * Token, phone, validation code and enciphered password go to CommonApi code 300001 through
     * SdkApi$6.
     */
    public static void submitByThreeNames(Context context, String phone, String validateCode, String password, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, validateCode);
        params.put(KEY_PASSWORD, password);
        runAsync(new SdkApi$6(context, callback, buildParams(context, params)));
    }

    public static void submitWithFlag(Context context, String username, String oldPwd, String newPwd, boolean flag, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_USERNAME, username);
        params.put(KEY_OLD_PWD, oldPwd);
        params.put(KEY_NEW_PWD, newPwd);
        // The boolean goes out as "1" or "0"; oldpwd and newpwd above are among the keys
        // encryptParams enciphers. CommonApi code 300002 runs via SdkApi$7.
        params.put(KEY_FLAG, flag ? "1" : "0");
        runAsync(new SdkApi$7(context, callback, buildParams(context, params)));
    }

    /**
     * No token is put into the map. The tourist flag is captured by SdkApi$23 and becomes
     * LoginApi's third argument for code 100003.
     */
    public static void loginWithFlag(Context context, String username, String password, boolean tourist, ResultCallback<UserData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        runAsync(new SdkApi$23(context, tourist, callback, buildParams(context, params)));
    }

    /**
     * linkId goes as a decimal string with no token; AppDownloadApi code 510001 runs via
     * SdkApi$31.
     */
    public static void queryDetail(Context context, int linkId, ResultCallback<DownloadTask> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LINK_ID, String.valueOf(linkId));
        runAsync(new SdkApi$31(context, callback, buildParams(context, params)));
    }

    /**
     * The token is the only caller entry; LogoutApi code 100013 runs via SdkApi$36, and when there
     * is no user the token value is null.
     */
    public static void queryList(Context context, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$36(context, callback, buildParams(context, params)));
    }

    /**
     * Sends a username and no token to CommonApi code 120029 through SdkApi$5.
     */
    public static void queryByNameAsync(Context context, String username, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USERNAME, username);
        runAsync(new SdkApi$5(context, callback, buildParams(context, params)));
    }

    /**
     * Phone and validation code go without a token to CommonApi code 100014 via SdkApi$37.
     */
    public static void queryByNamePair(Context context, String phone, String validateCode, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, validateCode);
        runAsync(new SdkApi$37(context, callback, buildParams(context, params)));
    }

    /**
     * Builds the same entries as submitByThreeNames but dispatches them to code 300005 through
     * SdkApi$10.
     */
    public static void queryByNameTriple(Context context, String phone, String validateCode, String password, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, validateCode);
        params.put(KEY_PASSWORD, password);
        runAsync(new SdkApi$10(context, callback, buildParams(context, params)));
    }

    /**
     * Builds the same username and password map as loginWithFlag, but the tourist flag goes to
     * TouristApi with code 100005 through SdkApi$35.
     */
    public static void queryByNameFlag(Context context, String username, String password, boolean tourist, ResultCallback<UserData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        runAsync(new SdkApi$35(context, tourist, callback, buildParams(context, params)));
    }

    /**
     * Token only; PayRecordApi code 100017 runs via SdkApi$40, with the callback typed for a
     * PayRecordGroup.
     */
    public static void queryProfile(Context context, ResultCallback<PayRecordGroup> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$40(context, callback, buildParams(context, params)));
    }

    /**
     * Both oldpassword and newpassword are enciphered by encryptParams; CommonApi code 100020 runs
     * via SdkApi$4.
     */
    public static void updateByNamePair(Context context, String oldPwd, String newPwd, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_OLD_PASSWORD, oldPwd);
        params.put(KEY_NEW_PASSWORD, newPwd);
        runAsync(new SdkApi$4(context, callback, buildParams(context, params)));
    }

    /**
     * Three Strings in a row are matched by position only, so the order orderNum, cid,
     * password must hold.
     */
    public static void queryByNameTriplet(Context context, String orderNum, String cid, String password, ResultCallback<SessionData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_ORDER_NUM, orderNum);
        params.put(KEY_CID, cid);
        params.put(KEY_PASSWORD, password);
        // Dispatched to EcoinBalanceApi with code 300006, the same class queryStatus uses with
        // code 300004.
        runAsync(new SdkApi$11(context, callback, buildParams(context, params)));
    }

    /**
     * Phone and validation code go with no password and no token to LoginApi code 420004, with the
     * tourist flag passed through SdkApi$30.
     */
    public static void queryByNameWithFlag(Context context, String phone, String validateCode, boolean tourist, ResultCallback<UserData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, validateCode);
        runAsync(new SdkApi$30(context, tourist, callback, buildParams(context, params)));
    }

    /**
     * Token only; EcoinBalanceApi code 300004 runs via SdkApi$9.
     */
    public static void queryStatus(Context context, ResultCallback<SessionData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$9(context, callback, buildParams(context, params)));
    }

    /**
     * Token, phone and validation code go to CommonApi code 100016 via SdkApi$39.
     */
    public static void updateStatus(Context context, String phoneNum, String validateCode, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_PHONE, phoneNum);
        params.put(KEY_VALIDATE_CODE, validateCode);
        runAsync(new SdkApi$39(context, callback, buildParams(context, params)));
    }

    /**
     * Token only; VoucherListApi code 320004 runs via SdkApi$13, with the callback typed for a
     * VoucherGroup.
     */
    public static void queryConfig(Context context, ResultCallback<VoucherGroup> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$13(context, callback, buildParams(context, params)));
    }

    /**
     * The game's role data for the logged-in account.
     */
    public static void updateConfig(Context context, String roleName, String roleID, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_ROLE_NAME, roleName);
        params.put(KEY_ROLE_ID, roleID);
        // roleName and roleID may be null and are then kept in the map as null values; CommonApi
        // code 400005 runs via SdkApi$21.
        runAsync(new SdkApi$21(context, callback, buildParams(context, params)));
    }

    /**
     * Uses the stored session token; VoucherBalanceApi code 320003 runs via SdkApi$15.
     */
    public static void queryBalance(Context context, ResultCallback<PlayerInfo> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$15(context, callback, buildParams(context, params)));
    }

    /**
     * Takes the username and token from the caller instead of the session; VoucherBalanceApi code
     * 320006 runs via SdkApi$16.
     */
    public static void queryBalanceByName(Context context, String username, String token, ResultCallback<PlayerInfo> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USERNAME, username);
        params.put(KEY_LOGIN_TOKEN, token);
        runAsync(new SdkApi$16(context, callback, buildParams(context, params)));
    }

    /**
     * Checks the activation code that the activation screen saved under the "activation" pref.
     */
    public static void queryNotice(Context context, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        // Read from preferences when this method is called, not when the request runs; SdkApi$33
        // turns on force refresh before executing.
        params.put(KEY_ACTIVATION_CODE_NUM, SharedPrefsUtil.getInstance(context).getString(Constants.PrefKeys.ACTIVATION_KEY));
        runAsync(new SdkApi$33(context, callback, buildParams(context, params)));
    }

    /**
     * No token is added; newpassword is enciphered and CommonApi code 100019 runs via SdkApi$3.
     */
    public static void submitNotice(Context context, String phone, String newPassword, ResultCallback<Void> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PHONE, phone);
        params.put(KEY_NEW_PASSWORD, newPassword);
        runAsync(new SdkApi$3(context, callback, buildParams(context, params)));
    }

    /**
     * Defaults only, with no user required; MessageApi code 400004 runs via SdkApi$20, with the
     * callback typed for a ServiceEndpoint.
     */
    public static void queryVersion(Context context, ResultCallback<ServiceEndpoint> callback) {
        runAsync(new SdkApi$20(context, callback, loadDefaultParams(context)));
    }

    /**
     * Real name and ID card number go with the token to IdVerificationApi code 400010 via
     * SdkApi$26.
     */
    public static void queryVersionByName(Context context, String realName, String idCard, ResultCallback<UserProfile> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        params.put(KEY_REAL_NAME, realName);
        params.put(KEY_ID_CARD, idCard);
        runAsync(new SdkApi$26(context, callback, buildParams(context, params)));
    }

    /**
     * Token only; UnreadMessageCountApi code 400007 runs via SdkApi$22, with the callback typed
     * for an Integer.
     */
    public static void queryCount(Context context, ResultCallback<Integer> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$22(context, callback, buildParams(context, params)));
    }

    /**
     * Phone and validation code go without a token to RegisterApi code 420001 via SdkApi$27, with
     * the callback typed for a LoginRecord.
     */
    public static void queryCountByName(Context context, String phone, String validateCode, ResultCallback<LoginRecord> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, validateCode);
        runAsync(new SdkApi$27(context, callback, buildParams(context, params)));
    }

    /**
     * Defaults only, so no user is needed; InitApi code 400008 runs via SdkApi$24.
     */
    public static void queryInitData(Context context, ResultCallback<InitData> callback) {
        runAsync(new SdkApi$24(context, callback, loadDefaultParams(context)));
    }

    /**
     * Builds the same username and password map as loginWithFlag and sends it to RegisterUserApi
     * code 100002 via SdkApi$12.
     */
    public static void queryUserByName(Context context, String username, String password, ResultCallback<UserData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        runAsync(new SdkApi$12(context, callback, buildParams(context, params)));
    }

    /**
     * Token only; PayListApi code 400009 runs via SdkApi$25.
     */
    public static void queryPayList(Context context, ResultCallback<PayListData> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$25(context, callback, buildParams(context, params)));
    }

    /**
     * Token only; SdkApi$32 turns on force refresh for AccountActivationApi with code 900011.
     */
    public static void queryExtra(Context context, ResultCallback<ChannelConfig> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_LOGIN_TOKEN, getLoginToken(context));
        runAsync(new SdkApi$32(context, callback, buildParams(context, params)));
    }
}
