package com.cw.platform.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.LoadingDialog;

/**
 * Process-wide singleton that holds at most one LoadingDialog reference. The Runnables
 * LoadingUtils$1 and LoadingUtils$2 build and release it.
 */
public class LoadingUtils {

    public static final String EXIT_LOADING_ACTIVITY = "ExitLoadingActivity";

    private static final String TAG = Logger.formatTag("LoadingUtils");

    /**
     * volatile is needed for double-checked locking, so another thread never sees a partly
     * constructed instance.
     */
    private static volatile LoadingUtils instance;

    /**
     * Package-private so LoadingUtils$1 and LoadingUtils$2 can set and clear it.
     */
    LoadingDialog loadingDialog;

    private LoadingListener listener;

    /**
     * volatile so isShowing() sees the latest value from any thread.
     */
    private volatile boolean showing;

    private LoadingUtils() {
    }

    public static LoadingUtils getInstance() {
        if (instance == null) {
            synchronized (LoadingUtils.class) {
                if (instance == null) {
                    instance = new LoadingUtils();
                }
            }
        }
        return instance;
    }

    public void show(final Activity activity) {
        // Plain show passes a null message.
        showInternal(activity, null);
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    private void showInternal(final Activity activity, final String message) {
        JniLib1611235744.cV(this, activity, message, 1012);
    }

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(EXIT_LOADING_ACTIVITY);
    }

    public void register(Context context) {
        JniLib1611235744.cV(this, context, 1008);
    }

    public void unregister(Context context) {
        JniLib1611235744.cV(this, context, 1009);
    }


    public void showWithMessage(Activity activity, String message) {
        JniLib1611235744.cV(this, activity, message, 1010);
    }

    public void hide() {
        JniLib1611235744.cV(this, 1011);
    }

    public interface LoadingListener {

        void onDismiss();
    }
}
