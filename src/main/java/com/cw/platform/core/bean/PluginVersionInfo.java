/*
 * Converts a plugin version code and download URL to and from a two-field JSON string. The two
 * field names written by toJson are the same ones parse reads, so a string from toJson parses back
 * to the same values.
 */
package com.cw.platform.core.bean;

import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginVersionInfo {
    private static final String TAG = com.cw.platform.core.util.Logger.formatTag("PluginUpdateInfo");

    /**
     * Public and mutable, so callers may change these after construction without going through any
     * check.
     */
    public int versionCode;
    public String pluginUrl;

    public PluginVersionInfo(int versionCode, String pluginUrl) {
        this.versionCode = versionCode;
        this.pluginUrl = pluginUrl;
    }

    /**
     * Returns an empty string instead of throwing when JSONObject rejects a value, so callers must
     * treat "" as a failed conversion.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("versionCode", versionCode);
            json.put("pluginUrl", pluginUrl);
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * A null or empty input gives null without logging, while malformed JSON is logged as a
     * warning and also gives null.
     */
    public static PluginVersionInfo parse(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // Missing keys do not fail: optInt yields 0 and optString yields an empty string. For
            // example, "{}" parses to versionCode 0 with pluginUrl "".
            return new PluginVersionInfo(object.optInt("versionCode"), object.optString("pluginUrl"));
        } catch (JSONException e) {
            Logger.writeWarnNative(TAG, "parse failed: " + e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "PluginVersionInfo{versionCode=" + versionCode + ", pluginUrl=" + pluginUrl + "}";
    }
}
