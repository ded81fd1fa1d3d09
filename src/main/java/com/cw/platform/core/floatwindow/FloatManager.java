package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.facade.FloatResManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ThreadPoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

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
    /**
     * The activity whose view FloatManager$3 is making on the UI thread; a request for it meanwhile
     * waits for that view, and a hide cancels it.
     */
    Activity pending;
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

    /**
     * Runs on the UI thread (FloatManager$3), right after the new view is stored.
     */
    final void createView() {
        Logger.writeInfoNative(TAG, "createView: " + floatView.getActivity());
        floatView.show();
    }

    /**
     * Loads the ball's images and the items, off the UI thread (FloatManager$1). The merge and the
     * show follow in FloatManager$2.
     */
    final void initForContext(Context context) {
        if (null == config.getDrawables()) {
            config.setDrawables(loadDrawables(context));
        }
        FloatResManager.loadFloatRes(context, new FloatManager$2(this, context));
        SdkHelper.runOnUiThread(new FloatManager$4(this));
    }

    final void showOnActivity(Activity context) {
        if (!canShow()) {
            Logger.writeInfoNative(TAG, "showOnActivity: float window is off");
            return;
        }
        tryShowOnActivity(context);
    }

    /**
     * The ball's images come from the float icon files in the assets, by their resource names:
     * icon = the whole ball (normal, marked), mark = the ball tucked into the left edge, close =
     * tucked into the right edge.
     */
    private FloatDrawables loadDrawables(Context context) {
        FloatDrawables drawables = new FloatDrawables();
        drawables.setIconNormal(loadIcon(context, "cw_float_main_normal"));
        drawables.setIconPressed(loadIcon(context, "cw_float_main_mark"));
        drawables.setMarkNormal(loadIcon(context, "cw_float_small_left_normal"));
        drawables.setMarkPressed(loadIcon(context, "cw_float_small_left_mark"));
        drawables.setCloseNormal(loadIcon(context, "cw_float_small_right_normal"));
        drawables.setClosePressed(loadIcon(context, "cw_float_small_right_mark"));
        return drawables;
    }

    /**
     * Reads one icon file of assets/ewanfloaticons/. The asset manager names it without the
     * leading "assets/". A missing file gives null.
     */
    private static Drawable loadIcon(Context context, String name) {
        String dir = Constants.Defaults.FLOAT_ICON_ASSET_DIR.substring("assets/".length());
        InputStream in = null;
        try {
            in = context.getAssets().open(dir + name + ".png");
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Logger.writeWarnNative(TAG, "no float icon " + name);
            return null;
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The same activity keeps its view, with the current settings. Another activity gets a new
     * view, built on the UI thread; the old one is taken down.
     */
    private synchronized void tryShowOnActivity(Activity activity) {
        if (null != floatView && floatView.getActivity() == activity) {
            floatView.setSettings(config.getSettings());
            floatView.show();
            return;
        }
        if (pending == activity) {
            return;
        }
        if (null != floatView) {
            floatView.destroy();
            floatView = null;
        }
        pending = activity;
        SdkHelper.runOnUiThread(new FloatManager$3(this, activity));
    }

    private boolean canShow() {
        return loaded && null != config.getSettings() && config.getSettings().isEnabled();
    }

    /**
     * Shows the float window on the activity. The first call loads the images and items; later
     * calls take the given settings and show at once.
     */
    public synchronized void start(Activity activity, FloatSettings settings) {
        Logger.writeInfoNative(TAG, "start: " + activity + ", " + settings);
        if (null == config) {
            config = new FloatConfig();
            config.setItems(new ArrayList<FloatItem>());
        }
        if (!loaded) {
            refreshOnContext(activity);
            return;
        }
        config.setSettings(settings);
        showOnActivity(activity);
    }

    public void applySettings(FloatSettings settings) {
        if (null == config || null == settings) {
            return;
        }
        config.setSettings(settings);
        if (null != floatView) {
            floatView.setSettings(settings);
        }
    }

    public synchronized void destroy() {
        pending = null;
        if (null != floatView) {
            floatView.destroy();
            floatView = null;
        }
        loaded = false;
    }

    public synchronized void hide() {
        pending = null;
        if (null != floatView) {
            floatView.hide();
        }
    }

    /**
     * Loads the float resources again for the context and shows the result there. A load that is
     * still running (busy) makes this a no-op.
     */
    public void refreshOnContext(Context context) {
        if (busy) {
            return;
        }
        busy = true;
        if (null == config) {
            config = new FloatConfig();
            config.setItems(new ArrayList<FloatItem>());
        }
        ThreadPoolManager.runDelayed(new FloatManager$1(this, context), 0, false);
    }
}
