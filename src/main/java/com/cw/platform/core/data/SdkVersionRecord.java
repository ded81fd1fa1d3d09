package com.cw.platform.core.data;

import com.bangcle.andJni.JniLib1611235744;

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
        return (String) JniLib1611235744.cL(this, 660);
    }
}
