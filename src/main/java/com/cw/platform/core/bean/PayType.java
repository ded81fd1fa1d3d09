/*
 * Serializable description of one pay channel: an int status and channel, a name and a float
 * discount, each stored as given.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

public class PayType implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;

    private int channel;

    private String name;

    /**
     * A float with no range check; 0 until set.
     */
    private float discount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    @Override
    public String toString() {
        return "PayType{status=" + status + ", channel=" + channel + ", name=" + name
                + ", discount=" + discount + "}";
    }
}
