package com.cw.platform.core.fragment;

import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.view.ListPopup;

class AccountLoginFragment$3 implements ListPopup.Callback {
    final AccountLoginFragment fragment;

    AccountLoginFragment$3(AccountLoginFragment accountloginfragment) {
        super();
        fragment = accountloginfragment;
    }

    /**
     * The list is marked open here and closed in onDismiss. Every onPrepare therefore needs a
     * matching onDismiss, or the fragment keeps the list marked open.
     */
    @Override
    public void onPrepare() {
        fragment.setAccountListShowing(true);
    }

    @Override
    public void onDismiss() {
        fragment.setAccountListShowing(false);
    }

    @Override
    public void onSelect(LoginCredential loginCredential) {
        // The picked account fills both fields, the list closes and the input moves on.
        AccountLoginFragment.access$2000(fragment).setText(loginCredential.getUsername());
        AccountLoginFragment.access$2100(fragment).setText(loginCredential.getPassword());
        AccountLoginFragment.access$2200(fragment).dismiss();
        AccountLoginFragment.access$1700(fragment, false);
        AccountLoginFragment.access$1800(fragment);
    }

    @Override
    public void onRemove(LoginCredential loginCredential) {
        // Removing asks first. The list closes meanwhile; the dialog's buttons open it again.
        AccountLoginFragment.access$2200(fragment).dismiss();
        AccountLoginFragment.access$1700(fragment, false);
        fragment.showCancelSureDialog(fragment.getString("cw_delete_account_tip"),
                new AccountLoginFragment$3$2(this), new AccountLoginFragment$3$1(this, loginCredential));
    }
}
