/*
 * Compile-time build constants for a release build: no debug, no test and no debug logging, with
 * version code 1 named "1.0" and SDK version name "5.6.0". As static final primitives and strings,
 * they are inlined into the code that reads them, so changing one means rebuilding that code.
 */
package com.cw.platform.core;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.cw.platform.core";
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.cw.platform.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean IS_TEST = false;
    public static final boolean IS_RELEASE = true;
    public static final int MIN_SUPPORT_VERSION = 260;
    public static final int TARGET_VERSION = 560;
    public static final String SDK_VERSION_NAME = "5.6.0";
    public static final boolean IS_DEBUG_LOG = false;
}
