/*
 * Keeps one guest account (username, password, verified flag) as a JSON string and stores it in
 * two places: a file under the external storage root and a preferences entry. save writes both
 * copies, restore reads the file first and falls back to the preferences copy, and remove blanks
 * both, but only for the username that restore currently finds. The file name depends on the debug
 * flag in DataManager's global data, so debug and normal runs keep separate guests.
 */
package com.cw.platform.core.bean;

import android.content.Context;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        // Reading the flag through DataManager loads the cached global data if it is not loaded
        // yet, so every save, load and remove may touch preferences first.
        boolean debugMode = DataManager.getInstance().getGlobalData(context).isDebugMode();
        // Resolves to ROOT_DIR/app_data/<package name>/ta.bin, or taDebug.bin in debug mode.
        return new File(Constants.StoragePaths.ROOT_DIR + File.separator + "app_data" + File.separator + context.getPackageName() + File.separator + (debugMode ? "taDebug.bin" : "ta.bin"));
    }

    public static void save(Context context, TouristInfo info) {
        // The same JSON is kept in the preferences, for when the file cannot be read back.
        String json = info.toJson();
        SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.TOURIST_INFO_KEY, json);
        File file = getTouristFile(context);
        FileOutputStream out = null;
        try {
            // The result of mkdirs is ignored. If the directory cannot be made, the stream
            // constructor throws, the failure is logged, and the preferences copy written above
            // still lets restore succeed.
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            // The bytes are written as UTF-8 to match load, which reads the file back with the
            // same charset.
            out.write(json.getBytes("UTF-8"));
            out.flush();
        } catch (IOException e) {
            Logger.writeWarnNative(TAG, "save failed: " + e);
        } finally {
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    public static boolean remove(Context context, String username) {
        // Only the stored guest of that name is removed.
        if (null == username || !username.equals(readStoredUsername(context))) {
            // False means nothing was changed: the name was null or did not match the stored
            // guest.
            return false;
        }
        // An empty string is what fromJson turns into null, so the preferences copy counts as
        // gone.
        SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.TOURIST_INFO_KEY, "");
        File file = getTouristFile(context);
        // Returns true when the file was already absent or was deleted, and false only when an
        // existing file could not be deleted.
        return !file.exists() || file.delete();
    }

    /**
     * The password goes into the JSON as stored, and an empty string comes back if JSONObject
     * rejects a value.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_USERNAME, username);
            json.put(KEY_PASSWORD, password);
            json.put(KEY_VERIFY_STATE, verified);
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Missing keys give an empty username or password and a false flag rather than an error. Empty
     * input and malformed JSON both give null.
     */
    public static TouristInfo fromJson(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            TouristInfo info = new TouristInfo();
            info.setUsername(object.optString(KEY_USERNAME));
            info.setPassword(object.optString(KEY_PASSWORD));
            info.setVerified(object.optBoolean(KEY_VERIFY_STATE));
            return info;
        } catch (JSONException e) {
            Logger.writeWarnNative(TAG, "fromJson failed: " + e);
            return null;
        }
    }

    @Override
    public String toString() {
        // The password is left out of the printed form.
        return "TouristInfo{username=" + username + ", verified=" + verified + "}";
    }

    public static TouristInfo load(Context context) {
        File file = getTouristFile(context);
        // A missing path or a directory gives null, which makes restore try the preferences copy.
        if (!file.isFile()) {
            return null;
        }
        return fromJson(FileUtils.readFileToString(file, "UTF-8").toString());
    }

    /**
     * Uses restore, so a guest kept only in preferences still matches in remove.
     */
    private static String readStoredUsername(Context context) {
        TouristInfo info = restore(context);
        return null == info ? null : info.getUsername();
    }

    public static TouristInfo restore(Context context) {
        // The file first; the preferences copy when the file is missing or unreadable.
        TouristInfo info = load(context);
        if (null == info) {
            // An empty value, such as the one remove leaves, passes through fromJson as null, so
            // restore returns null when neither copy holds a guest.
            info = fromJson(SharedPrefsUtil.getInstance(context).getString(Constants.PrefKeys.TOURIST_INFO_KEY));
        }
        return info;
    }
}
