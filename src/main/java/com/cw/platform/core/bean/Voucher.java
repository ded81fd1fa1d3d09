/*
 * Mutable voucher record with an int type and state, plus a code, title, start and end times, a
 * condition and a value. Everything except type and state is a string, so the times and the value
 * are kept as text and are not parsed or compared here.
 */
package com.cw.platform.core.bean;

public class Voucher {
    private int type;

    private int state;

    /**
     * This is the code that PayOrder.getVoucherId carries for a voucher used on an order.
     */
    private String code;

    private String title;

    private String startTime;

    private String endTime;

    private String condition;

    /**
     * A String, so any arithmetic on the value needs parsing first.
     */
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Voucher{type=" + type + ", state=" + state + ", code=" + code + ", title=" + title
                + ", startTime=" + startTime + ", endTime=" + endTime + ", condition=" + condition
                + ", value=" + value + "}";
    }
}
