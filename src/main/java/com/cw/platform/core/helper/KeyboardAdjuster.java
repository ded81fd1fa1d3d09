package com.cw.platform.core.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1611235744;

public class KeyboardAdjuster {
    private static final boolean ENABLED = false;

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private FrameLayout contentFrame;
    private int keyboardHeight;
    private boolean fullscreen;

    /**
     * The content frame must already have a child, or getChildAt(0) returns null and the next call
     * throws. Its layout params must be FrameLayout.LayoutParams for the cast to succeed.
     */
    private KeyboardAdjuster(Activity activity, boolean fullscreenMode) {
        this.fullscreen = fullscreenMode;
        this.contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = this.contentFrame.getChildAt(0);
        // The listener fires on every later layout pass of the content view, not only once.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                JniLib1611235744.cV(this, 986);
            }
        });
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public static void attach(Activity activity, boolean fullscreenMode) {
        JniLib1611235744.cV(activity, fullscreenMode, 987);
    }

    public static void detach(Activity activity) {
        JniLib1611235744.cV(activity, 988);
    }

    private void applyAdjustment(Activity activity) {
        JniLib1611235744.cV(this, activity, 989);
    }

    private int computeVisibleHeight() {
        return JniLib1611235744.cI(this, 992);
    }

    private void restoreLayout(Activity activity) {
        JniLib1611235744.cV(this, activity, 990);
    }

    private void updateFullscreen(Activity activity) {
        JniLib1611235744.cV(this, activity, 991);
    }
}
