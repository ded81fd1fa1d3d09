package com.cw.platform.core.facade;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.ChannelConfig;
import com.cw.platform.open.SimpleCallback;

/**
 * 回调派发器
 */
public class CallbackDispatcher {

    /**
     * volatile so that, with the double-checked locking in getInstance, another thread never sees
     * a partly constructed instance.
     */
    private static volatile CallbackDispatcher instance;
    private SimpleCallback<Void> callback;

    private CallbackDispatcher() {
    }

    public static CallbackDispatcher getInstance() {
        if (CallbackDispatcher.instance == null)
            synchronized (CallbackDispatcher.class) {
                // Second null check under the lock: two threads can both pass the first check, and
                // only the first one to lock creates the instance.
                if (CallbackDispatcher.instance == null)
                    CallbackDispatcher.instance = new CallbackDispatcher();
            }

        return CallbackDispatcher.instance;
    }
    /** 使用已保存的回调执行派发 */
    public void notifyPending() {
        // Dispatches the saved callback field, not a caller-supplied one, so whatever is held at
        // call time is passed on.
        dispatch(callback);
    }
    private void dispatch(final SimpleCallback<Void> callback) {
        JniLib1611235744.cV(this, callback, 675);
    }
    /** 发起回调请求 */
    public void requestCallback(final SimpleCallback<Void> callback) {
        JniLib1611235744.cV(this, callback, 674);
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
        public void onSuccess(ChannelConfig result) { JniLib1611235744.cV(this, result, 672); }

        @Override
        public void onError(int code, String message) { JniLib1611235744.cV(this, code, message, 673); }

        static class PositiveClickListener implements DialogInterface.OnClickListener {
            final ConfigCallback owner;

            PositiveClickListener(final ConfigCallback owner) {
                this.owner = owner;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) { JniLib1611235744.cV(this, dialog, which, 670); }
        }

        static class NegativeClickListener implements DialogInterface.OnClickListener {
            final ConfigCallback owner;

            NegativeClickListener(final ConfigCallback owner) {
                this.owner = owner;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) { JniLib1611235744.cV(this, dialog, which, 671); }
        }
    }

    /**
     * Wraps the callback so it can run later, for example posted to another thread. The dispatcher
     * is kept but run does not use it.
     */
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
            // Always delivers null, matching the Void type argument. A null callback throws
            // NullPointerException here.
            callback.callback(null);
        }
    }
}
