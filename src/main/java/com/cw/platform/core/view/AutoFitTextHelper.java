package com.cw.platform.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This class solves the problem of TextViews not automatically adjusting
 * their font-size to match their text-content. This is done by binary
 * searching between the minimum and maximum text size until an
 * appropriate size has been found.
 */
public class AutoFitTextHelper {

    private static final boolean DEBUG = false;
    private static final String TAG = "AutoFitTextHelper";
    /**
     * Floor of 8 sp. The constructor turns it into pixels, e.g. 8 × scaledDensity 2.0 = 16 px.
     */
    private static final int MIN_TEXT_SIZE_SP = 8;
    /**
     * The search stops once max − min drops below 0.5 px.
     */
    private static final float DEFAULT_PRECISION = 0.5f;

    private TextView textView;
    private float originalTextSize;

    private TextPaint textPaint;

    private boolean enabled;
    private boolean needsRecalc;
    private int maxLines;
    private float minTextSize;
    private float maxTextSize;
    private float precision;

    private ArrayList<OnSizeChangedListener> listeners;

    /*
    * Interface definition for callbacks to be invoked whenever
    * the text size changes.
    */
    public interface OnSizeChangedListener {
        public void onSizeChanged(float size, float oldSize);
    }

    private TextWatcher textWatcher = new TextChangeWatcher();
    private View.OnLayoutChangeListener layoutListener = new LayoutChangeListener();

    /* API initializers */
    private AutoFitTextHelper(TextView view) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // scaledDensity converts sp to px and includes the user's font scale.
        float mSpSize = dm.scaledDensity;

        this.textView = view;
        this.textPaint = new TextPaint();

        // Keep this call ahead of the next lines, because maxTextSize is copied from
        // originalTextSize.
        setRawTextSize(view.getTextSize());

