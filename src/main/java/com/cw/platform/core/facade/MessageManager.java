/*
 * Handles the message side of init. The version query's answer is kept as a pending notice and
 * shown at most once per address, and then the init callback is told on the UI thread. init runs
 * InitTask on the calling thread, and refreshNotice checks a shared-preferences counter before
 * posting OpenNoticeTask. setSilentMode can drop the pending notice or check it again. The
 * unread-count query is answered on the UI thread through UnreadCountCallback.
 */
package com.cw.platform.core.facade;

import android.content.Context;
import android.text.TextUtils;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.Logger;
import com.cw.platform.open.SimpleCallback;

public class MessageManager {
    private static final String TAG = Logger.formatTag("MessageManager");
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static MessageManager instance;

    /**
     * Static, so each init call replaces it. A query's answer reads the field only when it
     * arrives, so it reaches the callback of the latest init.
     */
    private static SimpleCallback<Void> initCallback;

    /**
     * Set from each version answer; it is null after a failed query or once silent mode is
     * switched on.
     */
    private ServiceEndpoint pendingNotice;

    private MessageManager() {
    }

    private void refreshNotice(Context context) {
        // The notice the server gave at init opens once: its address is remembered when shown.
        ServiceEndpoint notice = pendingNotice;
        if (notice == null || !notice.isEnabled() || TextUtils.isEmpty(notice.getUrl())) {
            return;
        }
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(context);
        String key = Constants.PrefKeys.INIT_NOTICE_COUNT_KEY + notice.getUrl();
        // Example: the first call for an address reads 0, stores 1 and opens the page, and a later
        // call reads 1 and returns. A new address starts again at 0.
        int shown = prefs.getInt(key, 0);
        if (shown > 0) {
            Logger.writeDebug(TAG, "refreshNotice: already shown " + notice.getUrl());
            return;
        }
        prefs.putInt(key, shown + 1);
        openNoticeActivity(context, notice.getUrl());
    }

    private void openNoticeActivity(Context context, String url) {
        SdkHelper.runOnUiThread(new OpenNoticeTask(this, context, url));
    }

    private void notifyInitDone(SimpleCallback<Void> callback) {
        if (callback != null) {
            // The callback is called with null, posted to the UI thread.
            SdkHelper.runOnUiThread(new NullCallbackTask(this, callback));
        }
    }

    public static MessageManager getInstance() {
        synchronized (MessageManager.class) {
            if (instance == null) {
                instance = new MessageManager();
            }
            return instance;
        }
    }

    public static void queryUnreadCount(Context context, ResultCallback<Integer> callback) {
        SdkApi.queryCount(context, new UnreadCountCallback(callback, context));
    }

    public void init(Context context, SimpleCallback<Void> initCallback) {
        MessageManager.initCallback = initCallback;
        final Context appContext = context;
        // The server's notice check; its answer is kept, a notice shown, then init answered.
        new InitTask(this, context, new SimpleCallback<ServiceEndpoint>() {
            @Override
            public void callback(ServiceEndpoint data) {
                // The loading screen of a checked (not asynchronous) start closes here.
                LoadingUtils.getInstance().unregister(appContext);
                pendingNotice = data;
                refreshNotice(appContext);
                notifyInitDone(MessageManager.initCallback);
            }
        }).run();
    }

    public void setSilentMode(Context context, boolean enable) {
        // Silent mode drops the pending notice; leaving it shows one still pending.
        if (enable) {
            pendingNotice = null;
        } else {
            refreshNotice(context);
        }
    }
}
