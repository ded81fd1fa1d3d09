/*
 * Reads a plugin-update answer into an UpdateInfo holding the new version code, whether the update
 * is forced, a message and the download address, for BaseParser.parse to deliver.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.UpdateInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginUpdateParser extends BaseParser {

    public PluginUpdateParser(Context context, int requestId,
                              ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PluginUpdateParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePluginUpdate(json);
    }

    protected UpdateInfo parsePluginUpdate(JSONObject json) throws JSONException {
        UpdateInfo info = new UpdateInfo();
        info.setVersionCode(JsonUtil.getInt(json, "versioncode"));
        // The update counts as forced only when forceupdate equals 1; 0 or any other value leaves
        // it optional.
        info.setForceUpdate(JsonUtil.getInt(json, "forceupdate") == 1);
        info.setMsg(JsonUtil.getString(json, "msg"));
        info.setDownloadUrl(JsonUtil.getString(json, "downloadurl"));
        return info;
    }
}
