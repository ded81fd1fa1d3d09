/*
 * Holds two activity callbacks in one shared instance. After the first setup, a single application
 * lifecycle listener hands each resumed Activity to them. The callbacks are read when each resume
 * happens, so a later setup swaps them without adding another listener.
 */
package com.cw.platform.core.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cw.platform.core.util.Logger;

public class CallbackManager {
    private static final String TAG = Logger.formatTag("CallbackManager");
    private static CallbackManager instance;
    private ActivityCallback firstCallback;
    private ActivityCallback secondCallback;

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        if (instance == null) {
            synchronized (CallbackManager.class) {
                if (instance == null) {
                    instance = new CallbackManager();
                }
            }
        }

        return instance;
    }

    public ActivityCallback getFirstCallback() {
        return firstCallback;
    }

    public ActivityCallback getSecondCallback() {
        return secondCallback;
    }

    /**
     * The first and second callbacks are passed separately, matching the two getters. The
     * lifecycle listener is registered on the application once; a later setup only replaces the
     * callbacks. Each time an Activity is resumed it is handed to the first callback, then to the
     * second.
     */
    public void setup(Context context, String appId, String gameId, String extra, ActivityCallback firstCallback, String key, ActivityCallback secondCallback) {
        // appId, gameId and extra are only logged here.
        Logger.writeInfoNative(TAG, "setup appId = " + appId + ", gameId = " + gameId + ", extra = " + extra);
        // Tested before the fields are replaced: any earlier non-null callback means the listener
        // already exists.
        boolean registered = null != this.firstCallback || null != this.secondCallback;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        if (registered) {
            return;
        }
        // The listener stays registered for the whole application; nothing here unregisters it.
        SdkHelper.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The callbacks are read through the getters on each resume, so the latest ones
                // set are always used.
                ActivityCallback first = getFirstCallback();
                ActivityCallback second = getSecondCallback();
                // Either callback may be null and is then skipped; when both are set, the first
                // always runs before the second.
                if (null != first) {
                    first.onActivityReady(activity);
                }
                if (null != second) {
                    second.onActivityReady(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Called with each Activity as it is resumed, including one resumed again after being paused.
     */
    public interface ActivityCallback {
        void onActivityReady(Activity activity);
    }
}
