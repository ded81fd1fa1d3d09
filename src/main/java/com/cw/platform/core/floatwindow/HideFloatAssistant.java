package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Implements SensorEventListener, so the instance itself can be registered and receives
 * onSensorChanged and onAccuracyChanged.
 */
public class HideFloatAssistant implements SensorEventListener {
    private float                                       lastAcceleration;
    private int                                         shakeCount;
    private boolean                                     isShaking;
    private final static int                            SHAKE_THRESHOLD = 10;
    private android.view.WindowManager.LayoutParams     layoutParams;
    private WindowManager                               windowManager;
    private boolean                                     isShowing;
    private boolean                                     isAutoHide;
    private android.app.Activity                              activity;

    private Callback2         callback;
    private SensorManager     sensorManager;
    private View              contentView;
    private View              floatView;
    private boolean           isSensorRegistered;

    private static final String TAG = Logger.formatTag("HideFloatAssistant");

    /**
     * Package-private, so only the floatwindow package builds it. autoHide sets the starting value
     * of isAutoHide.
     */
    HideFloatAssistant(Activity activity, WindowManager windowManager,
                              WindowManager.LayoutParams baseLayoutParams, View floatView,
                              boolean autoHide, Callback2 callback) {
        this.lastAcceleration = 0f;
        this.shakeCount = 0;
        this.windowManager = windowManager;
        isShowing = false;
        isAutoHide = autoHide;

        // Works on its own copy of the base params, so the centering and WRAP_CONTENT changes
        // below leave the caller's LayoutParams untouched.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(baseLayoutParams);
        // With Gravity.CENTER, x and y are offsets from the window center, so 0,0 puts the view
        // exactly in the middle.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        layoutParams.y = 0;

        this.activity = activity;
        this.callback = callback;
        // registerSensor runs before floatView is assigned, so anything it reaches during
        // construction still sees floatView as null.
        registerSensor();
        this.floatView = floatView;
    }

    private void registerSensor() {
        JniLib1611235744.cV(this, 1133);
    }

    private void unregisterSensor() {
        JniLib1611235744.cV(this, 1134);
    }

    private boolean isShakeDetected() {
        return JniLib1611235744.cZ(this, 1135);
    }

    void setAutoHide(boolean isAutoHide) {
        JniLib1611235744.cV(this, isAutoHide, 1126);
    }

    void destroy() {
        JniLib1611235744.cV(this, 1127);
    }

    void hideFloatView() {
        JniLib1611235744.cV(this, 1128);
    }

    void restoreFloatView() {
        JniLib1611235744.cV(this, 1129);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        JniLib1611235744.cV(this, sensor, i, 1130);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        JniLib1611235744.cV(this, sensorEvent, 1131);
    }

    void show() {
        JniLib1611235744.cV(this, 1132);
    }

    interface Callback2 {
        void onShow();
        void onHide();
    }
}
