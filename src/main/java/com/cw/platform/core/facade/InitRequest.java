/*
 * Starts two init queries through SdkApi; each query gets a wrapper callback built from the
 * caller's callback and the context, which carries the answer back.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.bean.InitData;

public class InitRequest {
    public static void queryAppInfo(Context context, ResultCallback<AppInfo> callback) {
        SdkApi.queryAccount(context, new AppInfoCallback(callback, context));
    }

    /**
     * The result is typed as InitData here. queryAppInfo types its result as AppInfo.
     */
    public static void queryInitData(Context context, ResultCallback<InitData> callback) {
        SdkApi.queryInitData(context, new InitDataCallback(callback, context));
    }
}
