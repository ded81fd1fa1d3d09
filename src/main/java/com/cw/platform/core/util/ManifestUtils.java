package com.cw.platform.core.util;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;

public class ManifestUtils {
    /**
     * Computed when the class loads, so Logger.formatTag runs on the first use of any method here.
     */
    private static final String TAG = Logger.formatTag("ManifestInfo");

    public static int getIntMeta(Context context, String key, int def) {
        return JniLib1611235744.cI(context, key, def, 2067);
    }

    public static long getLongMeta(Context context, String key, long def) {
        return JniLib1611235744.cJ(context, key, def, 2068);
    }

    public static boolean getBooleanMeta(Context context, String key, boolean def) {
        return JniLib1611235744.cZ(context, key, def, 2069);
    }

    public static float getFloatMeta(Context context, String key, float def) {
        return JniLib1611235744.cF(context, key, def, 2070);
    }

    /**
     * Declares a checked Exception, which callers must catch or rethrow.
     */
    private static Bundle getMetaBundle(Context context) throws Exception {
        return (Bundle) JniLib1611235744.cL(context, 2071);
    }

    public static String getStringMeta(Context context, String key) {
        return (String) JniLib1611235744.cL(context, key, 2072);
    }

    public static Object getObjectMeta(Context context, String key) {
        return JniLib1611235744.cL(context, key, 2073);
    }
}
