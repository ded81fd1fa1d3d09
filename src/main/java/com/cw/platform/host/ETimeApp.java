/*
 * Application subclass that, on process start, logs the SDK version, the resource version string
 * read by name and the current process name, then initialises the Logger, SdkHelper and
 * CrashHandler in that order. Android runs onCreate once in each process of the app, so the
 * process name tells those log lines apart.
 */
package com.cw.platform.host;

import android.app.Application;
import android.util.Log;

import com.cw.platform.core.facade.CrashHandler;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.AppUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.SdkConfig;

public class ETimeApp extends Application {
    private static final String TAG = Logger.formatTag("BYApp");

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate BYSDK Versions: " + SdkConfig.getVersion() + ", " + "resVersion: " + ResUtils.getStringByName(this, "cw_sdk_res_version")
                + ", ProcessName: " + AppUtils.getCurrentProcessName(this));
        Logger.initLogger(this);

        SdkHelper.init(this);
        CrashHandler.getInstance().init(this);
    }
}
