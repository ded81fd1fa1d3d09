/*
 * Wraps one private SharedPreferences file behind a lazily built singleton. Strings pass through
 * the SDK's Base64 class on the way in and out, while booleans, ints and longs are stored as they
 * are. Objects are serialised, turned into uppercase hex by bytesToHex and then stored with
 * putString, so getObject undoes three layers in turn: Base64, hex and serialisation.
 */
package com.cw.platform.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cw.platform.core.util.Base64;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * 该类用于操作 SharedPreferences
 */
public class SharedPrefsUtil {


    private static final String PREF_NAME = "wp";
    private static final String ENCODING = "UTF-8";
    private static final String TAG = Logger.formatTag("SPUtil");
    private static volatile SharedPrefsUtil instance;
    private SharedPreferences prefs;

    private SharedPrefsUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefsUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefsUtil.class) {
                // Only the first context passed in is used; later calls return this instance
                // whatever context they pass.
                if (instance == null) {
                    instance = new SharedPrefsUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 二进制转十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // null gives null and an empty array gives an empty string, so callers can tell the two
        // apart.
        if (null == bytes) {
            return null;
        } else if (bytes.length == 0) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer(bytes.length);

            for (int i = 0; i < bytes.length; ++i) {
                // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes 255 and
                // prints as ff rather than ffffffff.
                String hexStr = Integer.toHexString(bytes[i] & 255);
                // Single digits get a leading zero so every byte takes two characters: 10 gives a,
                // stored as 0A.
                if (hexStr.length() < 2) {
                    sb.append(0);
                }

                sb.append(hexStr.toUpperCase());
            }

            return sb.toString();
        }
    }


    /**
     * 十六进制字符串转二进制
     *
     * @see #bytesToHex(byte[])
     */
    public static byte[] hexToBytes(String hexString) {
        // Upper-casing lets lower-case input parse; a null argument throws NullPointerException
        // here.
        String hex = hexString.toUpperCase().trim();
        // An odd length gives null, as does any character outside 0-9 and A-F further on.
        if (hex.length() % 2 != 0) {
            return null;
        } else {
            byte[] bytes = new byte[hex.length() / 2];

            int value;
            for (int i = 0; i < hex.length(); ++i) {
                char hChar = hex.charAt(i);
                if (hChar >= '0' && hChar <= '9') {
                    // The first character of each pair is the high nibble: '3' is 51, minus 48
                    // gives 3, times 16 gives 48.
                    value = 16 * (hChar - 48);
                } else {
                    if (hChar < 'A' || hChar > 'F') {
                        return null;
                    }

                    // Letters map by subtracting 55, so 'A' (65) becomes 10 and 'F' (70) becomes
                    // 15.
                    value = 16 * (hChar - 55);
                }

                // Pre-increment moves i to the low character, and the loop's own ++i then steps to
                // the next pair; for "3F" the value is 48 + 15 = 63.
                char lChar = hex.charAt(++i);
                if (lChar >= '0' && lChar <= '9') {
                    value += lChar - 48;
                } else {
                    if (lChar < 'A' || lChar > 'F') {
                        return null;
                    }

                    value += lChar - 55;
                }

                // i now points at the low character of a pair, so i / 2 is the pair index: i = 1
                // writes bytes[0], i = 3 writes bytes[1].
                bytes[i / 2] = (byte) value;
            }

            return bytes;
        }
    }

    /**
     * 通过键获取数据
     *
     * @param key          指定获取哪条数据
     * @param defaultValue 传入该参数表示如果未找到指定数据时替换的内容
     * @return 返回获取到的内容
     */
    public String getString(String key, String... defaultValue) {
        // With a default, an empty value or one equal to the default returns the default
        // undecoded; otherwise the stored text is decoded, and the default comes back if decoding
        // fails.
        if (defaultValue.length > 0) {
            String dValue = defaultValue[0];
            String value = prefs.getString(key, dValue);
            if (!StringUtils.isEmpty(value) && !value.equals(dValue)) {
                try {
                    return new String(Base64.decode(value.toCharArray()), ENCODING);
                } catch (Exception e) {
                    return dValue;
                }
            } else {
                return dValue;
            }
        } else {
            // Without a default, a missing key gives an empty string, and text that fails to
            // decode is returned as stored.
            String value = prefs.getString(key, "");
            if (StringUtils.isEmpty(value)) {
                return "";
            }
            try {
                return new String(Base64.decode(value.toCharArray()), ENCODING);
            } catch (Exception e) {
                return value;
            }
        }
    }

    /**
     * 通过键获取数据
     *
     * @param key          指定获取哪条数据
     * @param defaultValue 传入该参数表示如果未找到指定数据时替换的内容
     * @return 返回获取到的内容
     */
    public Boolean getBoolean(String key, Boolean... defaultValue) {
        if (defaultValue.length > 0) {
            // The Boolean default is unboxed here, so a null default throws; any defaults after
            // the first are ignored.
            return prefs.getBoolean(key, defaultValue[0]);
        } else {
            return prefs.getBoolean(key, false);
        }
    }

    /**
     * 通过键获取数据
     *
     * @param key          指定获取哪条数据
     * @param defaultValue 传入该参数表示如果未找到指定数据时替换的内容
     * @return 返回获取到的内容
     */
    public Integer getInt(String key, Integer... defaultValue) {
        if (defaultValue.length > 0) {
            // Same rules as getBoolean: only the first default is used, and a null one fails on
            // unboxing.
            return prefs.getInt(key, defaultValue[0]);
        } else {
            return prefs.getInt(key, 0);
        }
    }

    /**
     * 通过键获取数据
     *
     * @param key          指定获取哪条数据
     * @param defaultValue 传入该参数表示如果未找到指定数据时替换的内容
     * @return 返回获取到的内容
     */
    public Long getLong(String key, Long... defaultValue) {
        if (defaultValue.length > 0) {
            return prefs.getLong(key, defaultValue[0]);
        } else {
            return prefs.getLong(key, 0L);
        }
    }

    /**
     * Stores the object in Java serialisation, as hex text, through putString. A null object or
     * one that fails to serialise is logged and leaves the stored value unchanged.
     */
    public void putSerializable(final String key, final Serializable obj) {
        ObjectOutputStream out = null;
        try {
            // The object becomes serial bytes, then hex through bytesToHex, then Base64 text
            // through putString; bytes 0x0A and 0xFF become "0AFF" before encoding.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.flush();
            putString(key, bytesToHex(bytes.toByteArray()));
        } catch (Exception e) {
            Logger.writeWarnNative(TAG, "putSerializable " + key + " failed: " + e);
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

    /**
     * Stores the value Base64-encoded, the form getString decodes.
     */
    public void putString(String key, String value) {
        String encoded = value;
        // Empty values are stored without encoding, and getString treats them as absent.
        if (!StringUtils.isEmpty(value)) {
            try {
                encoded = new String(Base64.encode(value.getBytes(ENCODING)));
            } catch (UnsupportedEncodingException e) {
                encoded = value;
            }
        }
        // apply writes to disk asynchronously, while the in-memory value is visible to readers at
        // once.
        prefs.edit().putString(key, encoded).apply();
    }

    public void putBoolean(String key, Boolean value) {
        // Boolean, Integer and Long arguments are unboxed for the editor calls here and below, so
        // null throws.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, Integer value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, Long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        // True even for a key holding an empty string.
        return prefs.contains(key);
    }

    /**
     * Reads what putSerializable stored. An empty value, as written by a clear, or one that no
     * longer deserialises gives null.
     */
    public Object getObject(String key) {
        // getString without a default undoes the Base64 layer, leaving the hex that
        // putSerializable wrote.
        String hex = getString(key);
        if (StringUtils.isEmpty(hex)) {
            return null;
        }
        // Text that is not even-length hex gives null before any deserialisation is tried.
        byte[] bytes = hexToBytes(hex);
        if (null == bytes) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return in.readObject();
        } catch (Exception e) {
            Logger.writeWarnNative(TAG, "getObject " + key + " failed: " + e);
            return null;
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
