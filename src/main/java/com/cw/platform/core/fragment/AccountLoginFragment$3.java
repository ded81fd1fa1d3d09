package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.view.ListPopup;

class AccountLoginFragment$3 implements ListPopup.Callback2 {
    final AccountLoginFragment fragment;

    AccountLoginFragment$3(AccountLoginFragment accountloginfragment) {
        super();
        fragment = accountloginfragment;
    }

    /**
     * Loading is set here and cleared in onDismiss. Every onPrepare therefore needs a matching
     * onDismiss, or the fragment stays in the loading state.
     */
    @Override
    public void onPrepare() {
        fragment.setLoading(true);
    }

    @Override
    public void onDismiss() {
        fragment.setLoading(false);
    }

    @Override
    public void onSelect(LoginCredential loginCredential) {
        JniLib1611235744.cV(this, loginCredential, 1142);
    }

    @Override
    public void onRemove(LoginCredential loginCredential) {
        JniLib1611235744.cV(this, loginCredential, 1143);
    }
}
