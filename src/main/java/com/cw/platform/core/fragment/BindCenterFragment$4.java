/*
 * Handles the bind-phone reply. Success stops any running code countdown and shows a dialog whose
 * button moves on to the bound page. Failure only toasts the message and leaves the inputs for a
 * retry.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class BindCenterFragment$4 implements ResultCallback<Void> {
    final BindCenterFragment fragment;

    BindCenterFragment$4(BindCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.dismissLoadingDialog();
        BindCenterFragment.access$1700(fragment);
        fragment.showSureDialog(fragment.getString("cw_bind_phone_success"), new BindCenterFragment$4$1(this));
    }

    @Override
    public void onError(int code, String msg) {
        fragment.dismissLoadingDialog();
        fragment.showToast(msg);
    }
}
