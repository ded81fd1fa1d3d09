/*
 * Reads application meta-data from the manifest through PackageManager and converts each value to
 * the type asked for. Every typed getter goes through getObjectMeta, which re-reads the meta-data
 * bundle on each call and returns null on any failure, so the typed getters fall back to their
 * default whenever a key is missing or of the wrong type.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtils {
    private static final String TAG = Logger.formatTag("ManifestInfo");

    public static int getIntMeta(Context context, String key, int def) {
        Object value = getObjectMeta(context, key);
        // Numeric manifest values come back as Integer or Float; a Float 2.7 gives 2, and a string
        // value gives def.
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public static long getLongMeta(Context context, String key, long def) {
        Object value = getObjectMeta(context, key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public static boolean getBooleanMeta(Context context, String key, boolean def) {
        Object value = getObjectMeta(context, key);
        // Only a stored Boolean counts; a string "true" gives def.
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public static float getFloatMeta(Context context, String key, float def) {
        Object value = getObjectMeta(context, key);
        return value instanceof Number ? ((Number) value).floatValue() : def;
    }

    private static Bundle getMetaBundle(Context context) throws Exception {
        // metaData is null when the application declares no meta-data.
        return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData;
    }

    public static String getStringMeta(Context context, String key) {
        // A number or boolean value comes back as its text; null when the key is absent.
        Object value = getObjectMeta(context, key);
        return value == null ? null : String.valueOf(value);
    }

    public static Object getObjectMeta(Context context, String key) {
        try {
            Bundle metaData = getMetaBundle(context);
            // Any lookup failure is logged as a warning and gives null.
            return metaData == null ? null : metaData.get(key);
        } catch (Exception e) {
            Logger.writeWarnNative(TAG, e.toString());
            return null;
        }
    }
}
