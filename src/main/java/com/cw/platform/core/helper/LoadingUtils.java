/*
 * Shows and hides one loading indicator, either as a LoadingDialog over a given activity (show,
 * showWithMessage, hide) or as a separate LoadingActivity (register, unregister). The showing flag
 * records the latest request and is set before the UI work is posted, so isShowing can be true
 * before anything is on screen. The dialog is built and dismissed by the two Runnables beside this
 * class, which reach it through the package-private loadingDialog field.
 */
package com.cw.platform.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cw.platform.core.activity.LoadingActivity;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.LoadingDialog;

public class LoadingUtils {

    public static final String EXIT_LOADING_ACTIVITY = "ExitLoadingActivity";

    private static final String TAG = Logger.formatTag("LoadingUtils");

    private static volatile LoadingUtils instance;

    /**
     * Package-private so LoadingUtils$1 can set it and LoadingUtils$2 can dismiss and clear it;
     * both touch it on the UI thread.
     */
    LoadingDialog loadingDialog;

    private LoadingListener listener;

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
        showInternal(activity, null);
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    private void showInternal(final Activity activity, final String message) {
        showing = true;
        // Activity.runOnUiThread runs the action at once when already on the UI thread, so from
        // there the dialog is shown before this method returns.
        activity.runOnUiThread(new LoadingUtils$1(this, activity, message));
    }

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(EXIT_LOADING_ACTIVITY);
    }

    /**
     * Without an activity to hold a dialog, the loading shows as LoadingActivity, which closes on
     * the EXIT_LOADING_ACTIVITY broadcast that unregister sends.
     */
    public void register(Context context) {
        Logger.writeDebugNative(TAG, "register: " + context);
        showing = true;
        LoadingActivity.start(context);
    }

    public void unregister(Context context) {
        showing = false;
        context.sendBroadcast(new Intent(EXIT_LOADING_ACTIVITY));
    }


    public void showWithMessage(Activity activity, String message) {
        showInternal(activity, message);
    }

    /**
     * Releases the dialog on the UI thread and tells the listener, which LoadingActivity is while
     * it is in front.
     */
    public void hide() {
        showing = false;
        // Off the main thread this needs SdkHelper.init to have run, since SdkHelper.runOnUiThread
        // then posts to its handler.
        SdkHelper.runOnUiThread(new LoadingUtils$2(this));
        // The listener is told on the calling thread, which can be before the posted dismissal has
        // run.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface LoadingListener {

        void onDismiss();
    }
}
