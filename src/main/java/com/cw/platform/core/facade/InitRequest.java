package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.bean.InitData;

/**
 * Static entry points. Neither method checks its context or callback before passing them on.
 */
public class InitRequest {
    public static void queryUserInfo(Context context, ResultCallback<AppInfo> callback) {
        JniLib1611235744.cV(context, callback, 795);
    }

    /**
     * The result is typed as InitData here. queryUserInfo types its result as AppInfo.
     */
    public static void queryInitData(Context context, ResultCallback<InitData> callback) {
        JniLib1611235744.cV(context, callback, 796);
    }
}
