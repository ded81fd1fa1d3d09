/*
 * Builds a DownloadTask from the data object of a download-info answer: a link id, the app name,
 * its package name and the address to fetch. BaseParser.parse calls parseData with that object and
 * passes the task to onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.JsonUtil;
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

    protected DownloadTask parseAppDownloadInfo(JSONObject json) throws JSONException {
        DownloadTask task = new DownloadTask();
        // linkid is read as an int; the three other fields are read as strings.
        task.setLinkId(JsonUtil.getInt(json, "linkid"));
        task.setAppName(JsonUtil.getString(json, "appname"));
        task.setPacketName(JsonUtil.getString(json, "packetname"));
        task.setUrl(JsonUtil.getString(json, "url"));
        return task;
    }
}
