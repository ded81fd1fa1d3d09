/*
 * Wraps one Voucher list; getAllVoucherList and setVouchers read and write the same field.
 */
package com.cw.platform.core.bean;

import java.util.List;

public class VoucherList {
    private List<Voucher> vouchers;

    public List<Voucher> getAllVoucherList() {
        return vouchers;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public String toString() {
        return "VoucherList{vouchers=" + vouchers + "}";
    }
}
