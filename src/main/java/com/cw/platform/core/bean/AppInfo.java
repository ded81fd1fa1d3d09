/*
 * Serializable holder of a single package name, null until set.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * Result of ActivateApi.
 */
public class AppInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps stored copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String appPackageName;

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    @Override
    public String toString() {
        return "AppInfo{appPackageName=" + appPackageName + "}";
    }
}
