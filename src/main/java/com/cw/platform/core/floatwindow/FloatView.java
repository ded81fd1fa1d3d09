package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cw.platform.core.activity.HelpActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ScreenUtils;

import java.util.List;

/**
 * Floating window shown over an Activity. It consists of a root layout with window params, a
 * FloatBar and a HideFloatAssistant bubble, and two timers drive showing and auto-hiding.
 */
public class FloatView implements View.OnClickListener, View.OnTouchListener, FloatBar.FloatBarListener, HideFloatAssistant.Callback {
    private static final String TAG = Logger.formatTag("FloatView");
    private Activity activity;
    /**
     * Package-private so the FloatView$N runnables can reach them directly.
     */
    LinearLayout rootLayout;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    private ImageView logoView;
    private List<FloatItem> items;
    private FloatViewListener listener;
    boolean shown;
    private FloatBar bar;
    int edgeX;
    private float touchX;
    private float touchY;
    private float startX;
    private float startY;
    private float downRawX;
    private float startRawX;
    /**
     * FloatView$5 and $6 call both timers without null checks, so they must exist before those
     * runnables run.
     */
    CountDownTimer showTimer;
    CountDownTimer autoHideTimer;
    HideFloatAssistant bubble;
    private FloatSettings settings;
    private boolean hidden;
    private FloatDrawables drawables;

    // Lets the companion runnables reach the private removeView.
    static void removeWindowView(FloatView floatView, View view) {
        floatView.removeView(view);
    }

    public FloatView(Activity activity, FloatDrawables drawables, FloatSettings settings, List<FloatItem> items, boolean hidden, FloatViewListener listener) {
        // With a null activity every field stays null and initView is never posted. Later calls
        // such as refreshItems would then throw.
        if (activity == null) return;
        Logger.writeWarn(TAG, "act: " + activity);
        this.activity = activity;
        this.drawables = drawables;
        this.settings = settings;
        this.items = items;
        this.listener = listener;
        this.hidden = hidden;
        // initView is posted to the UI thread, so the view is not built yet when the constructor
        // returns.
        SdkHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * An item is selected only if its id is in the enabled list. A null or empty list clears every
     * item. For example, list [1,3] with items 1,2,3 selects 1 and 3.
     */
    final void refreshItems() {
        final boolean enableAll = settings.getEnabledItemIds() == null || settings.getEnabledItemIds().isEmpty();
        for (FloatItem item : items) {
            // This changes the shared FloatItem objects, so the manager's config sees the new
            // selection too.
            item.setSelected(!enableAll && settings.getEnabledItemIds().contains(item.getItemId()));
        }
        getBar().updateItems(items);
    }

    private void setShowing(boolean showing) {
        shown = showing;
        applyDisplayState();
    }

    /**
     * True when the ball at x has its middle on the left half of the screen.
     */
    private boolean isOnEdge(int x) {
        return x + rootLayout.getMeasuredWidth() / 2 < ScreenUtils.getScreenWidth(activity) / 2;
    }

    /**
     * Remembers where the finger and the ball were, so a move can follow the finger.
     */
    private void handleTouchDown(MotionEvent event) {
        stopTimers();
        downRawX = event.getRawX();
        startRawX = event.getRawX();
        touchX = event.getRawX();
        touchY = event.getRawY();
        startX = layoutParams.x;
        startY = layoutParams.y;
    }

    private void handleTouchMove(MotionEvent event) {
        touchX = event.getRawX();
        layoutParams.x = (int) (startX + touchX - startRawX);
        layoutParams.y = (int) (startY + event.getRawY() - touchY);
        getBar().dismiss();
        if (!shown) {
            setShowing(true);
        }
        updateWindowLayout();
    }

    private void removeView(View view) {
        if (null == windowManager || null == view || null == view.getParent()) {
            return;
        }
        windowManager.removeView(view);
    }

    private void initView() {
        windowManager = activity.getWindowManager();
        rootLayout = ResUtils.inflateLayout(activity, "cw_float_main", null);
        bindViews();
        updateLayoutParams();
        showTimer = new FloatView$2(this, Constants.FloatSettings.DELAY_SHORT, Constants.FloatSettings.DELAY_SHORT);
        autoHideTimer = new FloatView$3(this, Constants.FloatSettings.DELAY_LONG, Constants.FloatSettings.DELAY_LONG);
        bubble = new HideFloatAssistant(activity, windowManager, layoutParams, rootLayout, hidden, this);
        setupTouch();
        setupDrag();
        // Off the screen until show() brings it up.
        rootLayout.setVisibility(View.GONE);
    }

    private void bindViews() {
        logoView = ResUtils.findViewByName(rootLayout, "cw_float_main_iv");
    }

    private void setupTouch() {
        logoView.setOnClickListener(this);
    }

    private void setupDrag() {
        logoView.setOnTouchListener(this);
    }

    /**
     * A small window over the activity that leaves the keys and the touches around it to the
     * game. It starts where the user last left the ball.
     */
    private void updateLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = ScreenUtils.getScreenHeight(activity);
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(activity);
        layoutParams.x = prefs.getInt(Constants.FloatSettings.FLOAT_X_KEY, 0);
        layoutParams.y = prefs.getInt(Constants.FloatSettings.FLOAT_Y_KEY, isPortrait() ? height / 3 : height / 2);
    }

