/*
 * Mutable order record covering product, price, quantity, pay method and type, notify url, server
 * id and voucher id. getOrderInfo joins six of these into one key=value string separated by &, and
 * getSignature passes that string to Md5Util.md5Hex. Both are rebuilt on every call, so they
 * follow the field values at the time of the call.
 */
package com.cw.platform.core.bean;

import com.cw.platform.core.util.Md5Util;

public class PayOrder {
    private String orderNo;

    private String productName;

    private String productDesc;

    private int price;

    private int quantity;

    private int payMethod;

    private PayType payType;

    private String notifyUrl;

    private String serverId;

    private String voucherId;

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /**
     * getMethod and setMethod read and write the payMethod field.
     */
    public int getMethod() {
        return payMethod;
    }

    public void setMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * The code of the voucher used on this order, "0" for none.
     */
    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * Only orderNo, productName, productDesc, price, quantity and notifyUrl go in, in that order,
     * and null prints as "null". For example, orderNo A1, productName Gem, productDesc null, price
     * 600, quantity 1 and notifyUrl null give
     * "orderNo=A1&productName=Gem&productDesc=null&price=600&quantity=1&notifyUrl=null".
     */
    public String getOrderInfo() {
        return "orderNo=" + orderNo + "&productName=" + productName + "&productDesc=" + productDesc
                + "&price=" + price + "&quantity=" + quantity + "&notifyUrl=" + notifyUrl;
    }

    /**
     * Changing any of the six fields in getOrderInfo changes the result. payMethod, payType,
     * serverId and voucherId have no effect on it.
     */
    public String getSignature() {
        return Md5Util.md5Hex(getOrderInfo());
    }

    @Override
    public String toString() {
        // serverId and voucherId are left out of the printed form.
        return "PayOrder{orderNo=" + orderNo + ", productName=" + productName + ", productDesc=" + productDesc
                + ", price=" + price + ", quantity=" + quantity + ", payMethod=" + payMethod + ", payType=" + payType
                + ", notifyUrl=" + notifyUrl + "}";
    }
}
