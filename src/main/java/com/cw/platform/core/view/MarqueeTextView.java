package com.cw.platform.core.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 支持跑马灯效果的TextView
 **/
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView scrolls a marquee ellipsis only while it counts as focused, so the focus answer
     * from this override decides whether the text scrolls.
     */
    @Override
    public boolean isFocused() {
        return JniLib1611235744.cZ(this, 2303);
    }

    /**
     * Called when the view's own focus changes. The window focus change is handled separately
     * below.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        JniLib1611235744.cV(this, focused, direction, previouslyFocusedRect, 2304);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        JniLib1611235744.cV(this, focused, 2305);
    }
}
