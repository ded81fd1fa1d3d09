/*
 * Serializable record of four integers (type, sdkId, minVersion, priority) held in public mutable
 * fields. The constructor takes them in that order, so swapped arguments compile without error.
 * serialVersionUID is fixed at 1 so stored copies keep loading as fields change.
 */
package com.cw.platform.core.data;

import java.io.Serializable;

public class SdkVersionRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public int sdkId;
    public int minVersion;
    public int priority;

    public SdkVersionRecord(int type, int sdkId, int minVersion, int priority) {
        this.type = type;
        this.sdkId = sdkId;
        this.minVersion = minVersion;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "SdkVersionRecord{type=" + type + ", sdkId=" + sdkId + ", minVersion=" + minVersion
                + ", priority=" + priority + "}";
    }
}
