package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;

import java.util.List;

/**
 * Floating window shown over an Activity. It consists of a root layout with window params, a
 * FloatBar and a HideFloatAssistant bubble, and two timers drive showing and auto-hiding.
 */
public class FloatView implements View.OnClickListener, View.OnTouchListener, FloatBar.FloatBarListener, HideFloatAssistant.Callback2 {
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
    static void access$1500(FloatView floatView, View view) {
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
        JniLib1611235744.cV(this, showing, 1103);
    }

    private boolean isOnEdge(int x) {
        return JniLib1611235744.cZ(this, x, 1104);
    }

    private void handleTouchDown(MotionEvent event) {
        JniLib1611235744.cV(this, event, 1105);
    }

    private void handleTouchMove(MotionEvent event) {
        JniLib1611235744.cV(this, event, 1106);
    }

    private void removeView(View view) {
        JniLib1611235744.cV(this, view, 1107);
    }

    private void initView() {
        JniLib1611235744.cV(this, 1108);
    }

    private void bindViews() {
        JniLib1611235744.cV(this, 1109);
    }

    private void setupTouch() {
        JniLib1611235744.cV(this, 1110);
    }

    private void setupDrag() {
        JniLib1611235744.cV(this, 1111);
    }

    private void updateLayoutParams() {
        JniLib1611235744.cV(this, 1112);
    }

    private void updateEdgePosition() {
        JniLib1611235744.cV(this, 1113);
    }

    private void startAutoHideTimer() {
        JniLib1611235744.cV(this, 1114);
    }

    private void startShowTimer() {
        JniLib1611235744.cV(this, 1115);
    }

    private void stopTimers() {
        JniLib1611235744.cV(this, 1116);
    }

    final FloatBar getBar() {
        return (FloatBar) JniLib1611235744.cL(this, 1117);
    }

    private void snapToEdge() {
        JniLib1611235744.cV(this, 1118);
    }

    final boolean isAtEdge() {
        return JniLib1611235744.cZ(this, 1119);
    }

    final void updateWindowLayout() {
        JniLib1611235744.cV(this, 1120);
    }

    final void saveEdgePosition() {
        JniLib1611235744.cV(this, 1121);
    }

    private void moveToEdge() {
        JniLib1611235744.cV(this, 1122);
    }

    final void applyDisplayState() {
        JniLib1611235744.cV(this, 1123);
    }

    private boolean isPortrait() {
        return JniLib1611235744.cZ(this, 1124);
    }

    @Override
    public void onItemClick(FloatItem item) {
        JniLib1611235744.cV(this, item, 1093);
    }

    public void setSettings(FloatSettings settings) {
        JniLib1611235744.cV(this, settings, 1094);
    }

    public void destroy() {
        JniLib1611235744.cV(this, 1095);
    }

    @Override
    public void onHide() {
        JniLib1611235744.cV(this, 1096);
    }

    @Override
    public void onShow() {
        JniLib1611235744.cV(this, 1097);
    }

    public void hide() {
        JniLib1611235744.cV(this, 1098);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1099);
    }

    @Override
    public void onClose() {
        JniLib1611235744.cV(this, 1100);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return JniLib1611235744.cZ(this, v, event, 1101);
    }

    public void show() {
        JniLib1611235744.cV(this, 1102);
    }

    public interface FloatViewListener {
        void onStateChange(int state);
        void onHidden();
    }
}