        // Gives 1 for single-line views, the view's own limit on API 16+, and -1 otherwise.
        this.maxLines = getMaxLines(view);
        this.minTextSize = MIN_TEXT_SIZE_SP * mSpSize;
        // The upper bound starts at the view's own size, so fitting only shrinks text until the
        // maximum is raised.
        this.maxTextSize = originalTextSize;
        this.precision = DEFAULT_PRECISION;
    }

    /**
     * Creates a new AutoFitTextHelper for the given TextView.
     */
    public static AutoFitTextHelper create(TextView view) {
        // Same as createWithStyle with null attrs and a defStyle of 0.
        return createWithStyle(view, null, 0);
    }

    /**
     * Creates and configures a new AutoFitTextHelper for the given TextView.
     *
     * @param  view The TextView to automatically adjust the text size for
     * @param  attrs The attributes of the XML tag that is inflating the view.
     *
     * @return The AutoFitTextHelper configured from the provided attributes.
     */
    public static AutoFitTextHelper createWithAttrs(TextView view, AttributeSet attrs) {
        return createWithStyle(view, attrs, 0);
    }

    /**
     * Creates and configures a new AutoFitTextHelper for the given TextView.
     *
     * @param  view The TextView to automatically adjust the text size for
     * @param  attrs The attributes of the XML tag that is inflating the view.
     * @param  defStyle The default style to apply to this view.
     *
     * @return The AutoFitTextHelper configured from the provided attributes.
     */
    public static AutoFitTextHelper createWithStyle(TextView view, AttributeSet attrs, int defStyle) {
        // The attributes carry nothing of this helper's own, so every helper starts enabled with
        // the view's size as its maximum.
        AutoFitTextHelper helper = new AutoFitTextHelper(view);
        helper.setEnabled(true);
        return helper;
    }



    /* Attribute accessors */
    /**
     * The precision at which the binary search performs less computations.
     *
     * @return The precision.
     */
    public float getPrecision() {
        return precision;
    }

    /**
     * Get the minimum size which the text should shrink to
     *
     * @return The minimum text size in pixels
     */
    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Sets the minimum text size in scaled pixels
     */
    public AutoFitTextHelper setMinTextSize(float minTextSize) {
        // Setters take sp, but the getters return px. At scaledDensity 2.0, setting 12 sp reads
        // back as 24 px.
        return setMinTextSizeUnit(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    /**
     * Returns the maximum size the text can be
     *
     * @return The maximum text size in pixels
     */
    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * Sets the maximum text size in scaled pixels
     */
    public AutoFitTextHelper setMaxTextSize(float maxTextSize) {
        return setMaxTextSizeUnit(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
    }

    /**
     * Get the maximum number of lines
     *
     * @return The max number of lines
     */
    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Get whether auto-sizing is enabled
     *
     * @return true if auto-sizing is enabled, false if not
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the current text size in pixels
     *
     * @return The  current  text size in pixels
     */
    public float getTextSize() {
        // Returns the stored originalTextSize field. It is not read back from the TextView.
        return originalTextSize;
    }

    /**
     * Sets the text size in scaled pixels.
     */
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Adds a listener for text size changes
     *
     * @param listener the listener for size changes
     */
    public AutoFitTextHelper addListener(OnSizeChangedListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<OnSizeChangedListener>();
        }
        listeners.add(listener);
        return this;
    }

    /**
     * Removes a listener of size changes
     *
     * @param listener the listener to remove
     */
    public AutoFitTextHelper removeListener(OnSizeChangedListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
        return this;
    }

    /* end attribute accessors */

    /**
     * Enables or disables the auto-sizing behavior on the text view.
     *
     * @param enabled Whether to enable auto-sizing behavior
     */
    public AutoFitTextHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                autoFit();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
        }
        return this;
    }

    /**
     * The precision at which the binary search performs less computations.
     */
    public AutoFitTextHelper setPrecision(final float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            autoFit();
        }
        return this;
    }

    /**
     * Sets the maximum number of lines the text will have when measuring
     * the desired text size.
     */
    public AutoFitTextHelper setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autoFit();
        }
        return this;
    }

    /**
     * Sets the minimum text size in a specific unit.
     */
    public AutoFitTextHelper setMinTextSizeUnit(int unit, float minTextSizeInput) {
        setMinSizeInternal(TypedValue.applyDimension(unit, minTextSizeInput,
                textView.getContext().getResources().getDisplayMetrics()));
        return this;
    }

    /**
     * Sets the maximum text size in a specific unit.
     */
    public AutoFitTextHelper setMaxTextSizeUnit(int unit, float maxTextSizeInput) {
        setMaxSizeInternal(TypedValue.applyDimension(unit, maxTextSizeInput,
                textView.getContext().getResources().getDisplayMetrics()));
        return this;
    }

    /**
     * Sets the text size of a specific unit.
     */
    public void setTextSize(int unit, float size) {
        setRawTextSize(TypedValue.applyDimension(unit, size,
                textView.getContext().getResources().getDisplayMetrics()));
    }

    private void setMaxSizeInternal(float maxTextSize) {
        if (this.maxTextSize != maxTextSize) {
            this.maxTextSize = maxTextSize;
            autoFit();
        }
    }

    private void setMinSizeInternal(float minTextSize) {
        if (this.minTextSize != minTextSize) {
            this.minTextSize = minTextSize;
            autoFit();
        }
    }

    private void setRawTextSize(float raw) {
        // Only stored: the constructor calls this before the bounds exist.
        originalTextSize = raw;
    }

    private static void autoFitText(final TextView view, final TextPaint paint,
                                    final float minTextSize, final float maxTextSize, final int maxLines,
                                    final float precision) {
        // Nothing is fitted without a line limit or before the view has a width.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return;
        }
        int targetWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (targetWidth <= 0) {
            return;
        }
        CharSequence text = view.getText();
        TransformationMethod method = view.getTransformationMethod();
        if (method != null) {
            text = method.getTransformation(text, view);
        }
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        paint.set(view.getPaint());
        paint.setTextSize(maxTextSize);
        float size = maxTextSize;
        if ((maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth)
                || countLinesForSize(text, paint, size, targetWidth, displayMetrics) > maxLines) {
            size = findTextSize(text, paint, targetWidth, maxLines, 0, maxTextSize, precision, displayMetrics);
        }
        if (size < minTextSize) {
            size = minTextSize;
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Binary search over [min, max] in px. Each step sets paint to the midpoint, and paint keeps
     * the last size tried. Range 8..64 with precision 0.5 halves about 7 times before it stops.
     */
    private static float findTextSize(final CharSequence text, TextPaint paint,
                                      final float targetWidth, final int maxLines, final float min, final float max,
                                      final float precision, final DisplayMetrics displayMetrics) {
        final float mid = (min + max) / 2;
        // COMPLEX_UNIT_PX passes the value through unchanged.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));

        // For single-line text no layout is built, and the line count stays 1.
        int lineCount = 1;
        StaticLayout layout = null;

        if (maxLines != 1) {
            // The width is truncated to int, e.g. 199.7 becomes 199. Line spacing is 1.0× with 0
            // extra, and font padding is included.
            layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, true);
            lineCount = layout.getLineCount();
        }

        // With maxLines -1, any text has more lines than allowed, so the search falls toward min.
        if (lineCount > maxLines) {
            // The precision check is made only when there are too many lines. The branch with too
            // few lines has no such stop.
            if (max - min < precision) {
                return min;
            }

            /* Too many lines, try a smaller font size */
            return findTextSize(text, paint, targetWidth, maxLines, min, mid, precision, displayMetrics);
        } else if (lineCount < maxLines) {
            /* Try a bigger font size */
            return findTextSize(text, paint, targetWidth, maxLines, mid, max, precision, displayMetrics);
        } else {
            // Single-line text is measured with measureText, because no layout exists for it.
            float maxLineWidth = 0;
            if (maxLines == 1) {
                maxLineWidth = paint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < lineCount; i++) {
                    if (layout.getLineWidth(i) > maxLineWidth) {
                        maxLineWidth = layout.getLineWidth(i);
                    }
                }
            }

            // The precision test runs before the width tests, so a narrow range returns min even
            // when a larger size would fit.
            if ((max - min) < precision) {
                return min;
            } else if (maxLineWidth > targetWidth) {
                return findTextSize(text, paint, targetWidth, maxLines, min, mid, precision, displayMetrics);
            } else if (maxLineWidth < targetWidth) {
                return findTextSize(text, paint, targetWidth, maxLines, mid, max, precision, displayMetrics);
            } else {
                // An exact width match returns mid itself.
                return mid;
            }
        }
    }

    private static int countLinesForSize(final CharSequence text, TextPaint paint,
                                         final float size, final float targetWidth, final DisplayMetrics displayMetrics) {
        // Changes paint's text size as a side effect.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));

        StaticLayout layout = new StaticLayout(text, paint, (int) targetWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

        return layout.getLineCount();
    }

    /**
     * Returns 1 when the view uses a single-line transformation, whatever its maxLines value.
     */
    private static int getMaxLines(TextView view) {
        TransformationMethod method = view.getTransformationMethod();
        if (method != null && method instanceof SingleLineTransformationMethod) {
            return 1;
        }

        // TextView.getMaxLines() exists only from API 16. Below that, -1 is returned.
        if (Build.VERSION.SDK_INT >= 16) {
            return view.getMaxLines();
        }

        return -1;
    }

    /**
     * Fits the text when enabled and tells the listeners when its size changed.
     */
    private void autoFit() {
        if (!enabled) {
            return;
        }
        needsRecalc = false;
        float oldSize = textView.getTextSize();
        autoFitText(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
        float size = textView.getTextSize();
        if (size != oldSize) {
            notifyListeners(size, oldSize);
        }
    }


    private class LayoutChangeListener implements View.OnLayoutChangeListener {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A new width, or text changed since the last fit, needs a new size.
            if (needsRecalc || right - left != oldRight - oldLeft) {
                autoFit();
            }
        }
    }

    /**
     * afterTextChanged does nothing. Work happens only in beforeTextChanged and onTextChanged.
     */
    private class TextChangeWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable text) {

        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            needsRecalc = true;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            if (needsRecalc) {
                autoFit();
            }
        }
    }

    /**
     * A null list is treated as empty.
     */
    private void notifyListeners(float size, float oldSize) {
        if (listeners == null) {
            return;
        }

        // Calls listeners in list order. A listener that removes itself during this loop makes
        // ArrayList throw ConcurrentModificationException.
        for (OnSizeChangedListener listener : listeners) {
            listener.onSizeChanged(size, oldSize);
        }
    }
}
