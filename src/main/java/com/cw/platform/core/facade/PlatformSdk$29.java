package com.cw.platform.core.facade;

import android.content.Context;
import android.content.Intent;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataManager;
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
    final boolean val$initChecker;
    final Context val$context;

    PlatformSdk$29(PlatformSdk platformSdk, boolean initChecker, Context context) {
        this.platformSdk = platformSdk;
        this.val$initChecker = initChecker;
        this.val$context = context;
    }

    @Override
    public void onSuccess(InitData data) {
        handleInitData(data);
    }

    public void handleInitData(InitData initData) {
        Logger.writeInfoNative(TAG, "init success: " + initData);
        platformSdk.initialized = true;
        platformSdk.initing = false;
        DataManager.getInstance().setSdkInitialized(val$context, true);
        DataManager.getInstance().saveCache(val$context);
        closeLoading();
        SdkHelper.runOnUiThread(new PlatformSdk$32(platformSdk));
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
        if (val$initChecker) {
            val$context.sendBroadcast(new Intent(LoadingUtils.EXIT_LOADING_ACTIVITY));
        }
    }
}
