package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.util.Logger;
import com.cw.platform.open.SimpleCallback;

/**
 * The constructor is private, so instances can only be created inside this class.
 */
public class MessageManager {
    private static final String TAG = Logger.formatTag("MessageManager");
    private static MessageManager instance;

    /**
     * This field is static, so a stored callback is shared across instances and outlives any one
     * of them.
     */
    private static SimpleCallback<Void> initCallback;

    /**
     * This is per-instance state, unlike the static callback above.
     */
    private ServiceEndpoint userInfo;

    private MessageManager() {
    }

    private void refreshNotice(Context context) {
        JniLib1611235744.cV(this, context, 803);
    }

    private void openNoticeActivity(Context context, String args) {
        JniLib1611235744.cV(this, context, args, 804);
    }

    private void loadUserInfo(SimpleCallback<Void> callback) {
        JniLib1611235744.cV(this, callback, 805);
    }

    public static MessageManager getInstance() {
        return (MessageManager) JniLib1611235744.cL(806);
    }

    /**
     * Static, so the unread count can be queried without an instance.
     */
    public static void queryUnreadCount(Context context, ResultCallback<Integer> callback) {
        JniLib1611235744.cV(context, callback, 807);
    }

    /**
     * The parameter shadows the static initCallback field. Inside this method, the name refers to
     * the argument.
     */
    public void init(Context context, SimpleCallback<Void> initCallback) {
        JniLib1611235744.cV(this, context, initCallback, 801);
    }

    public void setSilentMode(Context context, boolean enable) {
        JniLib1611235744.cV(this, context, enable, 802);
    }
}
