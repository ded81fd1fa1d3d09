package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.helper.SdkHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseParser<T> {

    protected Context appContext;
    protected int requestId;
    protected ParserCallback<T> callback;

    public BaseParser(Context context, int requestId, ParserCallback<T> callback) {
        this.requestId = requestId;
        // Only the application context is kept, so a parser that outlives an Activity does not
        // hold that Activity. A null context throws NullPointerException here.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    protected String getTag() {
        // Every subclass must override this, because the base version always throws.
        throw new RuntimeException("should override");
    }

    /**
     * This reports SdkHelper.isNativeReady(), not actual network connectivity.
     */
    protected boolean isNetworkAvailable() {
        return SdkHelper.isNativeReady();
    }

    protected boolean isEnabled() {
        return JniLib1611235744.cZ(this, 530);
    }

    protected T parseData(JSONObject json) throws JSONException {
        return (T) JniLib1611235744.cL(this, json, 531);
    }

    protected void notifyError(int id, String message) {
        JniLib1611235744.cV(this, id, message, 532);
    }

    protected void notifyResult(T data) {
        JniLib1611235744.cV(this, data, 533);
    }

    protected void notifyStatus(int statusReserved) {
        JniLib1611235744.cV(this, statusReserved, 534);
    }

    public void parse(String json) {
        JniLib1611235744.cV(this, json, 535);
    }
}
