package com.cw.platform.core.facade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.activity.LoadingActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.DeviceInfo;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.SdkConfig;
import com.cw.platform.core.util.ThreadPoolManager;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.permission.PermissionResult;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.open.ExitListener;
import com.cw.platform.open.InitListener;
import com.cw.platform.open.LoginListener;
import com.cw.platform.open.PayListener;
import com.cw.platform.open.RewardListener;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.VerifyInfo;

import java.util.List;

// Methods that pass an index to JniLib1611235744 have their bodies executed by that native library.
public class PlatformSdk implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = Logger.formatTag("Core");

    /**
     * Process-wide singleton created lazily by getInstance(); the constructor is private, so every
     * caller shares one set of listeners and guard flags.
     */
    private static PlatformSdk instance;
    /**
     * Each flag is a re-entry guard for init, login or pay. It is set under its matching lock and
     * cleared when the flow reports back, or at the latest by a delayed task, so a second call
     * inside the window is dropped rather than queued.
     */
    volatile boolean initing = false, logging = false, paying = false;
    /**
     * Read by login() and pay2(), which refuse to run while it is false. Set by the init callback
     * (PlatformSdk$29) when the server's init data arrives, and cleared by destroy().
     */
    volatile boolean initialized;
    /**
     * Zero-length arrays used only as monitors. Separate locks let the init, login and pay guards
     * be checked independently of each other.
     */
    private static final byte[] initLock = new byte[0];
    private static final byte[] loginLock = new byte[0];
    private static final byte[] payLock = new byte[0];
    /**
     * Package-private so helper runnables in this package can call back on them. Each is replaced
     * on the next accepted call, so only the latest caller hears the outcome.
     */
    InitListener initListener;
    LoginListener loginListener;
    PayListener payListener;
    ExitListener exitListener;
    RewardListener rewardBindListener;
    RewardListener rewardVerifyListener;
    /**
     * Last Activity passed to login() or pay2(). A non-Activity context leaves the previous value
     * in place.
     */
    private Activity mainActivity;
    private boolean lifecycleRegistered;

    private PlatformSdk() {
    }

    /**
     * Double-checked: the class lock is taken only while instance is still null.
     */
    public static PlatformSdk getInstance() {
        if (null == instance) {
            synchronized (PlatformSdk.class) {
                if (null == instance) {
                    instance = new PlatformSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once if another init is still inside its 10-second guard window. signKey is
     * masked in the log.
     */
    public void init(Context context, String appId, String signKey, String packetId, int debugMode, String superAppId,
            boolean enableFCM, int channelId, InitListener listener) {
        Logger.writeWarn(TAG, "init() called with: ctx = [" + context + "], appId = [" + appId
                + "], signKey = [***], packetId = [" + packetId + "], debugMode = [" + debugMode
                + "], superAppId = [" + superAppId + "], enableFCM = [" + enableFCM + "], channelId = [" + channelId
                + "], listener = [" + listener + "]");
        // The check and the set happen under one lock, so two concurrent callers cannot both pass.
        synchronized (initLock) {
            if (initing) {
                Logger.writeInfoNative(TAG, "init: 正在初始化,请勿重复");
                return;
            }
            initing = true;
        }
        // Release the guard if initialization never reports back
        ThreadPoolManager.runDelayed(new Runnable() {
            @Override
            public void run() {
                // After 10000 ms the flag is cleared whether or not init finished, so a later
                // init() can run again.
                if (initing) {
                    initing = false;
                }
            }
        }, 10000L, true);
        // Stored before doInit, so a result reported during or after doInit reaches this listener.
        initListener = listener;
        // Any existing float window is torn down before initialising again.
        FloatManager.getInstance().destroy();
        doInit(context, appId, signKey, packetId, superAppId, debugMode, enableFCM, channelId);
        // Permissions are requested only after doInit has been started. The result list is handed
        // on without being examined here.
        PermissionManager.loadPermissionList(context, new SimpleCallback<List<PermissionResult>>() {
            @Override
            public void callback(List<PermissionResult> result) {
                handlePermissionResults(result);
            }

            public void handlePermissionResults(List<PermissionResult> results) {
                for (PermissionResult result : results) {
                    Logger.writeInfoNative(TAG, "permission " + result.getPermission() + " granted: " + result.isGranted());
                }
            }
        });
    }

    /**
     * If the context is an Activity, it is recorded as the main Activity even when the call is
     * then refused.
     */
    public void login(Context context, LoginListener listener) {
        Logger.writeWarn(TAG, "login() called with: ctx = [" + context + "], listener = [" + listener + "]");
        if (context instanceof Activity) {
            Logger.writeWarn(TAG, "login saveMainActivity: " + context);
            Activity activity = (Activity) context;
            // SdkHelper.finishActivity is called with the activity before the activity is stored.
            SdkHelper.finishActivity(activity);
            mainActivity = activity;
        }
        // Not initialised: a toast is shown and the listener passed in gets no callback.
        // loginListener keeps its old value.
        if (!isInitialized()) {
            ToastUtils.showLongToast(context,
                    ResUtils.getStringByName(context, "cw_error_not_init"));
            return;
        }
        synchronized (loginLock) {
            if (logging) {
                Logger.writeInfoNative(TAG, "login: 正在登录, 请勿重复...");
                return;
            }
            logging = true;
        }
        // Release the guard if the login flow never reports back
        ThreadPoolManager.runDelayed(new Runnable() {
            @Override
            public void run() {
                // 3000 ms guard window, shorter than the 10000 ms used by init.
                if (logging) {
                    logging = false;
                }
            }
        }, 3000L, true);
        // Assigned only after the guard is taken, so a dropped duplicate call does not replace the
        // active listener.
        loginListener = listener;
        startLogin(context);
    }

    private boolean isInitialized() {
        return initialized;
    }

    /**
     * Each refusal (not initialised, mode check, already paying) calls listener.onFail() on the UI
     * thread when listener is non-null, then returns. amount is logged as price.
     */
    public void pay2(final Context context, final String serverId, final String orderNo, final int amount, final String remark, final PayListener listener) {
        Logger.writeWarn(TAG, "pay() called with: ctx = [" + context + "], serverId = [" + serverId + "], order = ["
                + orderNo + "], price = [" + amount + "], desc = [" + remark + "], listener = [" + listener + "]");
        if (context instanceof Activity) {
            Logger.writeWarn(TAG, "pay saveMainActivity: " + context);
            Activity activity = (Activity) context;
            SdkHelper.finishActivity(activity);
            mainActivity = activity;
        }
        if (!isInitialized()) {
            ToastUtils.showLongToast(context,
                    ResUtils.getStringByName(context, "cw_error_not_init"));
            if (listener != null) {
                SdkHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }

            return;
        }

        // Continues only when DataManager reports tourist mode. Otherwise the not-login message is
        // shown.
        if (!DataManager.getInstance().isTouristMode(context)) {
            ToastUtils.showLongToast(context,
                    ResUtils.getStringByName(context, "cw_error_not_login"));
            if (listener != null) {
                SdkHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }

            return;
        }
        // A duplicate pay call reports onFail to its own listener, while a duplicate login is
        // dropped silently.
        synchronized (payLock) {
            if (paying) {
                Logger.writeInfoNative(TAG, "pay: 正在支付, 请勿重复...");
                if (listener != null) {
                    SdkHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail();
                        }
                    });
                }
                return;
            }
            paying = true;
        }
        // Release the guard if the payment flow never reports back
        ThreadPoolManager.runDelayed(new Runnable() {
            @Override
            public void run() {
                // 5000 ms guard window.
                if (paying) {
                    paying = false;
                }
            }
        }, 5000, true);

        // Assigned only after every check passes, so a rejected call leaves the previous
        // payListener in place.
        payListener = listener;
        // The flag is reset to false before each accepted payment starts.
        SharedPrefsUtil.getInstance(context).putBoolean("pay_no_callback", false);
        // Payment continues in the verifyStatus callback. The value 2 is passed unchanged to
        // RewardVerifier.
        RewardVerifier.getInstance().verifyStatus(context, 2, new SimpleCallback<Void>() {
            @Override
            public void callback(Void result) {
                handleResult(result);
            }

            public void handleResult(Void result) {
                JniLib1611235744.cV(this, result, 679);
            }
        });
    }

    private void hideFloatWindow() {
        FloatManager.getInstance().hide();
    }

    /**
     * Only hides the float window; the activity is not used.
     */
    public void onPause(Activity context) {
        hideFloatWindow();
    }

    /**
     * Package-private accessor. It returns null until an Activity has been passed to login() or
     * pay2().
     */
    Activity getMainActivity() {
        return mainActivity;
    }

    private void onAppBackground(Context context) {
        JniLib1611235744.cV(this, context, 725);
    }

    private void startExitInner(Context context) {
        JniLib1611235744.cV(this, context, 726);
    }

    private void startLoginInner(Context context) {
        JniLib1611235744.cV(this, context, 727);
    }

    private boolean checkSomeState(Context context) {
        return JniLib1611235744.cZ(this, context, 728);
    }

    private SdkInfo getSdkInfo(Context context) {
        SdkInfo info = new SdkInfo();
        info.setHostPackageName(context.getPackageName());
        return info;
    }

    private void doInit(Context context, String appId, String signKey, String packetId, String superPacketId, int debug, boolean enableFCM, int companyId) {
        final Context app = context.getApplicationContext();
        DataManager.getInstance().initialize(app);
        GlobalData data = DataManager.getInstance().getGlobalData(app);
        data.setAppId(appId);
        data.setAppKey(signKey);
        // A game that gives no packet id has it in the packet id file of its assets.
        data.setChannelId(TextUtils.isEmpty(packetId) ? SdkHelper.readPacketId(app) : packetId);
        data.setDebugMode(debug == 1);
        data.setSdkVersion(SdkConfig.getVersion());
        data.setDeviceId(DeviceInfo.getDeviceId(app));
        data.setDeviceModel(DeviceInfo.getModel());
        data.setSdkInfo(getSdkInfo(app));
        if (!lifecycleRegistered) {
            lifecycleRegistered = true;
            SdkHelper.getApp().registerActivityLifecycleCallbacks(this);
        }
        boolean loading = SdkConfigs.load(app).isShowInitLoading();
        if (loading) {
            LoadingActivity.start(context);
        }
        // The device is activated first; the init data is asked for once the activation answers.
        final PlatformSdk$29 initCallback = new PlatformSdk$29(this, loading, context);
        InitRequest.queryUserInfo(app, new ResultCallback<AppInfo>() {
            @Override
            public void onSuccess(AppInfo info) {
                InitRequest.queryInitData(app, initCallback);
            }

            @Override
            public void onError(int code, String message) {
                initCallback.onError(code, message);
            }
        });
    }

    private void setPayListener(PayListener payListener) {
        JniLib1611235744.cV(this, payListener, 731);
    }

    final void scheduleDownload(Context context, int mode, boolean scheduleNow) {
        JniLib1611235744.cV(this, context, mode, scheduleNow, 732);
    }

    private void onActivityReady(Activity ctx) {
        JniLib1611235744.cV(this, ctx, 733);
    }

    private void onDialogShow(Context context, int type) {
        JniLib1611235744.cV(this, context, type, 734);
    }

    private void onDialogHide(Context context, int type) {
        JniLib1611235744.cV(this, context, type, 735);
    }

    private void onFloatShow(Context context, int type) {
        JniLib1611235744.cV(this, context, type, 736);
    }

    private void onFloatHide(Context context, int type) {
        JniLib1611235744.cV(this, context, type, 737);
    }

    private void onSdkReset() {
        JniLib1611235744.cV(this, 738);
    }

    private void prepareDialogShow(Context context) {
        JniLib1611235744.cV(this, context, 739);
    }

    private void prepareDialogHide(Context context) {
        JniLib1611235744.cV(this, context, 740);
    }

    private void prepareFloatShow(Context context) {
        JniLib1611235744.cV(this, context, 741);
    }

    private void prepareFloatHide(Context context) {
        JniLib1611235744.cV(this, context, 742);
    }

    private void onAppStart(Context context) {
        JniLib1611235744.cV(this, context, 743);
    }

    private void onAppStop(Context context) {
        JniLib1611235744.cV(this, context, 744);
    }

    public void showUserCenter(Context context) {
        JniLib1611235744.cV(this, context, 693);
    }

    public void startLogin(Context context) {
        JniLib1611235744.cV(this, context, 694);
    }

    public void showExitDialog(Context context) {
        JniLib1611235744.cV(this, context, 695);
    }

    public void showAccountInfo(Context context) {
        JniLib1611235744.cV(this, context, 696);
    }

    public void setDebugMode(boolean isDebug) {
        DataManager.getInstance().getGlobalData(SdkHelper.getContext()).setDebugMode(isDebug);
    }

    public void showDownloadDialog(Activity context, int status, boolean singleDismissFlag, DownloadAppDialog.DismissListener callback) {
        JniLib1611235744.cV(this, context, status, singleDismissFlag, callback, 698);
    }

    public void showFloatWindow(Context context, boolean show, int tag) {
        JniLib1611235744.cV(this, context, show, tag, 699);
    }

    void onRewardBind(String eventId) {
        JniLib1611235744.cV(this, eventId, 700);
    }

    void onRewardVerify(String eventId) {
        JniLib1611235744.cV(this, eventId, 701);
    }

    public void checkBindReward(final Activity activity, final String orderId, final String eventName, final String devPayInfo, final RewardListener listener) {
        JniLib1611235744.cV(this, activity, orderId, eventName, devPayInfo, listener, 702);
    }

    public void checkVerifyReward(final Activity activity, final String orderId, final String eventName, final String devPayInfo, final RewardListener listener) {
        JniLib1611235744.cV(this, activity, orderId, eventName, devPayInfo, listener, 703);
    }

    public void collectData(Context context, int isSuccess, String logContent, String logLabel, String logTag, String serverUrl) {
        JniLib1611235744.cV(this, context, isSuccess, logContent, logLabel, logTag, serverUrl, 704);
    }

    public void destroy(Context context) {
        FloatManager.getInstance().destroy();
        initialized = false;
        DataManager.getInstance().setSdkInitialized(context, false);
    }

    public void exit(Context context, ExitListener exitListener) {
        JniLib1611235744.cV(this, context, exitListener, 706);
    }

    public void onGameStart() {
        JniLib1611235744.cV(this, 707);
    }

    public void onGameStop() {
        JniLib1611235744.cV(this, 708);
    }

    public void onGameResume() {
        if (null != mainActivity) {
            onResume(mainActivity);
        }
    }

    public void onGamePause() {
        hideFloatWindow();
    }

    void clearSession() {
        JniLib1611235744.cV(this, 711);
    }

    public void onLevelChange() {
        JniLib1611235744.cV(this, 712);
    }

    void onRoleChange() {
        JniLib1611235744.cV(this, 713);
    }

    void onServerChange() {
        JniLib1611235744.cV(this, 714);
    }

    public void onAccountChange() {
        JniLib1611235744.cV(this, 715);
    }

    public String getOAID(Context context) {
        return (String) JniLib1611235744.cL(this, context, 716);
    }

    /**
     * Returns the fixed value 560; the context is not read.
     */
    public int getSdkVersion(Context context) {
        return 560;
    }

    public void go2UserCenter(Context context) {
        JniLib1611235744.cV(this, context, 717);
    }

    public void updateAlbumWindow(Context context, int albumVisibility) {
        JniLib1611235744.cV(this, context, albumVisibility, 718);
    }

    public void updateMapWindow(Context context, int map) {
        JniLib1611235744.cV(this, context, map, 719);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The game's main Activity, named in the manifest, is recorded as soon as it is created.
        if (activity.getClass().getName().equals(SdkConfigs.load(activity).getMainActivityName())) {
            mainActivity = activity;
        }
    }

    /**
     * Started, resumed, paused, stopped and destroyed do nothing. Only created and
     * save-instance-state are forwarded.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The process may be killed once state is saved, so the cached data is written now.
        DataManager.getInstance().saveCache(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void onResume(Activity context) {
        // The float window comes back on resume once a user is logged in.
        if (DataManager.getInstance().isLoggedIn(context)) {
            showFloatWindow(context, true, 0);
        }
    }

    public void switchAccount(Context context) {
        JniLib1611235744.cV(this, context, 723);
    }

    public void verify(Context context, SimpleCallback<VerifyInfo> callback) {
        JniLib1611235744.cV(this, context, callback, 724);
    }

}
