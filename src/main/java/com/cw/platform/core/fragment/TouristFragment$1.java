/*
 * Callback of the guest login: an error dismisses the loading dialog and toasts the server
 * message, and a success casts the raw result to UserData and hands it to handleUser through
 * access$1400.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

class TouristFragment$1 implements ResultCallback {

    final TouristFragment this$0;

    TouristFragment$1(TouristFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onError(int errorCode, String msg) {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
    }

    @Override
    public void onSuccess(Object resultData) {
        onUserLoaded((UserData) resultData);
    }

    public void onUserLoaded(UserData userData) {
        TouristFragment.access$1400(this$0, userData);
    }
}
