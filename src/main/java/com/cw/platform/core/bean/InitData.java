package com.cw.platform.core.bean;

import java.io.Serializable;

public class InitData implements Serializable {
    private static final long serialVersionUID = 1L;

    private float screenDensity;

    private boolean voucherOpen;

    private String appPackageName;

    public float getScreenDensity() {
        return screenDensity;
    }

    public void setScreenDensity(float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public boolean isVoucherOpen() {
        return voucherOpen;
    }

    public void setVoucherOpen(boolean voucherOpen) {
        this.voucherOpen = voucherOpen;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    @Override
    public String toString() {
        return "InitData{screenDensity=" + screenDensity + ", voucherOpen=" + voucherOpen
                + ", appPackageName=" + appPackageName + "}";
    }
}
