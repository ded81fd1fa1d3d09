/*
 * Forwards UserParser results to UserApi.notifySuccess, which stores the session and the saved
 * account before reporting, and errors to UserApi.notifyError, which logs a warning first.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.UserData;

class UserApi$1 implements ParserCallback {

    final UserApi api;

    UserApi$1(UserApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object object) {
        handleResult((UserData) object);
    }

    public void handleResult(UserData userData) {
        api.notifySuccess(userData);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        api.notifyError(errorCode, errorMsg);
    }
}
