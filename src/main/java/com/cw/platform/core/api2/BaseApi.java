/*
 * Shared request flow for the api classes. execute adds the type as protocol, signs the parameters
 * with the app key, posts them with HttpUtil to the address from getUrl and hands the reply to the
 * parser from getResponseParser. The parser callbacks end in notifySuccess or notifyError, which
 * record state and post the callback to the UI thread. A success leaves state at CODE_OK, so a
 * later execute on the same object does nothing unless forceRefresh is set.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.Md5Util;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.http.HttpUtil;
import com.cw.platform.core.util.http.RequestConfig;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApi<T> {

    protected Context context;
    protected ResultCallback<T> callback;
    protected int type;
    // 该接口是否需要强制刷新
    protected boolean forceRefresh;
    protected int state;
    protected String message;

    static final String KEY_SIGN = "sign";
    static final String KEY_PROTOCOL = "protocol";

    /**
     * The request signature: md5 of the values in key order, each followed by '|', then the key.
     * For {b=2, a=1} and key k it is md5("1|2|k").
     */
    public static String sign(Map<String, String> params, String key) {
        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys sort in String natural order, which is case sensitive ("B" before "a"); a null
        // value counts as empty, an empty map signs the key alone, and a null key appends "null".
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String name : keys) {
            String value = params.get(name);
            text.append(value == null ? "" : value).append('|');
        }
        return Md5Util.md5Hex(text.append(key).toString());
    }

    public BaseApi(Context context, int type, ResultCallback<T> callback) {
        // Only the application context is kept, so an api object that outlives a screen does not
        // hold on to it.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.type = type;
    }

    protected String getTag() {
        // getTag and getResponseParser both throw here, and execute calls both, so every concrete
        // api must override them.
        throw new RuntimeException("should override");
    }

    protected BaseParser<T> getResponseParser() {
        throw new RuntimeException("should override");
    }

    //
    // 修改状态
    //
    protected void setState(int newState) {
        this.state = newState;
    }

    //
    // 修改状态信息
    //
    protected void setMessage(String message) {
        this.message = message;
    }

    /**
     * 是否强制刷新
     */
    public <V extends BaseApi<T>> V setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return (V)this;
    }

    protected void notifyError(int errorCode, String message) {
        setState(errorCode);
        setMessage(message);
        SdkHelper.runOnUiThread(new BaseApi$2(this, errorCode, message));
    }

    protected void notifySuccess(T result) {
        setState(ResultCodes.CODE_OK);
        SdkHelper.runOnUiThread(new BaseApi$1(this, result));
    }

    protected boolean isCacheValid() {
        // Nothing is cached across requests: only a request that must not be refreshed may reuse one.
        return !forceRefresh && state == ResultCodes.CODE_OK;
    }

    protected String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        return HttpUtil.buildQueryString(params, true);
    }

    protected RequestConfig createSignature(String url, String body) {
        return new RequestConfig(url, body);
    }

    protected String buildSignedBody(Map<String, String> params) throws UnsupportedEncodingException {
        // The sign is computed over params before the sign entry is added, so it never covers
        // itself; the caller's map is left unchanged.
        Map<String, String> signed = new HashMap<String, String>(params);
        signed.put(KEY_SIGN, sign(params, getKey()));
        return encodeParams(signed);
    }

    protected String buildParam(String key, String value) {
        return key + "=" + value;
    }

    protected String buildUrlParam(String key, String value) {
        try {
            // A null value becomes empty; UTF-8 support is required of every Java platform, so the
            // unencoded fallback is not reached in practice.
            return key + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return buildParam(key, value);
        }
    }

    protected String getKey() {
        return DataManager.getInstance().getGlobalData(context).getAppKey();
    }

    /**
     * 执行请求
     *
     * @param params 请求参数
     */
    public void execute(Map<String, String> params) {
        // Subclasses such as ActivateApi, InitApi and PayApi replace this entry point. Runs on the
        // caller's thread, which SdkApi keeps off the main thread.
        if (isCacheValid()) {
            Logger.writeDebugNative(getTag(), "execute: result already delivered");
            return;
        }
        // Copying keeps the caller's map unchanged; protocol is added before signing so the
        // signature covers it.
        Map<String, String> all = new HashMap<String, String>(params);
        all.put(KEY_PROTOCOL, String.valueOf(type));
        String response;
        try {
            response = HttpUtil.doPost(createSignature(getUrl(), buildSignedBody(all)));
        } catch (IOException e) {
            Logger.writeErrorNative(getTag(), "execute: " + e);
            notifyError(ResultCodes.CODE_ERROR, ResUtils.getStringByName(context, "cw_string_error_network_disconnected"));
            return;
        }
        Logger.writeDebugNative(getTag(), "execute: " + type + " -> " + response);
        // A new parser is made for each response; its callback ends in notifySuccess or
        // notifyError, which in ActivateApi and InitApi may start a retry on this same thread.
        getResponseParser().parse(response);
    }

    protected String getUrl() {
        return ApiUrls.getUrlByType(context, type);
    }

}
