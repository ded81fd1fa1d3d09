/*
 * Carries two Voucher lists, used and expired. Each is stored and returned as the same list object
 * it was set with, with no copying. Either list stays null until set, and toString prints both.
 */
package com.cw.platform.core.bean;

import java.util.List;

public class VoucherGroup {
    private List<Voucher> usedVouchers;

    private List<Voucher> expiredVouchers;

    public List<Voucher> getUsedVouchers() {
        return usedVouchers;
    }

    public void setUsedVouchers(List<Voucher> usedVouchers) {
        this.usedVouchers = usedVouchers;
    }

    public List<Voucher> getExpiredVouchers() {
        return expiredVouchers;
    }

    public void setExpiredVouchers(List<Voucher> expiredVouchers) {
        this.expiredVouchers = expiredVouchers;
    }

    @Override
    public String toString() {
        return "VoucherGroup{usedVouchers=" + usedVouchers + ", expiredVouchers=" + expiredVouchers + "}";
    }
}
