package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;

/**
 * Implements SensorEventListener, so the instance itself can be registered and receives
 * onSensorChanged and onAccuracyChanged. A shake takes a shown ball away (hidden by the user,
 * isAutoHide), with a short tip in the middle of the screen, and a shake brings it back.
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

    private Callback         callback;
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
                              boolean autoHide, Callback callback) {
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
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = null == sensorManager ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (null == sensor) {
            Logger.writeWarnNative(TAG, "no accelerometer, no shake");
            return;
        }
        isSensorRegistered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    private void unregisterSensor() {
        if (isSensorRegistered) {
            sensorManager.unregisterListener(this);
            isSensorRegistered = false;
        }
    }

    /**
     * A shake is a second reading in a row over the threshold. It counts once, until a calm
     * reading ends it.
     */
    private boolean isShakeDetected() {
        if (lastAcceleration < SHAKE_THRESHOLD) {
            shakeCount = 0;
            isShaking = false;
            return false;
        }
        shakeCount++;
        if (isShaking || shakeCount < 2) {
            return false;
        }
        isShaking = true;
        return true;
    }

    /**
     * true: the user has taken the ball away, and the tip says how to bring it back; it goes after
     * a while.
     */
    void setAutoHide(boolean isAutoHide) {
        this.isAutoHide = isAutoHide;
        if (!isAutoHide || !SdkHelper.isActivityAlive(activity)) {
            return;
        }
        if (null == contentView) {
            contentView = ResUtils.inflateLayout(activity, "cw_float_hiding_area", null);
        }
        if (null == contentView.getParent()) {
            windowManager.addView(contentView, layoutParams);
        }
        SdkHelper.runDelayed(new Runnable() {
            @Override
            public void run() {
                removeContentView();
            }
        }, Constants.FloatSettings.DELAY_LONG);
    }

    void destroy() {
        unregisterSensor();
        removeContentView();
    }

    /**
     * The ball has left the screen (paused, or taken away by the user).
     */
    void hideFloatView() {
        isShowing = false;
        removeContentView();
    }

    /**
     * A shake brings back a ball that the user took away.
     */
    void restoreFloatView() {
        Logger.writeInfoNative(TAG, "restoreFloatView");
        isAutoHide = false;
        removeContentView();
        callback.onShow();
    }

    private void removeContentView() {
        if (null != contentView && null != contentView.getParent()) {
            windowManager.removeView(contentView);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        Logger.writeDebugNative(TAG, "onAccuracyChanged: " + sensor + ", " + i);
    }

    /**
     * The acceleration beyond gravity decides; a shake toggles a shown ball away and back.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];
        lastAcceleration = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        if (!isShakeDetected()) {
            return;
        }
        if (isAutoHide) {
            restoreFloatView();
        } else if (isShowing) {
            hideFloatView();
            setAutoHide(true);
            callback.onHide();
        }
    }

    /**
     * The ball is on the screen.
     */
    void show() {
        isShowing = true;
    }

    interface Callback {
        void onShow();
        void onHide();
    }
}