    /**
     * edgeX is the x that puts the ball, as it is drawn now, against the right edge.
     */
    private void updateEdgePosition() {
        rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        edgeX = Math.max(0, ScreenUtils.getScreenWidth(activity) - rootLayout.getMeasuredWidth());
    }

    /**
     * Left alone, the ball tucks itself into its edge (FloatView$3) when the settings ask for it.
     */
    private void startAutoHideTimer() {
        autoHideTimer.cancel();
        if (settings.isAutoHide()) {
            autoHideTimer.start();
        }
    }

    private void startShowTimer() {
        showTimer.cancel();
        showTimer.start();
    }

    private void stopTimers() {
        showTimer.cancel();
        autoHideTimer.cancel();
    }

    /**
     * The bar is built on first use, from the items the view was given.
     */
    final FloatBar getBar() {
        if (null == bar) {
            bar = new FloatBar(activity, items, this);
        }
        return bar;
    }

    /**
     * A dragged ball goes to the nearer side edge, stays there and tucks in later.
     */
    private void snapToEdge() {
        moveToEdge();
        saveEdgePosition();
        applyDisplayState();
        startAutoHideTimer();
    }

    /**
     * True for a ball on the left side; the ball snaps to x 0 there and to edgeX on the right.
     */
    final boolean isAtEdge() {
        return isOnEdge(layoutParams.x);
    }

    /**
     * Keeps the ball inside the screen, then moves its window there.
     */
    final void updateWindowLayout() {
        rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int maxX = Math.max(0, ScreenUtils.getScreenWidth(activity) - rootLayout.getMeasuredWidth());
        int maxY = Math.max(0, ScreenUtils.getScreenHeight(activity) - rootLayout.getMeasuredHeight());
        layoutParams.x = Math.max(0, Math.min(layoutParams.x, maxX));
        layoutParams.y = Math.max(0, Math.min(layoutParams.y, maxY));
        if (null != windowManager && null != rootLayout.getParent()) {
            windowManager.updateViewLayout(rootLayout, layoutParams);
        }
    }

    final void saveEdgePosition() {
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(activity);
        prefs.putInt(Constants.FloatSettings.FLOAT_X_KEY, layoutParams.x);
        prefs.putInt(Constants.FloatSettings.FLOAT_Y_KEY, layoutParams.y);
    }

    private void moveToEdge() {
        updateEdgePosition();
        layoutParams.x = isAtEdge() ? 0 : edgeX;
        updateWindowLayout();
    }

