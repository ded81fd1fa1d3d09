package com.cw.platform.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Static helpers only. Every method except the nested interface forwards its arguments to
 * JniLib1611235744 with a fixed integer, so the numbers must stay paired with their methods.
 */
public final class ViewDimensionUtils {

    /**
     * Throwing here, not only making the constructor private, also blocks instantiation through
     * reflection.
     */
    private ViewDimensionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int dpToPx(Context context, float dp) {
        return JniLib1611235744.cI(context, dp, 2235);
    }

    public static void postViewCallback(View view, final ViewCallback callback) {
        JniLib1611235744.cV(view, callback, 2236);
    }

    public static float applyDimension(int unit, float value, DisplayMetrics metrics) {
        return JniLib1611235744.cF(unit, value, metrics, 2237);
    }

    public static int pxToDp(Context context, float pxValue) {
        return JniLib1611235744.cI(context, pxValue, 2238);
    }

    public static float getScreenDensity(Context context) {
        return JniLib1611235744.cF(context, 2239);
    }

    public static float getScaledDensity(Context context) {
        return JniLib1611235744.cF(context, 2240);
    }

    public static int spToPx(Context context, float spValue) {
        return JniLib1611235744.cI(context, spValue, 2241);
    }

    public static int pxToSp(Context context, float pxValue) {
        return JniLib1611235744.cI(context, pxValue, 2242);
    }

    public static float dpToPxFloat(Context context, float dpValue) {
        return JniLib1611235744.cF(context, dpValue, 2243);
    }

    public static int spToPxRounded(Context context, float spValue) {
        return JniLib1611235744.cI(context, spValue, 2244);
    }

    public static int[] getViewLocation(View view) {
        return (int[]) JniLib1611235744.cL(view, 2245);
    }

    public static int getViewWidth(final View view) {
        return JniLib1611235744.cI(view, 2246);
    }

    public static int getViewHeight(final View view) {
        return JniLib1611235744.cI(view, 2247);
    }

    /**
     * View回调接口
     */
    public interface ViewCallback {
        /**
         * ViewDimensionUtils$1 calls this with the view it captured, and skips it when the
         * callback is null.
         */
        void onViewReady(View view);
    }
}
