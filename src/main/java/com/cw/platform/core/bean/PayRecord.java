/*
 * Mutable record of one payment: product name, status, channel and trade number, all strings
 * stored without checks.
 */
package com.cw.platform.core.bean;

public class PayRecord {
    private String productName;

    /**
     * status and channel are strings here, unlike the int status and channel of PayType.
     */
    private String status;

    private String channel;

    private String tradeNo;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        return "PayRecord{productName=" + productName + ", status=" + status + ", channel=" + channel
                + ", tradeNo=" + tradeNo + "}";
    }
}
