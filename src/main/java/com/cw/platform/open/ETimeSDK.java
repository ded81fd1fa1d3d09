package com.cw.platform.open;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.facade.Entrance;

/**
 * 对外开放接口
 */
public class ETimeSDK {
    /**
     * The first six methods delegate to the Entrance singleton; the rest pass their arguments to
     * JniLib1611235744.
     */
    public static void switchAccount(Context context) {
        Entrance.getInstance().switchAccount(context);
    }

    public static void go2UserCenter(Context context) {
        Entrance.getInstance().go2UserCenter(context);
    }

    public static void destroy(Context context) {
        Entrance.getInstance().attachContext(context);
    }

    public static void onResume(Activity context) {
        Entrance.getInstance().onResume(context);
    }

    public static void onPause(Activity context) {
        Entrance.getInstance().onPause(context);
    }

    public static String getPacketIdFileName() {
        return Entrance.getInstance().getPacketIdFileName();
    }

    /**
     * Each JniLib1611235744 call ends with its own fixed constant (2431 to 2440 here, 2441 and
     * 2442 in UserInfo and VerifyInfo). No two methods share one, so copy none of them when adding
     * a method.
     */
    public static void checkBindReward(Activity activity, String accessToken, String code, String userId, RewardListener rewardListener) {
        JniLib1611235744.cV(activity, accessToken, code, userId, rewardListener, 2431);
    }

    /**
     * Same arguments as checkBindReward; only the trailing constant differs.
     */
    public static void checkVerifyReward(Activity activity, String accessToken, String code, String userId, RewardListener rewardListener) {
        JniLib1611235744.cV(activity, accessToken, code, userId, rewardListener, 2432);
    }

    public static void collectData(Context activity, int step, String stepName, String roleId, String roleName, String serverId) {
        JniLib1611235744.cV(activity, step, stepName, roleId, roleName, serverId, 2433);
    }

    public static void exit(Context context, ExitListener listener) {
        JniLib1611235744.cV(context, listener, 2434);
    }

    /**
     * The returned object is cast to String, so anything of another type throws ClassCastException
     * here.
     */
    public static String getOAID(Context context) {
        return (String) JniLib1611235744.cL(context, 2435);
    }

    public static int getSdkVersion(Context context) {
        return JniLib1611235744.cI(context, 2436);
    }

    /**
     * Shares its listener pattern with login, pay and exit: the outcome comes back through the
     * listener, not a return value.
     */
    public static void init(Context context, String gameAppCode, String gameName, String sdkKey, int gravity, String channelId, boolean debug, int port, InitListener initListener) {
        JniLib1611235744.cV(context, gameAppCode, gameName, sdkKey, gravity, channelId, debug, port, initListener, 2437);
    }

    public static void login(Context context, LoginListener listener) {
        JniLib1611235744.cV(context, listener, 2438);
    }

    public static void pay(Context context, int billType, String accessToken, String gameName, String channelId, PayListener listener) {
        JniLib1611235744.cV(context, billType, accessToken, gameName, channelId, listener, 2439);
    }

    public static void verify(Context context, SimpleCallback<VerifyInfo> verifyInfoSimpleCallback) {
        JniLib1611235744.cV(context, verifyInfoSimpleCallback, 2440);
    }
}
