/*
 * Both fields stay null until set and are stored as given, with no check that they match.
 */
package com.cw.platform.core.bean;

/**
 * An order together with the pay parameters the server returned for it.
 */
public class PayData {
    private PayOrder order;

    private RequestParams payParams;

    public PayOrder getOrder() {
        return order;
    }

    public void setOrder(PayOrder order) {
        this.order = order;
    }

    public RequestParams getPayParams() {
        return payParams;
    }

    public void setPayParams(RequestParams payParams) {
        this.payParams = payParams;
    }
}
