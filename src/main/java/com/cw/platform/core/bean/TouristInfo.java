package com.cw.platform.core.bean;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;

import java.io.File;

public class TouristInfo {
    private static final String TAG = com.cw.platform.core.util.Logger.formatTag("TouristInfo");
    private static final String KEY_USERNAME = "Username";
    private static final String KEY_PASSWORD = "Psw";
    private static final String KEY_VERIFY_STATE = "VerifyState";

    private String username;
    private String password;
    private boolean verified;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    // Debug mode keeps its tourist data in a separate file
    private static File getTouristFile(Context context) {
        boolean debugMode = DataManager.getInstance().getGlobalData(context).isDebugMode();
        return new File(Constants.StoragePaths.ROOT_DIR + File.separator + "app_data" + File.separator + context.getPackageName() + File.separator + (debugMode ? "taDebug.bin" : "ta.bin"));
    }

    public static void save(Context context, TouristInfo info) {
        JniLib1611235744.cV(context, info, 644);
    }

    public static boolean remove(Context context, String username) {
        return JniLib1611235744.cZ(context, username, 645);
    }

    public String toJson() {
        return (String) JniLib1611235744.cL(this, 642);
    }

    public static TouristInfo fromJson(String json) {
        return (TouristInfo) JniLib1611235744.cL(json, 646);
    }

    @Override
    public String toString() {
        return (String) JniLib1611235744.cL(this, 643);
    }

    public static TouristInfo load(Context context) {
        return (TouristInfo) JniLib1611235744.cL(context, 647);
    }

    private static String readStoredUsername(Context context) {
        return (String) JniLib1611235744.cL(context, 648);
    }

    public static TouristInfo restore(Context context) {
        return (TouristInfo) JniLib1611235744.cL(context, 649);
    }
}
