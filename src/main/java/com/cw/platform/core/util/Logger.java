/*
 * Sends messages to android.util.Log only while one static enabled flag, shared by every caller,
 * is on; it starts off, and initLogger or setEnabled sets it. The formatting writers run the
 * message through String.format with the extra arguments, while the Native and Throwable variants
 * pass the message as given. formatTag builds the prefixed, length-capped tags that callers such
 * as ManifestUtils use.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;


public class Logger {

    private static final String tagPrefix = "Ew_";
    public static final String TAG = Logger.class.getSimpleName();

    /**
     * 23 characters is the tag length limit that Log enforces on older Android releases.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final boolean DEBUG = true;

    private static final int logLevel = Log.DEBUG;
    /**
     * While this is false every write method returns without logging.
     */
    private static boolean enabled = false;

    public static String getClassTag(Class cls) {
        return formatTag(cls.getSimpleName());
    }

    /**
     * The message is a format string, so a literal percent sign must be written as %% or
     * String.format throws.
     */
    public static void writeVerbose(String tag, String message, Object... args) {
        if (!enabled) {
            return;
        }
        Log.v(tag, String.format(message, args));
    }

    public static void writeDebug(String tag, String message, Object... args) {
        if (!enabled) {
            return;
        }
        Log.d(tag, String.format(message, args));
    }

    public static void writeInfo(String tag, String message, Object... args) {
        if (!enabled) {
            return;
        }
        Log.i(tag, String.format(message, args));
    }

    public static void writeWarn(String tag, String message, Object... args) {
        if (!enabled) {
            return;
        }
        Log.w(tag, String.format(message, args));
    }

    public static void writeError(String tag, String message, Object... args) {
        if (!enabled) {
            return;
        }
        Log.e(tag, String.format(message, args));
    }

    public static void writeVerboseWithThrowable(String tag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.v(tag, message, throwable);
    }

    private static void setDebugFlag(boolean debug) {
        enabled = debug;
    }

    public static void setEnabled(boolean flag) {
        setDebugFlag(flag);
    }

    public static String getClassTagNative(Class cls) {
        return formatTag(cls.getSimpleName());
    }

    public static void writeDebugWithThrowable(String tag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.d(tag, message, throwable);
    }

    public static String formatTag(String tag) {
        String formatted = tagPrefix + tag;
        // "ManifestInfo" becomes "Ew_ManifestInfo", 15 characters, and is kept whole; longer
        // results are cut to their first 23 characters.
        return formatted.length() > MAX_TAG_LENGTH ? formatted.substring(0, MAX_TAG_LENGTH) : formatted;
    }

    public static void initLogger(Context context) {
        // With DEBUG true the || short-circuits, so logging is always enabled and the debuggable
        // check is never run.
        setDebugFlag(DEBUG || isLoggerInitialized(context));
    }

    private static boolean isLoggerInitialized(Context context) {
        // A debuggable build logs even where DEBUG is turned off.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The Native writers skip String.format, so a message containing % is logged as it is.
     */
    public static void writeWarnNative(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.w(tag, message);
    }

    public static void writeVerboseNative(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.v(tag, message);
    }

    public static void writeDebugNative(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.d(tag, message);
    }

    public static void writeInfoNative(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.i(tag, message);
    }

    public static void writeErrorNative(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.e(tag, message);
    }
}
