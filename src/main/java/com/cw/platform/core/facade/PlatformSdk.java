package com.cw.platform.core.facade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.PayCenterActivity;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.helper.TaskRunner;
import com.cw.platform.core.util.DeviceInfo;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.SdkConfig;
import com.cw.platform.core.util.ThreadPoolManager;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.download.DownloadManager;
import com.cw.platform.core.util.permission.PermissionResult;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.open.ExitListener;
import com.cw.platform.open.InitListener;
import com.cw.platform.open.LoginListener;
import com.cw.platform.open.PayListener;
import com.cw.platform.open.RewardListener;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.UserInfo;
import com.cw.platform.open.VerifyInfo;

import java.io.File;
import java.util.List;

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
     * Read by login() and pay(), which refuse to run while it is false. Set by the init callback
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
     * Last Activity passed to login() or pay(). A non-Activity context leaves the previous value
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
    public void pay(final Context context, final String serverId, final String orderNo, final int amount, final String remark, final PayListener listener) {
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
        SharedPrefsUtil.getInstance(context).putBoolean(Constants.PrefKeys.PAY_NO_CALLBACK_KEY, false);
        // Payment continues in the verifyStatus callback. The value 2 is passed unchanged to
        // RewardVerifier.
        RewardVerifier.getInstance().verifyStatus(context, 2, new SimpleCallback<Void>() {
            @Override
            public void callback(Void result) {
                handleResult(result);
            }

            public void handleResult(Void result) {
                // The real-name gate has passed: the pay center takes the order from here.
                PayCenterActivity.start(context, amount, serverId, orderNo, remark);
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
     * pay().
     */
    Activity getMainActivity() {
        return mainActivity;
    }

    private void onAppBackground(Context context) {
        // Nothing of the SDK stays over a game in the background; its data is kept.
        hideFloatWindow();
        DataManager.getInstance().saveCache(context);
    }

    /**
     * The user confirmed the exit on the SDK's exit screen (ExitActivity): the game is told to
     * exit. Public so that the screen can report it.
     */
    public void startExitInner(Context context) {
        Logger.writeWarn(TAG, "exit confirmed on " + context);
        SdkHelper.runOnUiThread(new PlatformSdk$21(this));
    }

    /**
     * A login the SDK starts by itself, not through the game's login call: the game's listener
     * stays, and the guard is taken as login() takes it.
     */
    private void startLoginInner(Context context) {
        synchronized (loginLock) {
            if (logging) {
                return;
            }
            logging = true;
        }
        startLogin(context);
    }

    /**
     * The checks made for a logged-in account (the rewards, the role data) need an initialised
     * SDK and a user.
     */
    private boolean isInitializedAndLoggedIn(Context context) {
        return isInitialized() && DataManager.getInstance().isLoggedIn(context);
    }

    private SdkInfo getSdkInfo(Context context) {
        SdkInfo info = new SdkInfo();
        info.setHostPackageName(context.getPackageName());
        return info;
    }

    private void doInit(Context context, String appId, String signKey, String packetId, String superAppId, int debug, boolean enableFCM, int channelId) {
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
            LoadingUtils.getInstance().register(context);
        }
        // The device is activated first; the init data is asked for once the activation answers.
        final PlatformSdk$29 initCallback = new PlatformSdk$29(this, loading, context);
        InitRequest.queryAppInfo(app, new ResultCallback<AppInfo>() {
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
        this.payListener = payListener;
    }

    /**
     * Looks in the downloads folder for a complete copy of the update the init data offers, then
     * opens the update screen (PlatformSdk$30). mode 1 is a forced update. Not now: on the task
     * runner.
     */
    final void scheduleDownload(Context context, int mode, boolean scheduleNow) {
        if (!scheduleNow) {
            TaskRunner.getInstance().execute(new PlatformSdk$3(this, context, mode));
            return;
        }
        String url = DataManager.getInstance().getInitData(context).getUpdateUrl();
        File dir = new File(Constants.StoragePaths.DOWN_DIR);
        dir.mkdirs();
        DownloadManager.download(url, dir, new PlatformSdk$30(this, context, url, mode));
    }

    /**
     * The game's main screen is in front again: its float window comes back.
     */
    private void onActivityReady(Activity ctx) {
        if (ctx == mainActivity) {
            onResume(ctx);
        }
    }

    /**
     * An SDK dialog of the given type covers the game; the float window steps aside.
     */
    private void onDialogShow(Context context, int type) {
        Logger.writeInfoNative(TAG, "onDialogShow: " + type);
        prepareDialogShow(context);
    }

    private void onDialogHide(Context context, int type) {
        Logger.writeInfoNative(TAG, "onDialogHide: " + type);
        prepareDialogHide(context);
    }

    /**
     * The float item with the id type gets its red mark (PlatformSdk$28, on the UI thread).
     */
    private void onFloatShow(Context context, int type) {
        SdkHelper.runOnUiThread(new PlatformSdk$28(this, context, type));
    }

    /**
     * The marks go: the plain settings, with no marked item, are applied again.
     */
    private void onFloatHide(Context context, int type) {
        Logger.writeInfoNative(TAG, "onFloatHide: " + type);
        FloatManager.getInstance().applySettings(FloatResManager.getFloatWindow(context));
    }

    /**
     * Back to a fresh state: no float window, and no init, login or pay guard held.
     */
    private void onSdkReset() {
        FloatManager.getInstance().destroy();
        initing = false;
        logging = false;
        paying = false;
    }

    private void prepareDialogShow(Context context) {
        hideFloatWindow();
    }

    private void prepareDialogHide(Context context) {
        if (context instanceof Activity) {
            onResume((Activity) context);
        }
    }

    /**
     * The float window lives on an activity; another context has none.
     */
    private void prepareFloatShow(Context context) {
        if (context instanceof Activity) {
            FloatManager.getInstance().start((Activity) context, FloatResManager.getFloatWindow(context));
        }
    }

    private void prepareFloatHide(Context context) {
        FloatResManager.dismissFloat();
    }

    private void onAppStart(Context context) {
        if (context instanceof Activity) {
            onResume((Activity) context);
        }
    }

    private void onAppStop(Context context) {
        onAppBackground(context);
    }

    public void showUserCenter(Context context) {
        // The user centre shows the logged-in account; without one it cannot open.
        if (!DataManager.getInstance().isLoggedIn(context)) {
            ToastUtils.showLongToast(context, ResUtils.getStringByName(context, "cw_error_not_login"));
            return;
        }
        UserCenterActivity.start(context, UserCenterActivity.ENTRY_DEFAULT);
    }

    public void startLogin(Context context) {
        // The last account logs in by itself unless the player switches; without one, the login
        // screens open.
        LoginCredential session = AccountApi.getSession();
        if (null == session) {
            LoginActivity.start(context);
            return;
        }
        int type = session.getType();
        String secret = AutoLoginActivity.TYPE_ACCOUNT == type ? session.getPassword() : session.getToken();
        AutoLoginActivity.start(context, session.getUsername(), secret, type);
    }

    public void showExitDialog(Context context) {
        // The float window does not stay over the exit screen.
        hideFloatWindow();
        ExitActivity.start(context);
    }

    public void showAccountInfo(Context context) {
        // The float window's account item: the user centre on its account tab.
        if (!DataManager.getInstance().isLoggedIn(context)) {
            ToastUtils.showLongToast(context, ResUtils.getStringByName(context, "cw_error_not_login"));
            return;
        }
        UserCenterActivity.start(context, UserCenterActivity.ENTRY_FLOAT);
    }

    public void setDebugMode(boolean isDebug) {
        DataManager.getInstance().getGlobalData(SdkHelper.getContext()).setDebugMode(isDebug);
    }

    public void showDownloadDialog(Activity context, int platformId, boolean closeOnFinish, DownloadAppDialog.DismissListener callback) {
        DownloadAppManager.showDownloadDialog(context, platformId, closeOnFinish, callback);
    }

    /**
     * Shows or hides the float window. A tag above 0 is the id of a float item to mark.
     */
    public void showFloatWindow(Context context, boolean show, int tag) {
        if (!show) {
            prepareFloatHide(context);
            return;
        }
        prepareFloatShow(context);
        if (tag > 0) {
            onFloatShow(context, tag);
        }
    }

    /**
     * The bind reward check has ended (RewardManager): with no error text the game hears
     * onCompleted, otherwise onFail with the text.
     */
    void onRewardBind(String eventId) {
        if (null == rewardBindListener) {
            return;
        }
        SdkHelper.runOnUiThread(null == eventId ? new PlatformSdk$24(this) : new PlatformSdk$25(this, eventId));
    }

    /**
     * The verify reward check has ended, as onRewardBind.
     */
    void onRewardVerify(String eventId) {
        if (null == rewardVerifyListener) {
            return;
        }
        SdkHelper.runOnUiThread(null == eventId ? new PlatformSdk$26(this) : new PlatformSdk$27(this, eventId));
    }

    /**
     * The server checks that the logged-in account has a phone bound; the game's three values go
     * on in the order it gave them.
     */
    public void checkBindReward(final Activity activity, final String orderId, final String eventName, final String devPayInfo, final RewardListener listener) {
        Logger.writeWarn(TAG, "checkBindReward() called with: ctx = [" + activity + "], code = [" + eventName + "]");
        rewardBindListener = listener;
        if (!isInitializedAndLoggedIn(activity)) {
            onRewardBind(ResUtils.getStringByName(activity, isInitialized() ? "cw_error_not_login" : "cw_error_not_init"));
            return;
        }
        RewardManager.getInstance().bind(activity, orderId, eventName, devPayInfo);
    }

    /**
     * The server checks that the logged-in account is verified with its real name.
     */
    public void checkVerifyReward(final Activity activity, final String orderId, final String eventName, final String devPayInfo, final RewardListener listener) {
        Logger.writeWarn(TAG, "checkVerifyReward() called with: ctx = [" + activity + "], code = [" + eventName + "]");
        rewardVerifyListener = listener;
        if (!isInitializedAndLoggedIn(activity)) {
            onRewardVerify(ResUtils.getStringByName(activity, isInitialized() ? "cw_error_not_login" : "cw_error_not_init"));
            return;
        }
        RewardManager.getInstance().verify(activity, orderId, eventName, devPayInfo);
    }

    /**
     * The game's role data (ETimeSDK.collectData, whose names the arguments keep by position:
     * step, step name, role id, role name, server id) goes to the server for the logged-in
     * account. There is no callback: the answer is only logged.
     */
    public void collectData(Context context, int step, String stepName, String roleId, String roleName, String serverId) {
        Logger.writeWarn(TAG, "collectData() called with: step = [" + step + "], stepName = [" + stepName
                + "], roleId = [" + roleId + "], roleName = [" + roleName + "], serverId = [" + serverId + "]");
        if (!isInitializedAndLoggedIn(context)) {
            return;
        }
        SdkApi.updateConfig(context, roleName, roleId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger.writeInfoNative(TAG, "collectData: sent");
            }

            @Override
            public void onError(int code, String message) {
                Logger.writeWarnNative(TAG, "collectData: " + code + ", " + message);
            }
        });
    }

    public void destroy(Context context) {
        FloatManager.getInstance().destroy();
        initialized = false;
        DataManager.getInstance().setSdkInitialized(context, false);
    }

    /**
     * The SDK asks for the exit on its own screen once it is initialised; before that (or after
     * destroy) the game shows its own exit dialog (exitByCp).
     */
    public void exit(Context context, ExitListener exitListener) {
        Logger.writeWarn(TAG, "exit() called with: ctx = [" + context + "], listener = [" + exitListener + "]");
        this.exitListener = exitListener;
        if (!isInitialized()) {
            SdkHelper.runOnUiThread(new PlatformSdk$20(this));
            return;
        }
        showExitDialog(context);
    }

    public void onGameStart() {
        if (null != mainActivity) {
            onAppStart(mainActivity);
        }
    }

    public void onGameStop() {
        if (null != mainActivity) {
            onAppStop(mainActivity);
        }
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
        // The logged-in user is dropped and the float window goes with it.
        Context context = SdkHelper.getContext();
        DataManager.getInstance().getGlobalData(context).setUserData(null);
        DataManager.getInstance().saveCache(context);
        hideFloatWindow();
    }

    /**
     * The player's level, role or server changed in the game. The SDK keeps nothing of the role
     * (collectData sends it to the server); these only note the change.
     */
    public void onLevelChange() {
        Logger.writeInfoNative(TAG, "onLevelChange");
    }

    void onRoleChange() {
        Logger.writeInfoNative(TAG, "onRoleChange");
    }

    void onServerChange() {
        Logger.writeInfoNative(TAG, "onServerChange");
    }

    public void onAccountChange() {
        // The login screens are done with a user: the login guard is released and the game gets
        // the user (PlatformSdk$6).
        logging = false;
        UserData user = DataManager.getInstance().getUserData(SdkHelper.getContext());
        if (null == user || null == loginListener) {
            return;
        }
        UserInfo info = new UserInfo(user.getOpenId(), user.getUsername(), user.getToken(), user.getState(),
                user.isAuthenticated(), user.getBirthday(), user.isTourist());
        SdkHelper.runOnUiThread(new PlatformSdk$6(this, info));
    }

    /**
     * The login screens were closed without a user: the guard is released and the game hears
     * onCancel (PlatformSdk$7).
     */
    public void onLoginCancel() {
        logging = false;
        if (null != loginListener) {
            SdkHelper.runOnUiThread(new PlatformSdk$7(this));
        }
    }

    /**
     * The device's OAID as kept in the prefs; empty when none was stored.
     */
    public String getOAID(Context context) {
        return SdkHelper.getOAID(context);
    }

    /**
     * Returns the fixed value 560; the context is not read.
     */
    public int getSdkVersion(Context context) {
        return 560;
    }

    public void go2UserCenter(Context context) {
        if (!isInitialized()) {
            ToastUtils.showLongToast(context, ResUtils.getStringByName(context, "cw_error_not_init"));
            return;
        }
        showUserCenter(context);
    }

    /**
     * The game's album window is shown (View.VISIBLE) or closed over its screen: the float window
     * steps aside while it is up, and comes back after.
     */
    public void updateAlbumWindow(Context context, int albumVisibility) {
        if (View.VISIBLE == albumVisibility) {
            prepareDialogShow(context);
        } else {
            prepareDialogHide(context);
        }
    }

    /**
     * The game's map window, as updateAlbumWindow: mapVisibility is its visibility.
     */
    public void updateMapWindow(Context context, int mapVisibility) {
        if (View.VISIBLE == mapVisibility) {
            prepareDialogShow(context);
        } else {
            prepareDialogHide(context);
        }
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
        // The user is logged out on the server first (PlatformSdk$10); the login screens follow.
        if (!isInitialized()) {
            ToastUtils.showLongToast(context,
                    ResUtils.getStringByName(context, "cw_error_not_init"));
            return;
        }
        SdkHelper.runOnUiThread(new PlatformSdk$10(this, context));
    }

    public void verify(Context context, SimpleCallback<VerifyInfo> callback) {
        RewardVerifier.getInstance().fetchVerifyInfo(context, new PlatformSdk$22(this, callback));
    }

}
