package com.cw.platform.core.helper;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Lazily created singleton. Both callback getters return null until the fields are assigned.
 */
public class CallbackManager {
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
     * The first and second callbacks are passed separately, matching the two getters.
     */
    public void setup(Context context, String appId, String gameId, String extra, ActivityCallback firstCallback, String key, ActivityCallback secondCallback) {
        JniLib1611235744.cV(this, context, appId, gameId, extra, firstCallback, key, secondCallback, 997);
    }

    public interface ActivityCallback {
        void onActivityReady(Activity activity);
    }
}
