package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.bean.RewardClaim;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.AccountDatabase;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

/**
 * 账号操作统一门面。
 *
 * <p>Each request goes through SdkApi; its result comes back on the main thread through the
 * AccountApi$N wrapper, which first keeps what the next login needs.
 */
public class AccountApi {

    private static volatile boolean initialized;

    /**
     * This is synchronized on AccountApi.class, as is isInitialized, so the two never run at once.
     * The unsynchronized methods are not ordered against either of them.
     */
    public static synchronized void setLogEnabled(boolean enabled) {
        Logger.setEnabled(enabled);
    }

    /**
     * This is package-private, so only classes in this package can call it.
     */
    static void init(Context context) {
        initialized = true;
    }

    public static void claimReward(Context context, RewardClaim rewardClaim,
            ResultCallback<Void> callback) {
        SdkApi.submitRecord(context, rewardClaim, new AccountApi$4(callback, context));
    }

    /**
     * Guest login. With the guest saved on this device (TouristInfo.restore) it logs in as that
     * guest; with none, or with forceLogin, the server makes a new guest, which is then saved.
     */
    public static void login(Context context, TouristInfo touristInfo, boolean forceLogin,
            ResultCallback<UserData> callback) {
        TouristInfo guest = forceLogin ? null : touristInfo;
        SdkApi.queryByNameFlag(context, null == guest ? null : guest.getUsername(),
                null == guest ? null : guest.getPassword(), true, new AccountApi$18(guest, context, callback));
    }

    /**
     * Account registration with a name and a password; accountId is not sent.
     * The new account is logged in, and the callback, which must take it raw, gets its UserData.
     */
    public static void register(Context context, String username, String password,
            String accountId, ResultCallback<Void> callback) {
        SdkApi.queryUserByName(context, username, password, new AccountApi$12(context, username, password, callback));
    }

    /**
     * Phone registration in one step with a password is not offered by this build's server (the
     * screens register with registerByPhone, then set the password with setFirstPassword), so it is
     * refused as unsupported.
     */
    public static void registerWithOption(Context context, String phone, String token,
            String name, boolean autoLogin, ResultCallback<Void> callback) {
        new AccountApi$6(context, phone, name, callback).onError(ResultCodes.CODE_UNSUPPORTED, null);
    }

    /**
     * Account and password login; forceLogin keeps the password for the next, automatic login.
     */
    public static void loginByPassword(Context context, String username, String password,
            boolean forceLogin, ResultCallback<UserData> callback) {
        SdkApi.loginWithFlag(context, username, password, false,
                new AccountApi$2(context, username, password, forceLogin, callback));
    }

    /**
     * Sets the first password of an account that has none (userId is its user id, username its
     * name) and logs in with it.
     */
    public static void setFirstPassword(Context context, long userId, String username,
            String password, ResultCallback<UserData> callback) {
        SdkApi.loginWithTime(context, userId, username, password, new AccountApi$16(context, callback));
    }

    /**
     * Sends an SMS code to the phone (or, when that is empty, to the phone bound to the
     * account username), for the purpose type; userId is the user id or 0, extra extra data
     * or null.
     */
    public static void sendSmsCode(Context context, long userId, String username,
            String phone, String extra, int type,
            ResultCallback<SessionInfo> callback) {
        SdkApi.loginFull(context, userId, username, phone, extra, type, new AccountApi$15(callback, context));
    }

    /**
     * Ends the session on the server and here. The saved logins stay.
     */
    public static void logout(Context context, ResultCallback<Void> callback) {
        UserData user = DataManager.getInstance().getUserData(context);
        SdkApi.queryList(context, new AccountApi$7(context, null == user ? null : user.getToken(), callback));
    }

    /**
     * Checks the SMS code sent to the phone. A checked phone may then have its password
     * reset or be unbound.
     */
    public static void verifyCode(Context context, String phone, String code,
            ResultCallback<Void> callback) {
        SdkApi.queryByNamePair(context, phone, code, new AccountApi$19(context, phone, callback));
    }

    /**
     * Binds the phone to the logged-in account with its SMS code. The session's own login token
     * is sent, whatever token holds.
     */
    public static void bindPhone(Context context, String phone, String verifyCode,
            String token, ResultCallback<Void> callback) {
        SdkApi.updateStatus(context, phone, verifyCode, new AccountApi$20(context, phone, callback));
    }

    /**
     * Phone login: code is the SMS code sent to the phone. The phone and the token it gets
     * are kept for the next, automatic login.
     */
    public static void loginByPhone(Context context, String phone, String code,
            boolean forceLogin, ResultCallback<UserData> callback) {
        SdkApi.queryByNameWithFlag(context, phone, code, false, new AccountApi$14(context, phone, code, callback));
    }

    /**
     * Unbinds the phone from the logged-in account; the phone must have had its code checked by
     * verifyCode. A phone is the only kind (type) that can be bound.
     */
    public static void unbindPhone(Context context, String type, String phone,
            ResultCallback<Void> callback) {
        SdkApi.queryByName(context, phone, new AccountApi$13(callback, context));
    }

    /**
     * Sets the new password of the account bound to the phone, which must have had
     * its code checked by verifyCode.
     */
    public static void resetPassword(Context context, String phone, String password,
            ResultCallback<Void> callback) {
        SdkApi.submitNotice(context, phone, password, new AccountApi$10(callback, context, phone, password));
    }

