/*
 * Converts between dp, sp and px using the context's display metrics, and reads view positions and
 * measured sizes. The int conversions add 0.5 before truncating, so positive values round half up.
 * The float variant and the Math.round variant go through TypedValue.applyDimension instead.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Static helpers only: conversions between dp, sp and px, and view sizes and positions.
 */
public final class ViewDimensionUtils {

    private ViewDimensionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int dpToPx(Context context, float dp) {
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp * getScreenDensity(context) + 0.5f);
    }

    public static void postViewCallback(View view, final ViewCallback callback) {
        // The callback runs on the UI thread when the view's message queue reaches it, after work
        // already posted there.
        view.post(new ViewDimensionUtils$1(callback, view));
    }

    public static float applyDimension(int unit, float value, DisplayMetrics metrics) {
        return TypedValue.applyDimension(unit, value, metrics);
    }

    public static int pxToDp(Context context, float pxValue) {
        return (int) (pxValue / getScreenDensity(context) + 0.5f);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity(Context context) {
        // scaledDensity includes the user's font scale, so sp results follow that setting while dp
        // results do not.
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int spToPx(Context context, float spValue) {
        return (int) (spValue * getScaledDensity(context) + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        return (int) (pxValue / getScaledDensity(context) + 0.5f);
    }

    public static float dpToPxFloat(Context context, float dpValue) {
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int spToPxRounded(Context context, float spValue) {
        // Math.round here gives the same result as spToPx's add-0.5-and-truncate for positive
        // values.
        return Math.round(applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics()));
    }

    public static int[] getViewLocation(View view) {
        int[] location = new int[2];
        // Fills x, then y, in screen coordinates.
        view.getLocationOnScreen(location);
        return location;
    }

    public static int getViewWidth(final View view) {
        // Measured without limits, so a view not yet laid out reports the size it wants.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    public static int getViewHeight(final View view) {
        // Uses the same unbounded measure as getViewWidth, and this call overwrites the view's
        // measured size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    /**
     * View回调接口
     */
    public interface ViewCallback {
        void onViewReady(View view);
    }
}