    /**
     * Draws the ball for its state (whole, or tucked into the left or the right edge; with the red
     * mark while an item has one) and puts its window on the screen once it is visible.
     */
    final void applyDisplayState() {
        boolean marked = false;
        for (FloatItem item : items) {
            marked |= item.isSelected();
        }
        Drawable icon;
        if (shown) {
            icon = marked ? drawables.getIconPressed() : drawables.getIconNormal();
        } else if (isAtEdge()) {
            icon = marked ? drawables.getMarkPressed() : drawables.getMarkNormal();
        } else {
            icon = marked ? drawables.getClosePressed() : drawables.getCloseNormal();
        }
        logoView.setImageDrawable(icon);
        if (null != windowManager && null == rootLayout.getParent() && View.VISIBLE == rootLayout.getVisibility()) {
            windowManager.addView(rootLayout, layoutParams);
        }
    }

    private boolean isPortrait() {
        return Configuration.ORIENTATION_PORTRAIT == activity.getResources().getConfiguration().orientation;
    }

    /**
     * Opens the item's screen: account, messages and gifts are in the user centre.
     */
    @Override
    public void onItemClick(FloatItem item) {
        Logger.writeInfoNative(TAG, "onItemClick: " + item);
        switch (item.getItemId()) {
            case FloatItem.ID_VOUCHER:
                QueryVoucherActivity.start(activity);
                break;
            case FloatItem.ID_HELP:
                HelpActivity.start(activity);
                break;
            default:
                UserCenterActivity.start(activity, UserCenterActivity.ENTRY_FLOAT);
                break;
        }
        startAutoHideTimer();
    }

    /**
     * The view keeps these settings; the window and the marks follow on the UI thread.
     */
    public void setSettings(FloatSettings settings) {
        this.settings = settings;
        SdkHelper.runOnUiThread(new FloatView$4(this));
    }

    public void destroy() {
        stopTimers();
        getBar().dismiss();
        bubble.destroy();
        SdkHelper.runOnUiThread(new FloatView$7(this));
    }

    /**
     * The user shook the ball away (HideFloatAssistant). The manager hears of it, so the ball
     * stays away on other screens too, until a shake brings it back.
     */
    @Override
    public void onHide() {
        hidden = true;
        getBar().dismiss();
        rootLayout.setVisibility(View.GONE);
        stopTimers();
        listener.onHidden();
    }

    /**
     * A shake brought a ball back that the user had shaken away.
     */
    @Override
    public void onShow() {
        hidden = false;
        listener.onStateChange(Constants.FloatSettings.STATE_ACTIVE);
        show();
    }

    public void hide() {
        SdkHelper.runOnUiThread(new FloatView$6(this));
    }

    /**
     * A tap on a tucked ball brings it out; a tap on the whole ball opens the bar beside it, on
     * the side away from the edge.
     */
    @Override
    public void onClick(View v) {
        if (!shown) {
            setShowing(true);
            moveToEdge();
            startAutoHideTimer();
            return;
        }
        stopTimers();
        WindowManager.LayoutParams barParams = new WindowManager.LayoutParams();
        barParams.copyFrom(layoutParams);
        barParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (isAtEdge()) {
            barParams.gravity = Gravity.LEFT | Gravity.TOP;
            barParams.x = layoutParams.x + rootLayout.getMeasuredWidth();
        } else {
            barParams.gravity = Gravity.RIGHT | Gravity.TOP;
            barParams.x = ScreenUtils.getScreenWidth(activity) - layoutParams.x;
        }
        getBar().attachTo(hidden, windowManager, barParams);
    }

    /**
     * The bar was closed by a touch outside it: the ball tucks in again later.
     */
    @Override
    public void onClose() {
        startAutoHideTimer();
    }

    /**
     * A move past the touch slop drags the ball, and its release snaps it to an edge; anything
     * else is left to the click.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        boolean dragged = Math.abs(event.getRawX() - downRawX) > slop || Math.abs(event.getRawY() - touchY) > slop;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragged) {
                    handleTouchMove(event);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    v.setPressed(false);
                    snapToEdge();
                    return true;
                }
                startAutoHideTimer();
                return false;
            default:
                return false;
        }
    }

    /**
     * Shows the ball after a short delay (FloatView$2). A ball the user shook away stays away.
     */
    public void show() {
        if (hidden) {
            return;
        }
        updateEdgePosition();
        startShowTimer();
    }

    public interface FloatViewListener {
        void onStateChange(int state);
        void onHidden();
    }
}
