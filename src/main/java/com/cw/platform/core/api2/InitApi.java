/*
 * Posts the init request and, on success, stores the InitData in the global data and saves the
 * answering address for the next init. execute keeps the parameters so notifyError can repeat a
 * CODE_ERROR failure through BaseApi.execute up to Constants.Defaults.RETRY_COUNT times;
 * retryCount feeds getUrl, and reset clears both once a final result is reported. Connect and read
 * both use DEFAULT_CONNECT_TIMEOUT.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.InitParser;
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
    private int timeoutMillis;
    private int retryCount;

    public InitApi(Context context, int env, ResultCallback callback) {
        super(context, env, callback);
        init();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private void init() {
        timeoutMillis = RequestConfig.DEFAULT_CONNECT_TIMEOUT;
        retryCount = 0;
    }

    private void reset() {
        retryCount = 0;
        params = null;
    }

    /**
     * Attempt 0 is dynamic, so it first takes the address saved by a previous successful init when
     * there is one; retries skip the saved address.
     */
    private String getParam(int index) {
        // Attempt 0 goes to the primary address, every retry to the backup.
        return ApiUrls.getInitUrl(context, index > 0, index == 0);
    }

    /**
     * Retries nest synchronously: the parser callback or BaseApi's IOException handler calls this
     * method, which calls execute again on the same thread. With RETRY_COUNT 2 the attempts run at
     * retryCount 0, 1 and 2, the last two on the backup address.
     */
    @Override
    protected void notifyError(int errorCode, String message) {
        // Only a request that got no usable answer is retried; a refusal is reported at once.
        if (errorCode == ResultCodes.CODE_ERROR && retryCount < Constants.Defaults.RETRY_COUNT && params != null) {
            retryCount++;
            Logger.writeWarnNative(TAG, "retry " + retryCount + ": " + message);
            super.execute(params);
            return;
        }
        reset();
        super.notifyError(errorCode, message);
    }

    @Override
    protected void notifySuccess(Object data) {
        handleInitResult((InitData) data);
    }

    /**
     * getUrl is read before reset, while retryCount still names the attempt that succeeded; after
     * reset it would always give the attempt-0 address.
     */
    protected void handleInitResult(InitData initData) {
        DataManager.getInstance().getGlobalData(context).setInitData(initData);
        // The address that answered is the one the next init tries first.
        SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.INIT_URL_FLAG_KEY, getUrl());
        reset();
        super.notifySuccess(initData);
    }

    @Override
    public BaseApi setForceRefresh(boolean forceRefresh) {
        return super.setForceRefresh(forceRefresh);
    }

    @Override
    public void execute(Map requestParams) {
        params = requestParams;
        super.execute(requestParams);
    }

    @Override
    protected BaseParser<InitData> getResponseParser() {
        return new InitParser(context, type, new InitApi$1(this));
    }

    @Override
    protected RequestConfig createSignature(String url, String body) {
        RequestConfig config = super.createSignature(url, body);
        config.setConnectTimeout(timeoutMillis);
        config.setReadTimeout(timeoutMillis);
        return config;
    }

    @Override
    protected String getKey() {
        // Signed with the app's sign key, which init stores before the first request.
        return super.getKey();
    }

    @Override
    protected String getUrl() {
        return getParam(retryCount);
    }

}
