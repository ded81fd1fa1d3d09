package com.cw.platform.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Toast相关工具类
 */
public class ToastUtils {

    /**
     * 显示Toast消息
     * 
     * @param context 上下文
     * @param message Toast消息
     * @param longDuration 是否长时间显示
     */
    public static void showToast(Context context, String message, boolean longDuration) {
        showToastInternal(context, message, longDuration);
    }

    /**
     * 显示长时间Toast消息
     * 
     * @param context 上下文
     * @param message Toast消息
     */
    public static void showLongToast(Context context, String message) {

        // Always passes longDuration true, and goes through showToastInternal, not showToast.
        showToastInternal(context, message, true);
    }

    /**
     * @param context
     * @param message
     * @param longDuration
     */
    private static void showToastInternal(final Context context, final String message, final boolean longDuration) {
        // The parameters are final so an inner runnable can capture them.
        new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(context, message, longDuration));
    }
}
