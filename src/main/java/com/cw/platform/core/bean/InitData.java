/*
 * Serializable holder of start-up values: screen density, whether vouchers are on, the package
 * name, and an offered update with its url, size, version name and forced flag. Setters store
 * values unchecked, and unset fields keep the Java defaults 0, false and null.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

public class InitData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A float, since a density can be fractional, for example 1.5.
     */
    private float screenDensity;

    private boolean voucherOpen;

    private String appPackageName;

    /**
     * The game update the server offers: empty url for none.
     */
    private String updateUrl;
    /**
     * A long, so sizes beyond Integer.MAX_VALUE still fit; 0 until set.
     */
    private long updateSize;
    private String updateVersionName;
    /**
     * False until set, so an object that is never filled in reads as not forcing the update.
     */
    private boolean forceUpdate;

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

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public long getUpdateSize() {
        return updateSize;
    }

    public void setUpdateSize(long updateSize) {
        this.updateSize = updateSize;
    }

    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public String toString() {
        // Every field is printed, including the whole update offer.
        return "InitData{screenDensity=" + screenDensity + ", voucherOpen=" + voucherOpen
                + ", appPackageName=" + appPackageName + ", updateUrl=" + updateUrl + ", updateSize=" + updateSize
                + ", updateVersionName=" + updateVersionName + ", forceUpdate=" + forceUpdate + "}";
    }
}
