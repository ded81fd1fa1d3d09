/*
 * Serializable wrapper around one list of PayType entries. The list is stored and returned as the
 * same reference, so changing it outside changes this object too.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;
import java.util.List;

public class PayListData implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PayType> payTypes;

    public List<PayType> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayType> payTypes) {
        this.payTypes = payTypes;
    }

    @Override
    public String toString() {
        return "PayListData{payTypes=" + payTypes + "}";
    }
}
