package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;

class PlatformSdk$29 implements ResultCallback<InitData> {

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
        JniLib1611235744.cV(this, initData, 684);
    }

    @Override
    public void onError(int code, String desc) {
        JniLib1611235744.cV(this, code, desc, 685);
    }
}
