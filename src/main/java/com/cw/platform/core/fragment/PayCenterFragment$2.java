package com.cw.platform.core.fragment;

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
        // Closing the list without a voucher leaves the order at its full price.
        this$0.selectedVoucherIndex = selected ? -1 : index;
        this$0.getPayActivity().setSelectedVoucherPos(this$0.selectedVoucherIndex);
        this$0.onVouchersReady();
        this$0.refreshPayView();
    }
}
