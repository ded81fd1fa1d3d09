/*
 * Reads the SDK's manifest meta-data settings into one shared instance and serves them through
 * getters. The first call to load or getInstance creates the instance and fills every field. After
 * that, both methods return the same instance without reading the manifest again, so later calls
 * see the values from that first read.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ManifestUtils;

public class SdkConfigs {
    private static final String TAG = Logger.formatTag("SDKConfigs");
    private static SdkConfigs instance;

    private String screenOrientation;
    private String mainActivityName;
    private boolean showLogo;
    private boolean showInitLoading;
    private boolean checkMsgAsync;
    private boolean requestRwPermission;
    private boolean requestReadPhoneState;
    private boolean floatHwStatus;
    private boolean enableAutoRegister;
    private String serverUrl;

    private SdkConfigs() {
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public String getMainActivityName() {
        return mainActivityName;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public boolean isShowInitLoading() {
        return showInitLoading;
    }

    public boolean isCheckMsgAsync() {
        return checkMsgAsync;
    }

    public boolean isRequestRwPermission() {
        return requestRwPermission;
    }

    public boolean isRequestReadPhoneState() {
        return requestReadPhoneState;
    }

    public boolean isFloatHwStatus() {
        return floatHwStatus;
    }

    public boolean isEnableAutoRegister() {
        return enableAutoRegister;
    }

    /**
     * Scheme, host and port of the platform server that replace those of the fixed addresses;
     * null when the meta-data is absent.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public static SdkConfigs load(Context context) {
        if (instance == null) {
            synchronized (SdkConfigs.class) {
                if (instance == null) {
                    // Creation is double-checked under the class lock, but the meta-data reads
                    // below sit outside the lock, guarded only by the outer null check.
                    instance = new SdkConfigs();
                }
            }
            // The settings come from SdkHelper's context, not from the context argument, so load
            // reads the same values whichever context the caller passes.
            Context appContext = SdkHelper.getContext();
            instance.screenOrientation = ManifestUtils.getStringMeta(appContext, "EWAN_SUPERSDK_SCREENORIENTATION");
            instance.mainActivityName = ManifestUtils.getStringMeta(appContext, "EWAN_MAIN_ACTIVITY_NAME");
            // When EW_SHOW_LOGO is absent the logo is shown; each of the other boolean flags below
            // defaults to false.
            instance.showLogo = ManifestUtils.getBooleanMeta(appContext, "EW_SHOW_LOGO", true);
            instance.showInitLoading = ManifestUtils.getBooleanMeta(appContext, "SHOW_INIT_LOADING", false);
            instance.checkMsgAsync = ManifestUtils.getBooleanMeta(appContext, "CHECK_MSG_ASYNC", false);
            instance.requestRwPermission = ManifestUtils.getBooleanMeta(appContext, "REQUEST_RW_PERMISSION", false);
            instance.requestReadPhoneState = ManifestUtils.getBooleanMeta(appContext, "REQUEST_READ_PHONE_STATE", false);
            // The value is stored as an integer and only exactly 1 turns the flag on. An absent
            // value gives 1 and so true, while 0 or 2 gives false.
            instance.floatHwStatus = ManifestUtils.getIntMeta(appContext, "CW_FLOAT_HW_STATUS", 1) == 1;
            instance.enableAutoRegister = ManifestUtils.getBooleanMeta(appContext, "EW_ENABLE_AUTO_REGISTER", false);
            // The value is null when the meta-data is absent, like the other string settings.
            instance.serverUrl = ManifestUtils.getStringMeta(appContext, "CW_SERVER_URL");

            // The class does not override toString, so this log line holds the object's class name
            // and hash rather than the field values.
            Logger.writeWarnNative(TAG, "SDKConfigs: " + instance);
        }
        return instance;
    }

    /**
     * Triggers the load on first use, using SdkHelper's context.
     */
    public static SdkConfigs getInstance() {
        return load(SdkHelper.getContext());
    }
}
