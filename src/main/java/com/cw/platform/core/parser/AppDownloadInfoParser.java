package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDownloadInfoParser extends BaseParser {

    public AppDownloadInfoParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("AppDownloadInfoParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseAppDownloadInfo(json);
    }

    /**
     * The result is cast to DownloadTask. A null from JniLib1611235744.cL is returned as null, and
     * any other type throws ClassCastException.
     */
    protected DownloadTask parseAppDownloadInfo(JSONObject json) throws JSONException {
        return (DownloadTask) JniLib1611235744.cL(this, json, 538);
    }
}
