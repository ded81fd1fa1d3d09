package com.cw.platform.core.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cw.platform.core.util.ScreenUtils;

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
    private KeyboardAdjuster(final Activity activity, boolean fullscreenMode) {
        this.fullscreen = fullscreenMode;
        this.contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = this.contentFrame.getChildAt(0);
        // The listener fires on every later layout pass of the content view, not only once.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                applyAdjustment(activity);
            }
        });
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    /**
     * From now on the activity's content shrinks to the part the soft keyboard leaves visible,
     * which a full-screen window does not do by itself.
     */
    public static void attach(Activity activity, boolean fullscreenMode) {
        new KeyboardAdjuster(activity, fullscreenMode);
    }

    /**
     * Gives the content its full height back.
     */
    public static void detach(Activity activity) {
        FrameLayout contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        View contentView = contentFrame.getChildAt(0);
        if (contentView != null) {
            contentView.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
            contentView.requestLayout();
        }
    }

    /**
     * Runs on each layout pass. A hidden part of more than a quarter of the window is taken for
     * the keyboard and the content is cut to the visible height; otherwise its height is restored.
     */
    private void applyAdjustment(Activity activity) {
        updateFullscreen(activity);
        int visibleHeight = computeVisibleHeight();
        int windowHeight = contentView.getRootView().getHeight();
        int hiddenHeight = windowHeight - visibleHeight;
        if (hiddenHeight == keyboardHeight) {
            return;
        }
        keyboardHeight = hiddenHeight;
        if (hiddenHeight > windowHeight / 4) {
            contentParams.height = visibleHeight;
            contentView.requestLayout();
        } else {
            restoreLayout(activity);
        }
    }

    private int computeVisibleHeight() {
        // A full-screen window starts at the top of the screen, so its visible height is the
        // bottom of the visible frame; otherwise the status bar above it is left out.
        Rect frame = new Rect();
        contentView.getWindowVisibleDisplayFrame(frame);
        return fullscreen ? frame.bottom : frame.bottom - frame.top;
    }

    private void restoreLayout(Activity activity) {
        contentParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        contentView.requestLayout();
    }

    private void updateFullscreen(Activity activity) {
        // A window made full screen after attach is measured as one from then on.
        if (!fullscreen && ScreenUtils.isFullScreen(activity)) {
            fullscreen = true;
        }
    }
}
