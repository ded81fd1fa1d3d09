package com.cw.platform.core.bean;

import com.bangcle.andJni.JniLib1611235744;

public class PluginVersionInfo {
    private static final String TAG = com.cw.platform.core.util.Logger.formatTag("PluginUpdateInfo");

    public int versionCode;
    public String pluginUrl;

    public PluginVersionInfo(int versionCode, String pluginUrl) {
        this.versionCode = versionCode;
        this.pluginUrl = pluginUrl;
    }

    public String toJson() {
        return (String) JniLib1611235744.cL(this, 639);
    }

    public static PluginVersionInfo parse(String json) {
        return (PluginVersionInfo) JniLib1611235744.cL(json, 641);
    }

    @Override
    public String toString() {
        return (String) JniLib1611235744.cL(this, 640);
    }
}
