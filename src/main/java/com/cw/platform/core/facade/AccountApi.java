package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;

/**
 * 账号操作统一门面。
 *
 * <p>各方法的实现位于原生库中，按调用编号分派。
 */
public class AccountApi {

    private static volatile boolean initialized;

    /**
     * This is synchronized on AccountApi.class, as is isInitialized, so the two never run at once.
     * The unsynchronized methods are not ordered against either of them.
     */
    public static synchronized void setLogEnabled(boolean enabled) {
        JniLib1611235744.cV(enabled, 942);
    }

    /**
     * This is package-private, so only classes in this package can call it.
     */
    static void init(Context context) {
        JniLib1611235744.cV(context, 943);
    }

    public static void bindAccount(Context context, PayOrder payOrder,
            ResultCallback<Void> callback) {
        // No argument is checked in Java. Null strings or a null callback are passed on to the
        // native call unchanged.
        JniLib1611235744.cV(context, payOrder, callback, 944);
    }

    /**
     * The argument order and count are the contract for call 945. Reordering these parameters
     * changes what is passed under that number.
     */
    public static void login(Context context, TouristInfo touristInfo, boolean forceLogin,
            ResultCallback<UserData> callback) {
        JniLib1611235744.cV(context, touristInfo, forceLogin, callback, 945);
    }

    public static void register(Context context, String token, String tgid,
            String accountId, ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, token, tgid, accountId, callback, 946);
    }

    public static void registerWithOption(Context context, String phone, String token,
            String name, boolean autoLogin, ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, phone, token, name, autoLogin, callback, 947);
    }

    public static void loginByPassword(Context context, String username, String password,
            boolean forceLogin, ResultCallback<UserData> callback) {
        JniLib1611235744.cV(context, username, password, forceLogin, callback, 948);
    }

    public static void refreshSession(Context context, long sessionId, String extraData,
            String generatorName, ResultCallback<UserData> callback) {
        JniLib1611235744.cV(context, sessionId, extraData, generatorName, callback, 949);
    }

    /**
     * amount is an int with no range check here, so zero or negative values are passed with call
     * 950 exactly as given.
     */
    public static void submitPayment(Context context, long sessionId, String extraData,
            String orderId, String name, int amount,
            ResultCallback<SessionInfo> callback) {
        JniLib1611235744.cV(context, sessionId, extraData, orderId, name, amount, callback, 950);
    }

    public static void logout(Context context, ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, callback, 951);
    }

    public static void verifyCode(Context context, String phone, String token,
            ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, phone, token, callback, 952);
    }

    public static void bindPhone(Context context, String phone, String verifyCode,
            String token, ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, phone, verifyCode, token, callback, 953);
    }

    public static void loginByPhone(Context context, String phone, String username,
            boolean forceLogin, ResultCallback<UserData> callback) {
        JniLib1611235744.cV(context, phone, username, forceLogin, callback, 954);
    }

    public static void unbindPhone(Context context, String type, String phone,
            ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, type, phone, callback, 955);
    }

    public static void resetPassword(Context context, String tgid, String phone,
            ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, tgid, phone, callback, 956);
    }

    public static void loginByThirdParty(Context context, String platform, String openId,
            boolean forceLogin, ResultCallback<UserData> callback) {
        JniLib1611235744.cV(context, platform, openId, forceLogin, callback, 957);
    }

    public static void checkAccount(Context context, String tgid, String phone,
            ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, tgid, phone, callback, 958);
    }

    /**
     * The result comes only from call 959. The synchronized modifier shares the class lock with
     * setLogEnabled.
     */
    public static synchronized boolean isInitialized() {
        return JniLib1611235744.cZ(959);
    }

    /**
     * The cast throws ClassCastException if call 960 yields another type. A null result is
     * returned as null.
     */
    public static LoginCredential getSession() {
        return (LoginCredential) JniLib1611235744.cL(960);
    }

    public static void queryUserInfo(Context context, String phone, String token,
            ResultCallback<LoginRecord> callback) {
        JniLib1611235744.cV(context, phone, token, callback, 961);
    }

    public static void autoLogin(Context context, String phone, String token,
            ResultCallback<UserData> callback) {
        JniLib1611235744.cV(context, phone, token, callback, 962);
    }

    public static void updateProfile(Context context, String phone, String token,
            ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, phone, token, callback, 963);
    }

    public static void deleteAccount(Context context, String phone, String token,
            ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, phone, token, callback, 964);
    }
}
