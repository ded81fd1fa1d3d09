package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.util.http.RequestConfig;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Base of the api2 requests. Subclasses must override getTag and getResponseParser, because the
 * base versions throw.
 */
public class BaseApi<T> {

    protected Context context;
    protected ResultCallback<T> callback;
    protected int type;
    // 该接口是否需要强制刷新
    protected boolean forceRefresh;

    public BaseApi(Context context, int type, ResultCallback<T> callback) {
        // Only the application context is kept, so a passed Activity is not held by the request. A
        // null context throws NullPointerException here.
        this.context = context.getApplicationContext();
        this.callback = callback;
        // The env argument of the subclass constructors is stored here.
        this.type = type;
    }

    protected String getTag() {
        // A subclass that does not override this fails at runtime, not at compile time.
        throw new RuntimeException("should override");
    }

    protected BaseParser<T> getResponseParser() {
        throw new RuntimeException("should override");
    }

    //
    // 修改状态
    //
    protected void setState(int newState) {
        JniLib1611235744.cV(this, newState, 442);
    }

    //
    // 修改状态信息
    //
    protected void setMessage(String message) {
        JniLib1611235744.cV(this, message, 443);
    }

    /**
     * 是否强制刷新
     */
    public <V extends BaseApi<T>> V setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        // Unchecked cast: V is inferred from the assignment target, so a wrong subclass type fails
        // at the caller's assignment.
        return (V)this;
    }

    protected void notifyError(int errorCode, String message) {
        JniLib1611235744.cV(this, errorCode, message, 431);
    }

    protected void notifySuccess(T result) {
        JniLib1611235744.cV(this, result, 435);
    }

    protected boolean isCacheValid() {
        return JniLib1611235744.cZ(this, 433);
    }

    /**
     * UnsupportedEncodingException propagates to the caller.
     */
    protected String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        return (String) JniLib1611235744.cL(this, params, 434);
    }

    protected RequestConfig createSignature(String url, String body) {
        return (RequestConfig) JniLib1611235744.cL(this, url, body, 436);
    }

    /**
     * UnsupportedEncodingException propagates to the caller, as in encodeParams.
     */
    protected String buildSignedBody(Map<String, String> params) throws UnsupportedEncodingException {
        return (String) JniLib1611235744.cL(this, params, 437);
    }

    protected String buildParam(String key, String value) {
        return (String) JniLib1611235744.cL(this, key, value, 438);
    }

    protected String buildUrlParam(String key, String value) {
        return (String) JniLib1611235744.cL(this, key, value, 439);
    }

    protected String getKey() {
        return (String) JniLib1611235744.cL(this, 440);
    }

    /**
     * 执行请求
     *
     * @param params 请求参数
     */
    public void execute(Map<String, String> params) {
        // Subclasses such as ActivateApi, InitApi and PayApi replace this entry point.
        JniLib1611235744.cV(this, params, 432);
    }

    protected String getUrl() {
        return (String) JniLib1611235744.cL(this, 441);
    }

}
