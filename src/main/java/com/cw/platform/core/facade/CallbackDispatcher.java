/*
 * Holds at most one pending callback between an asynchronous server query and a later
 * notifyPending call, and posts every delivery to the UI thread through NotifyRunnable.
 * ConfigCallback receives the query result. It either delivers at once or parks the callback in
 * the shared field before opening the activation screen. A second request that also needs
 * activation overwrites the parked one.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.DialogInterface;

import com.cw.platform.core.activity.ActivationActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.ChannelConfig;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.open.SimpleCallback;

/**
 * 回调派发器: the account activation check. requestCallback asks the server whether a code must be
 * entered; if so the activation screen opens and the callback waits until notifyPending, otherwise
 * it runs at once.
 */
public class CallbackDispatcher {

    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile CallbackDispatcher instance;
    /**
     * The parked callback. Only ConfigCallback.onSuccess sets it, and dispatch clears it when it
     * delivers that same callback.
     */
    private SimpleCallback<Void> callback;

    private CallbackDispatcher() {
    }

    public static CallbackDispatcher getInstance() {
        if (CallbackDispatcher.instance == null)
            synchronized (CallbackDispatcher.class) {
                if (CallbackDispatcher.instance == null)
                    CallbackDispatcher.instance = new CallbackDispatcher();
            }

        return CallbackDispatcher.instance;
    }
    /** 使用已保存的回调执行派发 */
    public void notifyPending() {
        // Does nothing when nothing is parked, because dispatch returns on null.
        dispatch(callback);
    }
    private void dispatch(final SimpleCallback<Void> callback) {
        if (callback == null) {
            return;
        }
        // The slot is cleared only when this is the parked callback. Delivering a request that
        // needed no activation therefore leaves another request's waiting callback in place.
        if (this.callback == callback) {
            this.callback = null;
        }
        // Delivery is always posted to the UI thread, whatever thread calls dispatch.
        SdkHelper.runOnUiThread(new NotifyRunnable(this, callback));
    }
    /** 发起回调请求 */
    public void requestCallback(final SimpleCallback<Void> callback) {
        // Each call starts a fresh query, and ConfigCallback carries this callback to the answer.
        SdkApi.queryExtra(SdkHelper.getContext(), new ConfigCallback(this, callback));
    }

    static class ConfigCallback implements ResultCallback<ChannelConfig> {
        final SimpleCallback callback;
        final CallbackDispatcher dispatcher;

        ConfigCallback(final CallbackDispatcher dispatcher,
                       final SimpleCallback callback) {
            this.dispatcher = dispatcher;
            this.callback = callback;
        }
        @Override
        public void onSuccess(ChannelConfig result) {
            // The result is read without a null check, so a successful query must deliver a config
            // object.
            if (!result.isNeedActivation()) {
                dispatcher.dispatch(callback);
                return;
            }
            // Parked before the screen opens, so that a later notifyPending can deliver it.
            dispatcher.callback = callback;
            ActivationActivity.start(SdkHelper.getContext(), result.getTips(), result.getFirstTitle(),
                    result.getFirstContent(), result.getSecondTitle(), result.getSecondContent());
        }

        @Override
        public void onError(int code, String message) {
            // Without the answer the game cannot go on: the user may ask again.
            Activity activity = PlatformSdk.getInstance().getMainActivity();
            // With no live main activity to host a dialog, only a toast shows the error and the
            // callback is never delivered.
            if (!SdkHelper.isActivityAlive(activity)) {
                ToastUtils.showLongToast(SdkHelper.getContext(), message);
                return;
            }
            SDKDialog.showFullDialog(activity, null,
                    ResUtils.getStringByName(activity, "cw_error_get_activation_info_fail"),
                    ResUtils.getStringByName(activity, "cw_retry"), new PositiveClickListener(this),
                    ResUtils.getStringByName(activity, "cw_cancel"), new NegativeClickListener(this));
        }

        static class PositiveClickListener implements DialogInterface.OnClickListener {
            final ConfigCallback owner;

            PositiveClickListener(final ConfigCallback owner) {
                this.owner = owner;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Retry repeats the whole request with the same callback, so a second failure
                // shows this dialog again.
                owner.dispatcher.requestCallback(owner.callback);
            }
        }

        static class NegativeClickListener implements DialogInterface.OnClickListener {
            final ConfigCallback owner;

            NegativeClickListener(final ConfigCallback owner) {
                this.owner = owner;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, and the callback is then never delivered.
                dialog.dismiss();
            }
        }
    }

    static class NotifyRunnable implements Runnable {
        final SimpleCallback callback;
        final CallbackDispatcher dispatcher;

        NotifyRunnable(final CallbackDispatcher dispatcher,
                       final SimpleCallback callback) {
            this.dispatcher = dispatcher;
            this.callback = callback;
        }
        @Override
        public void run() {
            // The callback always receives null, matching its Void type argument.
            callback.callback(null);
        }
    }
}
