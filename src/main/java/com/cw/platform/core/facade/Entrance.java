/*
 * Gives the game one lazily created singleton whose calls are all handed on to the PlatformSdk
 * singleton. init, login and pay copy their arguments into Runnable tasks posted with
 * SdkHelper.runOnUiThread, so PlatformSdk receives those calls on the UI thread. The other calls
 * go straight through on the caller's thread, and getPacketIdFileName returns a constant without
 * touching PlatformSdk.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.open.ExitListener;
import com.cw.platform.open.InitListener;
import com.cw.platform.open.LoginListener;
import com.cw.platform.open.PayListener;
import com.cw.platform.open.RewardListener;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.VerifyInfo;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;

/**
 * SDK统一调用入口
 */
public class Entrance {

    /**
     * Volatile so the double-checked lock never publishes a half-built instance.
     */
    private static volatile Entrance instance;
    @SuppressWarnings("unused")
    private final static String TAG = Logger.formatTag("Entrance");

    private Entrance() {

    }

    /**
     * Created on first use. The second null check inside the lock stops two racing threads from
     * each building one.
     */
    public static Entrance getInstance() {
        if (Entrance.instance == null)
            synchronized (Entrance.class) {
                if (Entrance.instance == null)
                    Entrance.instance = new Entrance();
            }

        return Entrance.instance;
    }
    /**
     * Called by ETimeSDK.destroy: tears the SDK down for this context.
     */
    public void destroy(Context context) {
        // Tear-down goes straight through on the caller's thread, unlike init, login and pay.
        PlatformSdk.getInstance().destroy(context);
    }
    /**
     * 绑定奖励检测.
     */
    public void checkBindReward(Activity activity, String appKey, String userId,
                                String accessToken, RewardListener listener) {
        // All five arguments pass through unchanged.
        PlatformSdk.getInstance().checkBindReward(activity, appKey, userId, accessToken, listener);
    }
    /**
     * 认证奖励检测.
     */
    public void checkVerifyReward(Activity activity, String appKey,
                                  String userId, String accessToken, RewardListener listener) {
        PlatformSdk.getInstance().checkVerifyReward(activity, appKey, userId, accessToken, listener);
    }

    /** 收集游戏数据 */
    public void collectData(Context context, int step, String stepName, String roleId,
                            String roleName, String serverId) {
        // The step number and its name pass through with the role and server exactly as given.
        PlatformSdk.getInstance().collectData(context, step, stepName, roleId, roleName, serverId);
    }

    /**
     * 退出.
     * @param context
     * @param listener 回调函数.
     */
    public void exit(Context context, ExitListener listener) {
        PlatformSdk.getInstance().exit(context, listener);
    }
    /**
     * 获取OAID唯一标识
     * @param context
     * @return oaid
     */
    public String getOAID(Context context) {
        // Returns whatever PlatformSdk reports, on the caller's thread.
        return PlatformSdk.getInstance().getOAID(context);
    }
    /**
     * 获取包ID文件名
     * @return 文件名.
     */
    public String getPacketIdFileName() {
        // A fixed constant, so neither a context nor the SDK is needed.
        return Constants.Defaults.PACKET_ID_FILE;
    }

    /** 获取Sdk版本号 */
    public int getSdkVersion(Context context) {
        return PlatformSdk.getInstance().getSdkVersion(context);
    }
    /**
     * 进入账户中心
     */
    public void go2UserCenter(Context context) {
        PlatformSdk.getInstance().go2UserCenter(context);
    }

    /**
     * 初始化SDK.<br/>
     * @param listener  SDK初始化完成的回调函数.
     */
    public void init(final Context context, final String appId, final String signKey, final String packetId, final int debugMode,
              final String superAppId, boolean enableFCM, int channelId, InitListener listener) {
        // The arguments are copied into InitTask and the call is posted, so init may return before
        // PlatformSdk.init has run.
        SdkHelper.runOnUiThread(new InitTask(this, context, appId, signKey, packetId, debugMode, superAppId, enableFCM, channelId, listener));
    }
    /**
     * 登录
     * @param listener - 登录回调.
     */
    public void login(Context context, LoginListener listener) {
        // Posted like init, so login may return before PlatformSdk.login runs.
        SdkHelper.runOnUiThread(new LoginTask(this, context, listener));
    }

