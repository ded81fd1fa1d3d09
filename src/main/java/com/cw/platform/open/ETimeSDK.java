/*
 * Static facade for the game code that keeps no state and passes its arguments through unchanged,
 * so any validation, threading or required call order lives behind Entrance rather than here.
 * Methods that take a listener hand it to Entrance together with the other arguments.
 */
package com.cw.platform.open;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.facade.Entrance;

/**
 * 对外开放接口
 */
public class ETimeSDK {
    /**
     * Every method delegates to the Entrance singleton.
     */
    public static void switchAccount(Context context) {
        Entrance.getInstance().switchAccount(context);
    }

    public static void go2UserCenter(Context context) {
        Entrance.getInstance().go2UserCenter(context);
    }

    public static void destroy(Context context) {
        Entrance.getInstance().destroy(context);
    }

    /**
     * Takes an Activity rather than a Context, as does the paired onPause below, so it can be
     * called from the host Activity's own onResume.
     */
    public static void onResume(Activity context) {
        Entrance.getInstance().onResume(context);
    }

    public static void onPause(Activity context) {
        Entrance.getInstance().onPause(context);
    }

    /**
     * Returns Entrance's value as is; nothing here substitutes a default for null.
     */
    public static String getPacketIdFileName() {
        return Entrance.getInstance().getPacketIdFileName();
    }

    public static void checkBindReward(Activity activity, String accessToken, String code, String userId, RewardListener rewardListener) {
        Entrance.getInstance().checkBindReward(activity, accessToken, code, userId, rewardListener);
    }

    /**
     * Same arguments as checkBindReward.
     */
    public static void checkVerifyReward(Activity activity, String accessToken, String code, String userId, RewardListener rewardListener) {
        Entrance.getInstance().checkVerifyReward(activity, accessToken, code, userId, rewardListener);
    }

    /**
     * The parameter is named activity but typed Context, so any Context is accepted; step and the
     * strings are forwarded without checks.
     */
    public static void collectData(Context activity, int step, String stepName, String roleId, String roleName, String serverId) {
        Entrance.getInstance().collectData(activity, step, stepName, roleId, roleName, serverId);
    }

    public static void exit(Context context, ExitListener listener) {
        Entrance.getInstance().exit(context, listener);
    }

    public static String getOAID(Context context) {
        return Entrance.getInstance().getOAID(context);
    }

    /**
     * The version comes back as an int from Entrance, unlike the String that SdkConfig.getVersion
     * returns in the host Application.
     */
    public static int getSdkVersion(Context context) {
        return Entrance.getInstance().getSdkVersion(context);
    }

    /**
     * gravity, port and debug are forwarded as given; no ranges or nulls are checked at this
     * layer.
     */
    public static void init(Context context, String gameAppCode, String gameName, String sdkKey, int gravity, String channelId, boolean debug, int port, InitListener initListener) {
        Entrance.getInstance().init(context, gameAppCode, gameName, sdkKey, gravity, channelId, debug, port, initListener);
    }

    public static void login(Context context, LoginListener listener) {
        Entrance.getInstance().login(context, listener);
    }

    /**
     * billType is a raw int passed straight through; its allowed values are not defined in this
     * class.
     */
    public static void pay(Context context, int billType, String accessToken, String gameName, String channelId, PayListener listener) {
        Entrance.getInstance().pay(context, billType, accessToken, gameName, channelId, listener);
    }

    /**
     * The result arrives as a VerifyInfo through the generic SimpleCallback rather than a
     * dedicated listener.
     */
    public static void verify(Context context, SimpleCallback<VerifyInfo> verifyInfoSimpleCallback) {
        Entrance.getInstance().verify(context, verifyInfoSimpleCallback);
    }
}
