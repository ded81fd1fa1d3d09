/*
 * Holds the handling shared by every server answer. parse takes the raw text, checks the
 * envelope's status, picks the data object and hands it to the subclass's parseData, then reports
 * at most one outcome through the ParserCallback. Subclasses supply parseData and getTag. The
 * callback, request id and application context are set once in the constructor and are used by all
 * notify methods. Errors go through notifyError, which logs under getTag before calling onError;
 * results go through notifyResult.
 */
package com.cw.platform.core.parser;

import android.content.Context;
import android.text.TextUtils;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseParser<T> {

    protected Context appContext;
    protected int requestId;
    protected ParserCallback<T> callback;

    static final String KEY_STATUS = "status";
    static final String KEY_MESSAGE = "message";
    static final String KEY_DATA = "data";

    public BaseParser(Context context, int requestId, ParserCallback<T> callback) {
        this.requestId = requestId;
        // Only the application context is kept, not the context passed in; a null context throws a
        // NullPointerException here.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    protected String getTag() {
        // Every error path logs with getTag, so a subclass that does not override it throws from
        // notifyError instead of reporting the error.
        throw new RuntimeException("should override");
    }

    protected boolean isNetworkAvailable() {
        return SdkHelper.isNativeReady();
    }

    protected boolean isEnabled() {
        // With a null callback notifyError still logs and notifyResult does nothing; the parsing
        // work still runs.
        return callback != null;
    }

    protected T parseData(JSONObject json) throws JSONException {
        return null;
    }

    protected void notifyError(int id, String message) {
        Logger.writeWarnNative(getTag(), "notifyError: " + id + ", " + message);
        if (isEnabled()) {
            callback.onError(id, message);
        }
    }

    protected void notifyResult(T data) {
        if (isEnabled()) {
            callback.onSuccess(data);
        }
    }

    protected void notifyStatus(int statusReserved) {
        notifyError(statusReserved, ResultCodes.getMessage(appContext, statusReserved));
    }

    public void parse(String json) {
        // The envelope: {"status": 200 for success or an error code, "message": text, "data": {...}}.
        if (TextUtils.isEmpty(json)) {
            notifyError(ResultCodes.CODE_ERROR, ResUtils.getStringByName(appContext, "cw_string_error_receive_null_data"));
            return;
        }
        T data;
        try {
            JSONObject root = new JSONObject(json);
            // A missing status defaults to CODE_ERROR, so an answer without a status is treated as
            // a failure, not as a success.
            int status = root.optInt(KEY_STATUS, ResultCodes.CODE_ERROR);
            if (status != ResultCodes.CODE_OK) {
                String message = root.optString(KEY_MESSAGE);
                // With no message in the answer, the text for the status code is looked up through
                // ResultCodes by notifyStatus instead.
                if (TextUtils.isEmpty(message)) {
                    notifyStatus(status);
                } else {
                    notifyError(status, message);
                }
                return;
            }
            JSONObject body = root.optJSONObject(KEY_DATA);
            // When data is absent or not an object, the whole root is parsed, so the fields may
            // also sit beside status at the top level.
            data = parseData(body == null ? root : body);
        } catch (JSONException e) {
            Logger.writeErrorNative(getTag(), "parse: " + e);
            notifyError(ResultCodes.CODE_ERROR, ResUtils.getStringByName(appContext, "cw_string_error_json_parse"));
            return;
        }
        // This sits outside the try, so the result is delivered only after parsing finished; each
        // path through parse ends in one notify call at most.
        notifyResult(data);
    }
}
