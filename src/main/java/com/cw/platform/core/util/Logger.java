package com.cw.platform.core.util;

import android.content.Context;
import android.util.Log;

import com.bangcle.andJni.JniLib1611235744;

public class Logger {

    private static final String tagPrefix = "Ew_";
    public static final String TAG = Logger.class.getSimpleName();

    /**
     * 23 is the longest tag Log.isLoggable accepts on older Android releases.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final boolean DEBUG = true;

    private static final int logLevel = Log.DEBUG;
    /**
     * Starts false, and the write methods below print nothing until it becomes true.
     */
    private static boolean enabled = false;

    public static String getClassTag(Class cls) {
        return formatTag(cls.getSimpleName());
    }

    /**
     * message is a String.format pattern, so a literal percent sign must be written "%%" or
     * formatting throws. While disabled, formatting is skipped entirely, so a bad pattern goes
     * unnoticed.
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
        JniLib1611235744.cV(tag, message, throwable, 2054);
    }

    private static void setDebugFlag(boolean debug) {
        JniLib1611235744.cV(debug, 2055);
    }

    public static void setEnabled(boolean flag) {
        JniLib1611235744.cV(flag, 2056);
    }

    public static String getClassTagNative(Class cls) {
        return (String) JniLib1611235744.cL(cls, 2057);
    }

    public static void writeDebugWithThrowable(String tag, String message, Throwable throwable) {
        JniLib1611235744.cV(tag, message, throwable, 2058);
    }

    public static String formatTag(String tag) {
        return (String) JniLib1611235744.cL(tag, 2059);
    }

    public static void initLogger(Context context) {
        JniLib1611235744.cV(context, 2060);
    }

    private static boolean isLoggerInitialized(Context context) {
        return JniLib1611235744.cZ(context, 2061);
    }

    public static void writeWarnNative(String tag, String message) {
        JniLib1611235744.cV(tag, message, 2062);
    }

    public static void writeVerboseNative(String tag, String message) {
        JniLib1611235744.cV(tag, message, 2063);
    }

    public static void writeDebugNative(String tag, String message) {
        JniLib1611235744.cV(tag, message, 2064);
    }

    public static void writeInfoNative(String tag, String message) {
        JniLib1611235744.cV(tag, message, 2065);
    }

    public static void writeErrorNative(String tag, String message) {
        JniLib1611235744.cV(tag, message, 2066);
    }
}