    /**
     * No third-party platform is joined to this build, so the login is refused as unsupported.
     */
    public static void loginByThirdParty(Context context, String platform, String openId,
            boolean forceLogin, ResultCallback<UserData> callback) {
        new AccountApi$16(context, callback).onError(ResultCodes.CODE_UNSUPPORTED, null);
    }

    /**
     * Succeeds when the account username exists and has a phone bound, to which a code can be sent.
     */
    public static void checkAccount(Context context, String username, String phone,
            ResultCallback<Void> callback) {
        SdkApi.queryByNameAsync(context, username, new AccountApi$8(callback, context));
    }

    /**
     * The synchronized modifier shares the class lock with setLogEnabled.
     */
    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * The last login kept for the automatic one, null when none is: its type is an
     * AutoLoginActivity type, with the account and password, or the phone and its token, or the
     * account and its token.
     */
    public static LoginCredential getSession() {
        Context context = SdkHelper.getContext();
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(context);
        int type = prefs.getInt(Constants.PrefKeys.LOGIN_TYPE_KEY, -1);
        LoginCredential session = new LoginCredential();
        session.setType(type);
        if (AutoLoginActivity.TYPE_PHONE == type) {
            session.setUsername(prefs.getString(Constants.PrefKeys.SMS_PHONE_KEY));
            session.setToken(prefs.getString(Constants.PrefKeys.SMS_TOKEN_KEY));
        } else if (AutoLoginActivity.TYPE_TOKEN == type) {
            session.setUsername(prefs.getString(Constants.PrefKeys.USERNAME_KEY));
            session.setToken(prefs.getString(Constants.PrefKeys.PASSWORD));
        } else if (AutoLoginActivity.TYPE_ACCOUNT == type) {
            session.setUsername(prefs.getString(Constants.PrefKeys.USERNAME_KEY));
            session.setPassword(prefs.getString(Constants.PrefKeys.PASSWORD));
            LoginCredential saved = new AccountDatabase(context).getAccountByUsername(session.getUsername());
            session.setToken(null == saved ? null : saved.getToken());
        }
        return StringUtils.isEmpty(session.getUsername()) ? null : session;
    }

    /**
     * Phone registration with the SMS code: the record names the new account, which has
     * no password yet (see setFirstPassword).
     */
    public static void registerByPhone(Context context, String phone, String code,
            ResultCallback<LoginRecord> callback) {
        SdkApi.queryCountByName(context, phone, code, new AccountApi$17(callback, context));
    }

    /**
     * Automatic login with a login token that an earlier login gave: name is the phone or the
     * account name it was given to.
     */
    public static void autoLogin(Context context, String name, String token,
            ResultCallback<UserData> callback) {
        SdkApi.loginByName(context, name, token, new AccountApi$3(context, name, callback));
    }

    /**
     * Changes the login password of the logged-in account from oldPassword to newPassword.
     */
    public static void changePassword(Context context, String oldPassword, String newPassword,
            ResultCallback<Void> callback) {
        SdkApi.updateByNamePair(context, oldPassword, newPassword, new AccountApi$11(callback, context, newPassword));
    }

    /**
     * Removes the account name (a name or a phone) from the saved logins on this device; it is
     * no longer offered for the automatic login.
     */
    public static void deleteAccount(Context context, String name, String token,
            ResultCallback<Void> callback) {
        new AccountDatabase(context).removeAccount(name);
        TouristInfo.remove(context, name);
        LoginCredential session = getSession();
        if (null != session && session.getUsername().equals(name)) {
            SharedPrefsUtil.getInstance(context).putInt(Constants.PrefKeys.LOGIN_TYPE_KEY, -1);
        }
        new AccountApi$5(callback, context).onSuccess(null);
    }

    /**
     * Keeps a login for the automatic one: the account and its password, the phone and its token,
     * or the account and its token (TYPE_TOKEN). An account keeps its bound phone too, by which
     * a reset of its password finds it (keepPassword).
     */
    static void saveSession(Context context, int type, String name, String secret) {
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(context);
        prefs.putInt(Constants.PrefKeys.LOGIN_TYPE_KEY, type);
        if (AutoLoginActivity.TYPE_PHONE == type) {
            prefs.putString(Constants.PrefKeys.SMS_PHONE_KEY, name);
            prefs.putString(Constants.PrefKeys.SMS_TOKEN_KEY, secret);
        } else {
            prefs.putString(Constants.PrefKeys.USERNAME_KEY, name);
            prefs.putString(Constants.PrefKeys.PASSWORD, secret);
            prefs.putString(Constants.PrefKeys.SMS_PHONE_KEY, DataManager.getInstance().getUserData(context).getPhone());
        }
    }

    /**
     * A password changed or reset follows into the kept login and the saved accounts, so the next
     * automatic login uses it. The account is named, or (name null) is the kept one when its
     * bound phone is phone.
     */
    static void keepPassword(Context context, String name, String phone, String password) {
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(context);
        LoginCredential session = getSession();
        if (null == name && null != session && phone.equals(prefs.getString(Constants.PrefKeys.SMS_PHONE_KEY))) {
            name = session.getUsername();
        }
        if (null != session && AutoLoginActivity.TYPE_ACCOUNT == session.getType() && session.getUsername().equals(name)) {
            prefs.putString(Constants.PrefKeys.PASSWORD, password);
        }
        AccountDatabase accounts = new AccountDatabase(context);
        LoginCredential saved = accounts.getAccountByUsername(name);
        if (null != saved) {
            saved.setPassword(password);
            accounts.saveAccount(saved);
        }
    }
}
