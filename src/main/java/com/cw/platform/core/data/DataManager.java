package com.cw.platform.core.data;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.Logger;

public class DataManager {
    private static DataManager instance;
    private static final String TAG = com.cw.platform.core.util.Logger.formatTag("DataManager");
    private GlobalData globalData;

    private static final byte[] lock = new byte[0];

    private DataManager() {
    }

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    // Restores the cached global data, falling back to an empty instance
    public void restoreCache(Context context) {
        if (null == globalData) {
            synchronized (lock) {
                Logger.writeInfoNative(TAG, "checkCache restore");
                if (null == globalData) {
                    globalData = (GlobalData) SharedPrefsUtil.getInstance(SdkHelper.getContext()).getObject(Constants.PrefKeys.CORE_DATA_KEY);
                    if (null == globalData) {
                        Logger.writeInfoNative(TAG, "checkCache no data");
                        globalData = new GlobalData();
                    }
                }
            }
        }
    }

    public synchronized void saveCache(Context context) {
        synchronized (lock) {
            SharedPrefsUtil.getInstance(context).putSerializable(Constants.PrefKeys.CORE_DATA_KEY, globalData);
        }
    }

    public synchronized void clearCache(Context context) {
        Logger.writeWarnNative(TAG, "clear() called");
        synchronized (lock) {
            SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.CORE_DATA_KEY, "");
            SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.HOST_DATA_KEY, "");
            SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.ORDER_NUM_KEY, "");
            globalData = null;
        }
    }

    private GlobalData loadGlobalData(Context context) {
        return (GlobalData) JniLib1611235744.cL(this, context, 669);
    }

    public void setFloatVisible(Context context, boolean visible) {
        JniLib1611235744.cV(this, context, visible, 661);
    }

    public void setSdkInitialized(Context context, boolean initialized) {
        JniLib1611235744.cV(this, context, initialized, 662);
    }

    public synchronized GlobalData getGlobalData(Context context) {
        return (GlobalData) JniLib1611235744.cL(this, context, 663);
    }

    public synchronized InitData getInitData(Context context) {
        return (InitData) JniLib1611235744.cL(this, context, 664);
    }

    public synchronized UserData getUserData(Context context) {
        return (UserData) JniLib1611235744.cL(this, context, 665);
    }

    public synchronized void initialize(Context context) {
        JniLib1611235744.cV(this, context, 666);
    }

    public boolean isLoggedIn(Context context) {
        return JniLib1611235744.cZ(this, context, 667);
    }

    public boolean isTouristMode(Context context) {
        return JniLib1611235744.cZ(this, context, 668);
    }
}
