/*
 * Serializable holder of one host package name, null until set; toString prints it.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

public class SdkInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String hostPackageName;

    public String getHostPackageName() {
        return hostPackageName;
    }

    public void setHostPackageName(String hostPackageName) {
        this.hostPackageName = hostPackageName;
    }

    @Override
    public String toString() {
        return "SdkInfo{hostPackageName=" + hostPackageName + "}";
    }
}
