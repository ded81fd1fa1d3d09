/*
 * A CwWebView that clips its drawing to a rounded rectangle. The corner radii are kept as the
 * eight-value array Path.addRoundRect expects. The constructors set 5dp on every corner, and
 * setRadius or setCornerRadii can change the radii, each triggering a redraw. onMeasure records
 * the view size, and onDraw builds the clip from that size shifted by the current scroll.
 */
package com.cw.platform.core.view.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.ViewDimensionUtils;

/**
 * Custom WebView that supports rounded corners.
 */
public class RoundedWebView extends CwWebView {
    
    // Corner radius values
    private float topLeftRadius = 0;
    private float topRightRadius = 0;
    private float bottomRightRadius = 0;
    private float bottomLeftRadius = 0;
    /**
     * An x and a y radius for each corner, clockwise from top-left; the zeros here are replaced in
     * the constructor.
     */
    private float[] cornerRadii = {
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    };

    // View dimensions
    private int viewWidth;
    /**
     * Set in onMeasure; until the first measure they are 0, which makes the clip empty.
     */
    private int viewHeight;
    private int scrollXPos;
    private int scrollYPos;

    // Paint objects for rendering
    private Paint maskPaint;      // For creating the mask
    private Paint clearPaint;     // Paint without a transfer mode

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public RoundedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context, attrs);
    }

    /**
     * Initialize paint objects for rounded corner rendering
     */
    private void initPaints(Context context, AttributeSet attrs) {
        // Mask paint for creating the rounded shape
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // Paint without Xfermode
        clearPaint = new Paint();
        clearPaint.setXfermode(null);  // No xfermode for content rendering

        // Set default radius of 5dp
        setRadius(ViewDimensionUtils.dpToPx(SdkHelper.getContext(), 5.0F));
    }

    /**
     * Set a uniform radius for all corners
     */
    public void setRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The WebView canvas is translated by the scroll offset, so the clip moves by it too to
        // stay over the visible area, e.g. scrollY 300 and height 800 clip y from 300 to 1100.
        scrollXPos =  getScrollX();
        scrollYPos = getScrollY();


        Path shapePath = new Path();
        RectF viewBounds = new RectF(scrollXPos, scrollYPos, viewWidth + scrollXPos, scrollYPos + viewHeight);

        shapePath.addRoundRect(viewBounds, cornerRadii, Path.Direction.CW);
        // The clip is set before super.onDraw so that all page content is cut to the corners.
        canvas.clipPath(shapePath);

        super.onDraw(canvas);
    }
    /**
     * Set different radii for each corner
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomRightRadius = bottomRight;
        bottomLeftRadius = bottomLeft;
        cornerRadii = new float[]{
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        };
        // Redraws with the new array, since onDraw reads cornerRadii on every pass.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw clips to the measured size.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
