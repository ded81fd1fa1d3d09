/*
 * Holds one PayListData, null until setPayList is called; toString prints it through
 * PayListData.toString.
 */
package com.cw.platform.core.bean;

/**
 * What DataFetcher.loadFeature hands to its callback: the pay channels loaded ahead of a payment.
 */
public class PayParams {
    private PayListData payList;

    public PayListData getPayList() {
        return payList;
    }

    public void setPayList(PayListData payList) {
        this.payList = payList;
    }

    @Override
    public String toString() {
        return "PayParams{payList=" + payList + "}";
    }
}
