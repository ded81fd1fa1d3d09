/*
 * Runs the version query for MessageManager.init on the calling thread. Unless the SDK config
 * marks the check asynchronous, the loading screen is registered first. The query's answer then
 * goes to the given callback, which may be null: the endpoint on success, or null on failure.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.open.SimpleCallback;

class InitTask implements Runnable {
    final MessageManager manager;
    final Context context;
    final SimpleCallback callback;

    InitTask(MessageManager manager, Context context, SimpleCallback initCallback) {
        this.manager = manager;
        this.context = context;
        this.callback = initCallback;
    }

    @Override
    public void run() {
        boolean async = SdkConfigs.load(context).isCheckMsgAsync();
        if (!async) {
            LoadingUtils.getInstance().register(context);
        }
        SdkApi.queryVersion(context, new ResultCallback<ServiceEndpoint>() {
            @Override
            public void onSuccess(ServiceEndpoint data) {
                Logger.writeInfoNative(Logger.getClassTag(InitTask.class), "queryVersion: " + data);
                if (callback != null) {
                    callback.callback(data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Failure reaches the callback as null, the same value a success with no endpoint
                // would pass, so the receiver cannot tell the two apart.
                Logger.writeWarnNative(Logger.getClassTag(InitTask.class), "queryVersion: " + errorCode + ", " + errorMessage);
                if (callback != null) {
                    callback.callback(null);
                }
            }
        });
    }
}
