/*
 * Floating debug overlay: a draggable 60dp icon in a system overlay window that, when tapped, is
 * swapped for a LogMonitorView and makes the window focusable, then collapses back when the
 * monitor calls onHide. show is the entry point; it checks overlay permission, opens the system
 * settings page when permission is missing, and otherwise replaces the static instance with a new
 * bubble. Each bubble registers for Activity lifecycle callbacks and counts started activities,
 * hiding the window when the count drops to zero unless the monitor is set to show on the desktop.
 * release unregisters the callbacks, releases the monitor and removes the window; it also runs
 * when the monitor calls onExit.
 */
package com.ew.logbubble;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ScreenUtils;
import com.cw.platform.core.util.ViewDimensionUtils;

/**
 * 调试弹框
 */

public class LogBubble implements Application.ActivityLifecycleCallbacks, View.OnTouchListener, View.OnClickListener, LogMonitorView.LogMonitorListener {
    /**
     * The bubble most recently created by show; show releases the previous one before replacing
     * it.
     */
    public static LogBubble instance;
    /**
     * Request code for the overlay-permission settings screen; onActivityResult recognises the
     * returning result by it.
     */
    public static final int REQUEST_CODE = 0x2FD;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public Context context;
    /**
     * Started but not yet stopped activities; zero means the app is in the background and the
     * window may be hidden.
     */
    public int activityCount;
    public FrameLayout rootLayout;
    public ImageView iconView;
    public LogMonitorView monitorView;
    /**
     * Read once in initWindowParams; onTouch clamps the window's top-left corner to these.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Raw position of the last ACTION_DOWN, compared with lastX and lastY on ACTION_UP to tell a
     * tap from a drag.
     */
    public int pressX;
    public int pressY;
    /**
     * Raw position the window last moved to; it only changes once a move passes the 10px
     * threshold.
     */
    public int lastX;
    public int lastY;

