/*
 * TextView whose marquee keeps scrolling without real focus: isFocused always reports true, and
 * focus-loss events are swallowed.
 */
package com.cw.platform.core.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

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

    @Override
    public boolean isFocused() {
        // A marquee ellipsized TextView scrolls only while focused or selected, so always
        // returning true keeps it running.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only a gained focus is passed on, so losing focus never stops the marquee.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Likewise, only a gained window focus reaches TextView, so leaving the window does not
        // stop the scrolling.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }
}
