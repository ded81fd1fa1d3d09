/*
 * Static helpers over org.json that return defaults instead of throwing, so parsers can read
 * server fields without try blocks, plus one map-to-JSON writer.
 */
package com.cw.platform.core.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers for the parsers and the crash log.
 */
public final class JsonUtil {

    private JsonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * A missing key, or a value that is not a number, gives 0.
     */
    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    /**
     * A missing key, or a JSON null, gives "" rather than the text "null".
     */
    public static String getString(JSONObject json, String key) {
        // Example: for {"name":null}, optString alone would give "null", while isNull makes it "".
        return json.isNull(key) ? "" : json.optString(key);
    }

    /**
     * Keeps the map's own key order; a null value is written as JSON null.
     */
    public static String toJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