    public void onPause(Activity activity) {
        // Lifecycle calls are forwarded directly and run on whatever thread the game uses.
        PlatformSdk.getInstance().onPause(activity);
    }

    public void onResume(Activity activity) {
        PlatformSdk.getInstance().onResume(activity);
    }
    /**
     * 支付
     * @param listener 支付回调.
     */
    public void pay(Context context,int serverId, String orderNo, String amount,String remark, PayListener listener) {
        // PayTask hands its fields to PlatformSdk.pay as serverId, orderNo, amount and remark, in that order.
        SdkHelper.runOnUiThread(new PayTask(this, context, String.valueOf(serverId), orderNo,
                Integer.parseInt(amount), remark, listener));
    }

    /**
     * 游戏切换账号
     */
    public void switchAccount(Context context) {
        // Forwarded directly, like the lifecycle calls.
        PlatformSdk.getInstance().switchAccount(context);
    }
    /**
     * 验证
     * @param listener 回调.
     */
    public void verify(Context context, SimpleCallback<VerifyInfo> listener) {
        // The listener is handed on, and Entrance neither waits for nor reads the result.
        PlatformSdk.getInstance().verify(context, listener);
    }

    /**
     * A snapshot of init's arguments, kept until the posted task runs.
     */
    static class InitTask implements Runnable {
        final Entrance owner;
        final Context context;
        final String appId;
        final String signKey;
        final String packetId;
        final int debugMode;
        final String superAppId;
        final boolean enableFCM;
        final int channelId;
        final InitListener listener;

        InitTask(final Entrance owner, final Context context, final String appId, final String signKey, final String packetId,
                 final int debugMode, final String superAppId, final boolean enableFCM, final int channelId, final InitListener listener) {
            this.owner = owner;
            this.context = context;
            this.appId = appId;
            this.signKey = signKey;
            this.packetId = packetId;
            this.debugMode = debugMode;
            this.superAppId = superAppId;
            this.enableFCM = enableFCM;
            this.channelId = channelId;
            this.listener = listener;
        }

        /**
         * Looks up the PlatformSdk singleton only when the task runs, after the post.
         */
        public void run() {
            PlatformSdk.getInstance().init(context, appId, signKey, packetId, debugMode, superAppId, enableFCM, channelId, listener);
        }
    }

    /**
     * Follows the same posting pattern as InitTask, holding just the context and the listener.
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
     * Deferred payment. Fields are passed to PlatformSdk.pay in the order serverId, orderNo,
     * amount, remark, callback.
     */
    static class PayTask implements Runnable {
        final Entrance owner;
        final Context context;
        /**
         * The server id as text, converted by pay: 12 becomes "12".
         */
        final String serverId;
        final String orderNo;
        /**
         * A whole number parsed from the amount text that pay receives. "600" becomes 600, while
         * "6.00" or an empty string makes Integer.parseInt throw in pay's caller before any task
         * is posted.
         */
        final int amount;
        final String remark;
        final PayListener callback;

        PayTask(
                final Entrance owner, final Context context, final String serverId, final String orderNo,
                final int amount, final String remark, final PayListener callback) {
            this.owner = owner;
            this.context = context;
            this.serverId = serverId;
            this.orderNo = orderNo;
            this.amount = amount;
            this.remark = remark;
            this.callback = callback;
        }

        /**
         * pay is called on the PlatformSdk singleton at run time, not when the task is built.
         */
        public void run() {
            PlatformSdk.getInstance().pay(context, serverId, orderNo, amount, remark, callback);
        }
    }
}
