/*
 * Serializable snapshot of the SDK's process-wide state: app and device identity, run flags,
 * screen orientation and references to the init, user, payment and app data objects. DataManager
 * keeps the single instance, persists it under CORE_DATA_KEY and reads it back when the cache is
 * restored. Its fields drive other code: debugMode selects TouristInfo's file name, and a null
 * userData means nobody is logged in. Only the user and payment list accessors are synchronized;
 * every other field is read and written without locking.
 */
package com.cw.platform.core.data;

import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;

import java.io.Serializable;

public class GlobalData implements Serializable {
    /**
     * Fixed at 1, so a cached copy still loads under Java serialization after fields are added or
     * removed. Fields missing from the stored form take their default values, such as false, 0 or
     * null.
     */
    private static final long serialVersionUID = 1L;

    private String appKey;

    private String appId;

    private String deviceId;

    private String deviceModel;

    private String sdkVersion;

    private String channelId;

    /**
     * Read by TouristInfo to choose between its normal and debug file, so toggling it switches
     * which guest record is seen.
     */
    private boolean debugMode;

    private boolean splashShown;

    private boolean loginRequired;

    private boolean autoLogin;

    private boolean floatEnabled;

    /**
     * Set through DataManager.setSdkInitialized and reset to false by DataManager.initialize at
     * each start.
     */
    private boolean sdkReady;

    private int screenOrientation;

    private int retryCount;

    private SdkInfo sdkInfo;

    private InitData initData;

    /**
     * Null means logged out. DataManager.initialize clears it, and isLoggedIn tests it for null.
     */
    private UserData userData;

    private PayListData payListData;

    private AppInfo appInfo;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isFloatEnabled() {
        return floatEnabled;
    }

    public void setFloatEnabled(boolean floatEnabled) {
        this.floatEnabled = floatEnabled;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isSplashShown() {
        return splashShown;
    }

    public void setSplashShown(boolean splashShown) {
        this.splashShown = splashShown;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    public void setSdkReady(boolean sdkReady) {
        this.sdkReady = sdkReady;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public InitData getInitData() {
        return initData;
    }

    public void setInitData(InitData initData) {
        this.initData = initData;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * These four accessors lock on this GlobalData instance, a different monitor from any
     * DataManager lock.
     */
    public synchronized void setPayListData(PayListData data) {
        this.payListData = data;
    }

    public synchronized UserData getUserData() {
        return userData;
    }

    public synchronized PayListData getPayListData() {
        return payListData;
    }

    public synchronized void setUserData(UserData userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        // Prints appId but leaves out appKey, while printing the nested objects through their own
        // toString.
        return "GlobalData{appId=" + appId + ", deviceId=" + deviceId + ", deviceModel=" + deviceModel
                + ", sdkVersion=" + sdkVersion + ", channelId=" + channelId + ", debugMode=" + debugMode
                + ", splashShown=" + splashShown + ", loginRequired=" + loginRequired + ", autoLogin=" + autoLogin
                + ", floatEnabled=" + floatEnabled + ", sdkReady=" + sdkReady + ", screenOrientation="
                + screenOrientation + ", retryCount=" + retryCount + ", sdkInfo=" + sdkInfo + ", initData="
                + initData + ", userData=" + userData + ", payListData=" + payListData + ", appInfo=" + appInfo + "}";
    }
}
