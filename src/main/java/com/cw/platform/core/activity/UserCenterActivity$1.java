/*
 * Receives the unread message count asked for by UserCenterActivity.loadData and turns the message
 * tab's red point on for a count above zero and off for zero or null; an error is only logged.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.NavigationBar;

/**
 * 用户中心
 */
class UserCenterActivity$1
        implements ResultCallback<Integer> {
    final UserCenterActivity activity;

    UserCenterActivity$1(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer unreadCount) {
        // The message tab shows its red point while messages are unread.
        NavigationBar bar = activity.findViewByName("cw_navigation_bar");
        bar.setTabEnabled(UserCenterActivity.TAB_MESSAGE, unreadCount != null && unreadCount > 0);
    }

    @Override
    public void onError(int code, String message) {
        // The log carries the entrance type (for example 1 for a center opened from the float
        // ball) with the error code and message.
        Logger.writeWarn(Logger.getClassTag(UserCenterActivity.class), "unread count (entrance "
                + UserCenterActivity.access$1300(activity) + "): " + code + ", " + message);
    }
}
