package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.view.VoucherListDialog;

/**
 * The outer fragment reference is final, so one listener serves one PayCenterFragment; each
 * selection reports an index and a selected flag.
 */
class PayCenterFragment$2 implements VoucherListDialog.OnVoucherSelectedListener {
    final PayCenterFragment this$0;

    PayCenterFragment$2(PayCenterFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onSelected(int index, boolean selected) {
        JniLib1611235744.cV(this, index, selected, 1482);
    }
}
