/*
 * Holds the SDK version string that getVersion returns for the user center, plus fixed minimum and
 * maximum width values.
 */
package com.cw.platform.core.util;

/**
 * 版本配置
 */
public class SdkConfig {

    /**
     * SDK 版本号
     */
    public static final String SDK_VERSION = "5.6.0";

    /**
     * 最小宽度
     */
    public static final int MIN_WIDTH = 260;

    /**
     * 最大宽度
     */
    public static final int MAX_WIDTH = 560;

    public static String getVersion() {
        return SDK_VERSION;
    }
}
