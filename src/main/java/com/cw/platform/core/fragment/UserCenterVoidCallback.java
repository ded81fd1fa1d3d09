package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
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
        // data is always null: Void has no instances, so null is the only value that can arrive.
        JniLib1611235744.cV(this, data, 1743);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1611235744.cV(this, code, msg, 1744);
    }
}
