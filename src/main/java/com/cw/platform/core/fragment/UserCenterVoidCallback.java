/*
 * Callback for requests that return no data. Both outcomes close the fragment's loading dialog
 * first; success then redraws the page through initPage, and failure shows the message as a toast.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

/**
 * 无返回数据的请求回调
 */
class UserCenterVoidCallback implements ResultCallback<Void> {

    final UserCenterFragment fragment;

    UserCenterVoidCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void data) {
        // Done: the page shows the account as it is now.
        fragment.dismissLoadingDialog();
        fragment.initPage(null);
    }

    @Override
    public void onError(int code, String msg) {
        fragment.dismissLoadingDialog();
        fragment.showToast(msg);
    }
}
