/*
 * Owns the single GlobalData for the process, loading it lazily from preferences under
 * CORE_DATA_KEY and writing the whole object back after each change. Getters go through
 * getGlobalData, which loads on first use or after clearCache has dropped the in-memory copy.
 * Setters change one field and then call saveCache, so the cache only ever stores full snapshots.
 * Two monitors guard the data: the DataManager instance, through its synchronized methods, and the
 * private lock array, through restoreCache, saveCache and clearCache.
 */
package com.cw.platform.core.data;

import android.content.Context;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.Logger;

public class DataManager {
    /**
     * Created on first call to getInstance, guarded by double-checked locking on the class.
     */
    private static DataManager instance;
    private static final String TAG = com.cw.platform.core.util.Logger.formatTag("DataManager");
    private GlobalData globalData;

    /**
     * A zero-length array used only as a monitor, separate from the DataManager instance monitor.
     */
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
        // Does nothing when data is already in memory. The inner check stops two threads that pass
        // the outer check from both loading.
        if (null == globalData) {
            synchronized (lock) {
                Logger.writeInfoNative(TAG, "checkCache restore");
                if (null == globalData) {
                    // The preferences are reached through SdkHelper's context, not the argument. A
                    // missing or unreadable entry gives null, which the next line replaces with an
                    // empty GlobalData.
                    globalData = (GlobalData) SharedPrefsUtil.getInstance(SdkHelper.getContext()).getObject(Constants.PrefKeys.CORE_DATA_KEY);
                    if (null == globalData) {
                        Logger.writeInfoNative(TAG, "checkCache no data");
                        globalData = new GlobalData();
                    }
                }
            }
        }
    }

    /**
     * Writes the whole object, so a change to any field made through getGlobalData only persists
     * once this runs.
     */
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
            // Setting this to null makes the next getGlobalData read the blanked entry. That read
            // yields a fresh GlobalData whenever getObject returns null.
            globalData = null;
        }
    }

    /**
     * Never returns null: a missing or unreadable cache gives a new, empty GlobalData.
     */
    private GlobalData loadGlobalData(Context context) {
        GlobalData data = (GlobalData) SharedPrefsUtil.getInstance(context).getObject(Constants.PrefKeys.CORE_DATA_KEY);
        if (null == data) {
            data = new GlobalData();
        }
        return data;
    }

    /**
     * Changes the flag in memory, then persists the full snapshot. Both setters below follow the
     * same pattern.
     */
    public void setFloatVisible(Context context, boolean visible) {
        getGlobalData(context).setFloatEnabled(visible);
        saveCache(context);
    }

    public void setSdkInitialized(Context context, boolean initialized) {
        getGlobalData(context).setSdkReady(initialized);
        saveCache(context);
    }

    /**
     * Lazily loads the data on first use and after clearCache. The returned object is shared, so
     * changes made through it are visible to every caller.
     */
    public synchronized GlobalData getGlobalData(Context context) {
        if (null == globalData) {
            globalData = loadGlobalData(context);
        }
        return globalData;
    }

    public synchronized InitData getInitData(Context context) {
        return getGlobalData(context).getInitData();
    }

    public synchronized UserData getUserData(Context context) {
        return getGlobalData(context).getUserData();
    }

    public synchronized void initialize(Context context) {
        // A new start of the SDK: the user and ready state cached by an earlier run are dropped,
        // so nobody counts as logged in before this run's login.
        GlobalData data = getGlobalData(context);
        data.setUserData(null);
        data.setSdkReady(false);
        saveCache(context);
    }

    /**
     * A null UserData is what marks the logged-out state, as set by initialize and by a cleared
     * cache.
     */
    public boolean isLoggedIn(Context context) {
        return null != getUserData(context);
    }

    public boolean isTouristMode(Context context) {
        // UserData keeps no tourist flag. PlatformSdk.pay, the caller, goes on when this is true and shows
        // the not-login text otherwise, so a held user, guest or not, is what counts.
        return isLoggedIn(context);
    }
}
