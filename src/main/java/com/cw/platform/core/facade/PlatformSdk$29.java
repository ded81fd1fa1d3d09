package com.cw.platform.core.facade;

import android.content.Context;
import android.text.TextUtils;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.helper.CallbackManager;
import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;

class PlatformSdk$29 implements ResultCallback<InitData> {

    private static final String TAG = Logger.getClassTag(PlatformSdk.class);
    final PlatformSdk platformSdk;

    /**
     * The flag and context are fixed at construction for the handlers. onSuccess forwards to
     * handleInitData, and onError passes the code and description unchanged.
     */
    final boolean val$showLoading;
    final Context val$context;

    PlatformSdk$29(PlatformSdk platformSdk, boolean showLoading, Context context) {
        this.platformSdk = platformSdk;
        this.val$showLoading = showLoading;
        this.val$context = context;
    }

    @Override
    public void onSuccess(InitData data) {
        handleInitData(data);
    }

    public void handleInitData(InitData initData) {
        Logger.writeInfoNative(TAG, "init success: " + initData);
        platformSdk.initing = false;
        closeLoading();
        // Logs kept from the last run (a crash among them) go to the server now.
        ErrorLogManager.uploadLogs(val$context);
        boolean update = !TextUtils.isEmpty(initData.getUpdateUrl());
        if (update) {
            platformSdk.scheduleDownload(val$context, initData.isForceUpdate() ? 1 : 0, true);
        }
        if (update && initData.isForceUpdate()) {
            // A forced update keeps the game from starting: init does not report back.
            return;
        }
        platformSdk.initialized = true;
        DataManager.getInstance().setSdkInitialized(val$context, true);
        DataManager.getInstance().saveCache(val$context);
        // From now on each screen that comes to the front is handed to the float window's two
        // checks: the game's screen brings it back, the SDK's own screens put it aside.
        GlobalData data = DataManager.getInstance().getGlobalData(val$context);
        CallbackManager.getInstance().setup(val$context, data.getAppId(), data.getChannelId(), data.getSdkVersion(),
                new PlatformSdk$29$1(this), data.getAppKey(), new PlatformSdk$29$2(this));
        // The game hears of the init once any activation code asked for has been entered.
        CallbackDispatcher.getInstance().requestCallback(new PlatformSdk$31(platformSdk, val$context));
    }

    @Override
    public void onError(int code, String desc) {
        Logger.writeWarnNative(TAG, "init fail: " + code + ", " + desc);
        closeLoading();
        platformSdk.initing = false;
        if (platformSdk.initListener != null) {
            platformSdk.initListener.onFail(desc);
        }
    }

    /**
     * The loading screen, shown while init runs when the flag asks for it, closes on either answer.
     */
    private void closeLoading() {
        if (val$showLoading) {
            LoadingUtils.getInstance().unregister(val$context);
        }
    }
}