    /**
     * init creates and adds the window before the callbacks are registered, so lifecycle events
     * never reach a null rootLayout.
     */
    public LogBubble(Application application) {
        context = application.getApplicationContext();
        init();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The window params must exist first, because initViews adds rootLayout to the window manager
     * with them.
     */
    private void init() {
        initWindowParams();
        initViews();
    }

    private void initViews() {
        rootLayout = new FrameLayout(context);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The root is added to the window while still empty; the icon and monitor are attached
        // afterwards and sized by WRAP_CONTENT.
        windowManager.addView(rootLayout, layoutParams);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setImageResource(ResUtils.getDrawableId(context, "ew_log_icon"));
        iconView.setOnClickListener(this);
        iconView.setOnTouchListener(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewDimensionUtils.dpToPx(context, 60), ViewDimensionUtils.dpToPx(context, 60));
        rootLayout.addView(iconView, params);
        monitorView = new LogMonitorView(context);
        monitorView.setListener(this);
        FrameLayout.LayoutParams monitorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The monitor starts hidden, so only the icon shows; onClick and onHide switch between the
        // two.
        monitorView.setVisibility(View.GONE);
        rootLayout.addView(monitorView, monitorParams);
    }


    private void initWindowParams() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable while collapsed, so key input stays with the app underneath; onClick
        // clears this flag and onHide sets it again.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // Touches outside the bubble's bounds go to the windows behind it instead of being taken
        // by the overlay.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Starts at the top-left corner, since gravity is TOP|START.
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    /**
     * Below API 23 overlays need no runtime grant, so it returns true, and from API 27
     * Settings.canDrawOverlays decides alone. On API 23 to 26 a false result is not final: the
     * code tries to add and remove a zero-size, untouchable window, returning true if that works
     * and false on any exception.
     */
    public static boolean canShowBubble(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(context);
        }
        if (Settings.canDrawOverlays(context)) {
            return true;
        }
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) return false;
            View view = new View(context);
            WindowManager.LayoutParams params;
            // Within the 23 to 26 probe, API 26 needs TYPE_APPLICATION_OVERLAY, while 23 to 25 use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params = new WindowManager.LayoutParams(
                        0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSPARENT);
            } else {
                params = new WindowManager.LayoutParams(
                        0, 0, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSPARENT);
            }
            view.setLayoutParams(params);
            windowManager.addView(view, params);
            // Removed at once; the probe only tests whether addView is allowed.
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the overlay-permission page for this package, and the result returns to the activity's
     * onActivityResult with REQUEST_CODE. Below API 23 it does nothing, but canShowBubble already
     * returns true there.
     */
    public static void gotoSetting(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Called from the host activity's onActivityResult. Any resultCode is accepted, because show
     * checks permission again and opens the settings page again if it is still denied; it returns
     * true only when requestCode matches.
     */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            show(activity);
            return true;
        }
        return false;
    }

    /**
     * Precondition: when the overlay is not permitted, context must be an Activity, because it is
     * cast for gotoSetting. With permission, the window is built on the application context.
     */
    public static void show(Context context) {
        if (canShowBubble(context.getApplicationContext())) {
            if (instance != null) {
                // The earlier bubble is released first, so its window and callback registration
                // are not left behind next to the new ones.
                instance.release();
                instance = null;
            }
            instance = new LogBubble((Application) context.getApplicationContext());
            // The activity showing the bubble started before the lifecycle callbacks were
            // registered, so it is counted here; its stop then takes the app to the background.
            if (context instanceof Activity) {
                instance.activityCount = 1;
            }
        } else {
            gotoSetting((Activity) context);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A change from 0 to 1 means the app came back to the foreground: the window is shown
        // again and the monitor is told.
        activityCount++;
        if (activityCount == 1) {
            rootLayout.setVisibility(View.VISIBLE);
            if (monitorView != null) {
                monitorView.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: the count is 1 for the activity that showed the bubble; opening a second
        // activity gives 2 on its start, then 1 when the first stops, so the window stays;
        // pressing Home stops the last one and the count reaches 0.
        activityCount--;
        if (activityCount == 0) {
            // The window stays visible in the background while the monitor is set to show on the
            // desktop.
            if (monitorView != null && !monitorView.isShowOnDesktop()) {
                rootLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onClick(View v) {
        // Expanding clears FLAG_NOT_FOCUSABLE so the monitor can take keyboard input;
        // updateViewLayout applies the changed flags to the live window.
        if (v.equals(iconView)) {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            windowManager.updateViewLayout(rootLayout, layoutParams);
            iconView.setVisibility(View.GONE);
            monitorView.setVisibility(View.VISIBLE);
            monitorView.onShow();
        }
    }

    @Override
    public void onShowOnDesktopChanged(boolean showOnDesktop) {
        // Applies the background rule again when the flag changes, but it only ever hides: with no
        // started activity and the flag now off the window goes; with the flag on nothing changes
        // here.
        if (activityCount == 0) {
            if (monitorView != null && !monitorView.isShowOnDesktop()) {
                rootLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onExit() {
        release();
    }

    @Override
    public void onHide() {
        // Undoes onClick: the window becomes non-focusable so input returns to the app, the icon
        // comes back and the monitor is hidden.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowManager.updateViewLayout(rootLayout, layoutParams);
        iconView.setVisibility(View.VISIBLE);
        monitorView.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressX = (int) event.getRawX();
                pressY = (int) event.getRawY();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                int dx = x - lastX;
                int dy = y - lastY;
                // Moves under 10px on both axes from the last applied position are ignored, and
                // lastX and lastY are kept. Example: down at (100,100), then a move to (105,103)
                // is ignored, so a release there still counts as a click; a move to (112,104)
                // shifts the window by 12 and 4 and sets lastX to 112.
                if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    return false;
                }
                lastX = x;
                lastY = y;
                layoutParams.x += dx;
                // Clamps the top-left corner to 0 through screenWidth and 0 through screenHeight;
                // the window's own size is not subtracted, so the corner can reach the far edges
                // with the body past them.
                if (layoutParams.x < 0) {
                    layoutParams.x = 0;
                }
                if (layoutParams.x > screenWidth) {
                    layoutParams.x = screenWidth;
                }
                layoutParams.y += dy;
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                }
                if (layoutParams.y > screenHeight) {
                    layoutParams.y = screenHeight;
                }
                windowManager.updateViewLayout(rootLayout, layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // a release without any drag counts as a click
                if (pressX == lastX && pressY == lastY) {
                    v.performClick();
                }
                break;
        }
        return false;
    }

    /**
     * Stops listening to the activities. Errors from removing the root view are swallowed, so
     * calling release again on a removed window does not throw.
     */
    public void release() {
        ((Application) context).unregisterActivityLifecycleCallbacks(this);
        if (monitorView != null) {
            monitorView.release();
        }
        if (windowManager != null) {
            if (rootLayout != null) {
                try {
                    // removeViewImmediate takes the window off synchronously, so it is gone when
                    // release returns.
                    windowManager.removeViewImmediate(rootLayout);
                } catch (Exception ignored) {

                }
            }
        }
    }
}
