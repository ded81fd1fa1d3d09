package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Process-wide singleton that keeps the float config and the current FloatView.
 */
public class FloatManager {
    private static final String TAG = Logger.formatTag("FloatManager");
    private static FloatManager instance;
    /**
     * FloatManager$2 and $3 use config without null checks, so it must be set before they run.
     */
    FloatConfig config;
    boolean hidden;
    /**
     * volatile so that changes made inside the helper runnables are seen by other threads without
     * locking.
     */
    volatile boolean busy;
    FloatView floatView;
    volatile boolean loaded;
    private FloatManager() {
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static FloatManager getInstance() {
        if (null == instance) {
            synchronized (FloatManager.class) {
                if (null == instance) {
                    instance = new FloatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for a null config or a null or empty item list. Otherwise it scans the list
     * for a matching id.
     */
    final boolean hasItem(int itemId) {
        if (null == config || null == config.getItems() || config.getItems().isEmpty()) {
            return false;
        }
        for (FloatItem item : config.getItems()) {
            if (item.getItemId() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    final void createView() {
        JniLib1611235744.cV(this, 1082);
    }

    final void initForContext(Context context) {
        JniLib1611235744.cV(this, context, 1083);
    }

    final void showOnActivity(Activity context) {
        JniLib1611235744.cV(this, context, 1079);
    }

    private FloatDrawables loadDrawables(Context context) {
        return (FloatDrawables) JniLib1611235744.cL(this, context, 1084);
    }

    private void tryShowOnActivity(Activity activity) {
        JniLib1611235744.cV(this, activity, 1080);
    }

    private boolean canShow() {
        return JniLib1611235744.cZ(this, 1081);
    }

    public synchronized void start(Activity activity, FloatSettings settings) {
        JniLib1611235744.cV(this, activity, settings, 1074);
    }

    public void applySettings(FloatSettings settings) {
        JniLib1611235744.cV(this, settings, 1075);
    }

    public synchronized void destroy() {
        if (null != floatView) {
            floatView.destroy();
            floatView = null;
        }
        loaded = false;
    }

    public synchronized void hide() {
        if (null != floatView) {
            floatView.hide();
        }
    }

    public void refreshOnContext(Context context) {
        JniLib1611235744.cV(this, context, 1078);
    }
}
