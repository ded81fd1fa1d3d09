package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.http.RequestConfig;

import java.util.Map;

/**
 * 向激活服务器进行激活操作
 */
public class ActivateApi extends BaseApi {
    private static final String TAG = Logger.formatTag("ActivateApi");

    // 请求参数
    private Map<String, String> params;

    /**
     * These fields are private and no Java method of this class reads them.
     */
    private int timeoutMillis;
    private int retryCount;

    /**
     * init() runs after super(), so context already holds the application context and callback is
     * set.
     */
    public ActivateApi(Context context, int env, ResultCallback callback) {
        super(context, env, callback);
        init();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private void init() {
        JniLib1611235744.cV(this, 454);
    }

    private void reset() {
        JniLib1611235744.cV(this, 455);
    }

    private String getParam(int index) {
        return (String) JniLib1611235744.cL(this, index, 456);
    }

    /**
     * Replaces BaseApi.notifyError, so the base error delivery runs only if this routine invokes
     * it.
     */
    @Override
    protected void notifyError(int errorCode, String message) {
       JniLib1611235744.cV(this, errorCode, message, 447);
    }

    @Override
    protected void notifySuccess(Object data) {
        // A result that is not an AppInfo throws ClassCastException here, before
        // handleActivateResult runs.
        handleActivateResult((AppInfo) data);
    }

    protected void handleActivateResult(AppInfo appInfo) {
        JniLib1611235744.cV(this, appInfo, 448);
    }

    /**
     * The raw BaseApi return type drops the generic V inference of the base method.
     */
    @Override
    public BaseApi setForceRefresh(boolean forceRefresh) {
        return super.setForceRefresh(forceRefresh);
    }

    @Override
    public void execute(Map requestParams) {
        JniLib1611235744.cV(this, requestParams, 449);
    }

    /**
     * The raw parser is returned unchecked as BaseParser<AppInfo>.
     */
    @Override
    protected BaseParser<AppInfo> getResponseParser() {
        return (BaseParser) JniLib1611235744.cL(this, 450);
    }

    @Override
    protected RequestConfig createSignature(String url, String body) {
        return (RequestConfig) JniLib1611235744.cL(this, url, body, 451);
    }

    @Override
    protected String getKey() {
        return (String) JniLib1611235744.cL(this, 452);
    }

    @Override
    protected String getUrl() {
        return (String) JniLib1611235744.cL(this, 453);
    }

}
