package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.open.ExitListener;
import com.cw.platform.open.InitListener;
import com.cw.platform.open.LoginListener;
import com.cw.platform.open.PayListener;
import com.cw.platform.open.RewardListener;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.VerifyInfo;
import com.cw.platform.core.util.Logger;

/**
 * SDK统一调用入口
 */
public class Entrance {

    /**
     * volatile, together with the double check below, makes lazy creation visible to all threads
     * without taking the lock on every later call.
     */
    private static volatile Entrance instance;
    @SuppressWarnings("unused")
    private final static String TAG = Logger.formatTag("Entrance");

    private Entrance() {

    }

    public static Entrance getInstance() {
        if (Entrance.instance == null)
            synchronized (Entrance.class) {
                // Re-checked under the lock so that two threads passing the first check cannot
                // create two instances.
                if (Entrance.instance == null)
                    Entrance.instance = new Entrance();
            }

        return Entrance.instance;
    }
    /**
     * Like every public method here, the body hands this and the arguments unchanged to
     * JniLib1611235744.
     */
    public void attachContext(Context context) {
        JniLib1611235744.cV(this, context, 756);
    }
    /**
     * 绑定奖励检测.
     */
    public void checkBindReward(Activity activity, String appKey, String userId,
                                String accessToken, RewardListener listener) {
        JniLib1611235744.cV(this, activity, appKey, userId, accessToken, listener, 757);
    }
    /**
     * 认证奖励检测.
     */
    public void checkVerifyReward(Activity activity, String appKey,
                                  String userId, String accessToken, RewardListener listener) {
        JniLib1611235744.cV(this, activity, appKey, userId, accessToken, listener, 758);
    }

    /** 收集游戏数据 */
    public void collectData(Context context, int dataType, String userId, String levelName,
                            String gameArea, String roleId) {
        JniLib1611235744.cV(this, context, dataType, userId, levelName, gameArea, roleId, 759);
    }

    /**
     * 退出.
     * @param context
     * @param listener 回调函数.
     */
    public void exit(Context context, ExitListener listener) {
        JniLib1611235744.cV(this, context, listener, 760);
    }
    /**
     * 获取OAID唯一标识
     * @param context
     * @return oaid
     */
    public String getOAID(Context context) {
        return (String) JniLib1611235744.cL(this, context, 761);
    }
    /**
     * 获取包ID文件名
     * @return 文件名.
     */
    public String getPacketIdFileName() {
        return (String) JniLib1611235744.cL(this, 762);
    }

    /** 获取Sdk版本号 */
    public int getSdkVersion(Context context) {
        return JniLib1611235744.cI(this, context, 763);
    }
    /**
     * 进入账户中心
     */
    public void go2UserCenter(Context context) {
        JniLib1611235744.cV(this, context, 764);
    }

    /**
     * 初始化SDK.<br/>
     * @param listener  SDK初始化完成的回调函数.
     */
    public void init(final Context context, final String appId, final String appKey, final String appSecret, final int platformId,
              final String channel, boolean switchGame, int orientation, InitListener listener) {
        JniLib1611235744.cV(this, context, appId, appKey, appSecret, platformId, channel, switchGame, orientation, listener, 765);
    }
    /**
     * 登录
     * @param listener - 登录回调.
     */
    public void login(Context context, LoginListener listener) {
        JniLib1611235744.cV(this, context, listener, 766);
    }

    public void onPause(Activity activity) {
        JniLib1611235744.cV(this, activity, 767);
    }

    public void onResume(Activity activity) {
        JniLib1611235744.cV(this, activity, 768);
    }
    /**
     * 支付
     * @param listener 支付回调.
     */
    public void pay(Context context,int appKey, String userToken, String orderId,String point, PayListener listener) {
        // PayTask does not take these arguments directly. Its constructor expects orderTn,
        // serverId, payPoints and itemName, and it calls pay2, not pay.
        JniLib1611235744.cV(this, context, appKey, userToken, orderId, point, listener, 769);
    }

    /**
     * 游戏切换账号
     */
    public void switchAccount(Context context) {
        JniLib1611235744.cV(this, context, 770);
    }
    /**
     * 验证
     * @param listener 回调.
     */
    public void verify(Context context, SimpleCallback<VerifyInfo> listener) {
        JniLib1611235744.cV(this, context, listener, 771);
    }

    /**
     * Captures every init argument so the call to PlatformSdk.init can be deferred, for example
     * onto another thread. owner is stored but run never reads it.
     */
    static class InitTask implements Runnable {
        final Entrance owner;
        final Context context;
        final String appId;
        final String appKey;
        final String appSecret;
        final int platformId;
        final String channel;
        final boolean switchGame;
        final int orientation;
        final InitListener listener;

        InitTask(final Entrance owner, final Context context, final String appId, final String appKey, final String appSecret,
                 final int platformId, final String channel, final boolean switchGame, final int orientation, final InitListener listener) {
            this.owner = owner;
            this.context = context;
            this.appId = appId;
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.platformId = platformId;
            this.channel = channel;
            this.switchGame = switchGame;
            this.orientation = orientation;
            this.listener = listener;
        }

        /**
         * Forwards the arguments in the same order Entrance.init receives them. Changing either
         * signature means updating this call.
         */
        public void run() {
            PlatformSdk.getInstance().init(context, appId, appKey, appSecret, platformId, channel, switchGame, orientation, listener);
        }
    }

    /**
     * Deferred login. Like InitTask, it stores owner without using it and forwards context and
     * listener to PlatformSdk.login.
     */
    static class LoginTask implements Runnable {
        final Entrance owner;
        final Context context;
        final LoginListener listener;

        LoginTask(final Entrance owner, final Context context,
              final LoginListener listener) {
            this.owner = owner;
            this.context = context;
            this.listener = listener;
        }

        public void run() {
            PlatformSdk.getInstance().login(context, listener);
        }
    }

    /**
     * Deferred payment. Fields are passed to PlatformSdk.pay2 in the order orderTn, serverId,
     * payPoints, itemName, callback.
     */
    static class PayTask implements Runnable {
        final Entrance owner;
        final Context context;
        final String orderTn;
        final String serverId;
        final int payPoints;
        final String itemName;
        final PayListener callback;

        PayTask(
                final Entrance owner, final Context context, final String orderTn, final String serverId,
                final int payPoints, final String itemName, final PayListener callback) {
            this.owner = owner;
            this.context = context;
            this.orderTn = orderTn;
            this.serverId = serverId;
            this.payPoints = payPoints;
            this.itemName = itemName;
            this.callback = callback;
        }

        /**
         * pay2 is called on the PlatformSdk singleton at run time, not when the task is built.
         */
        public void run() {
            PlatformSdk.getInstance().pay2(context, orderTn, serverId, payPoints, itemName, callback);
        }
    }
}
