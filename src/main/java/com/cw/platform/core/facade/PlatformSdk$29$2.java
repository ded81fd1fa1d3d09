package com.cw.platform.core.facade;

import android.app.Activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.helper.CallbackManager;

class PlatformSdk$29$2 implements CallbackManager.ActivityCallback {

    final PlatformSdk$29 this$0;

    PlatformSdk$29$2(PlatformSdk$29 _this) {
        this.this$0 = _this;
    }

    @Override
    public void onActivityReady(Activity ctx) {
        // Receives an Activity from CallbackManager. The outer init callback stays reachable
        // through this$0.
        JniLib1611235744.cV(this, ctx, 683);
    }
}
