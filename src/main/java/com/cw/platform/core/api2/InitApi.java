package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.http.RequestConfig;

import java.util.Map;

/**
 * SDK 初始化
 */
public class InitApi extends BaseApi {
    private static final String TAG = Logger.formatTag("InitApi");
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
    public InitApi(Context context, int env, ResultCallback callback) {
        super(context, env, callback);
        init();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private void init() {
        JniLib1611235744.cV(this, 483);
    }

    private void reset() {
        JniLib1611235744.cV(this, 484);
    }

    private String getParam(int index) {
        return (String) JniLib1611235744.cL(this, index, 485);
    }

    /**
     * Replaces BaseApi.notifyError, so the base error delivery runs only if this routine invokes
     * it.
     */
    @Override
    protected void notifyError(int errorCode, String message) {
        JniLib1611235744.cV(this, errorCode, message, 476);
    }

    @Override
    protected void notifySuccess(Object data) {
        // A result that is not an InitData throws ClassCastException here, before handleInitResult
        // runs.
        handleInitResult((InitData) data);
    }

    protected void handleInitResult(InitData initData) {
        JniLib1611235744.cV(this, initData, 477);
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
        JniLib1611235744.cV(this, requestParams, 478);
    }

    @Override
    protected BaseParser<InitData> getResponseParser() {
        // The raw parser is returned unchecked as BaseParser<InitData>.
        return (BaseParser) JniLib1611235744.cL(this, 479);
    }

    @Override
    protected RequestConfig createSignature(String url, String body) {
        return (RequestConfig) JniLib1611235744.cL(this, url, body, 480);
    }

    @Override
    protected String getKey() {
        return (String) JniLib1611235744.cL(this, 481);
    }

    @Override
    protected String getUrl() {
        return (String) JniLib1611235744.cL(this, 482);
    }

}
