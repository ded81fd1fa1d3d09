/*
 * Keeps the logins saved on the device (username, password, token and a type) in an in-memory
 * list, backed by a one-line file on shared storage and a legacy copy of it. Each account is
 * turned into JSON and enciphered with a device key into hex, and the entries are joined with
 * commas on that line. saveAccount and removeAccount rebuild the list and rewrite both files.
 * getAccounts rereads storage first, while the lookups by username search only the list held in
 * memory. Without storage permission nothing is read or written, and a static lock keeps file work
 * from different instances apart.
 */
package com.cw.platform.core.helper;

import android.content.Context;
import android.os.Environment;

import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.util.DeviceInfo;
import com.cw.platform.core.util.HexCodec;
import com.cw.platform.core.util.IoUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.permission.PermissionHelper;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountDatabase {
    private static final String TAG = Logger.formatTag("AccountDatabase");
    /**
     * A zero-length array used only as a monitor; because it is static, every instance shares it.
     */
    private static final byte[] LOCK = new byte[0];
    private static final File dataFile;
    private static final File legacyFile;
    /**
     * The type saveAccount records when an incoming empty token is replaced by the stored one; the
     * method uses the literal 1.
     */
    private static final int TYPE_REUSED_TOKEN = 1;
    /**
     * The type saveAccount records when a stored account with the same username receives a
     * non-empty token; the method uses the literal 2.
     */
    private static final int TYPE_NEW_TOKEN = 2;
    /**
     * Matches the literal 30 in saveAccount's loop, which limits how many stored entries are
     * carried over.
     */
    private static final int MAX_ACCOUNTS = 30;
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TYPE = "type";

    /**
     * Read once in the constructor, so a permission granted later is not seen by this instance.
     * Every read, write, copy and delete checks it.
     */
    private boolean hasRwPermission;
    private List<LoginCredential> accounts;
    private Context appContext;

    public AccountDatabase(Context context) {
        Logger.writeWarnNative(TAG, "AccountDatabase: DB: " + dataFile.getName());
        // appContext must be set before readAccountsFromStorage runs below, because getKey reads
        // the device id through it.
        this.appContext = context.getApplicationContext();
        this.hasRwPermission = PermissionHelper.hasStoragePermission(context);
        Logger.writeInfoNative(TAG, "hasRWPermission = " + this.hasRwPermission);
        if (this.hasRwPermission && !dataFile.getParentFile().exists()) {
            dataFile.getParentFile().mkdirs();
        }

        // A null result, from an empty file or a missing key, leaves accounts null; the later
        // methods handle that case.
        this.accounts = this.readAccountsFromStorage();
    }

    public LoginCredential getAccountByUsername(String username) {
        Logger.writeWarnNative(TAG, "getAccountInfo() called with: username = [" + username + "]");
        // Returns null at once for an empty username or for a missing or empty list; the file is
        // not reread here.
        if (!StringUtils.isEmpty(username) && this.accounts != null && !this.accounts.isEmpty()) {
            Iterator<LoginCredential> iterator = this.accounts.iterator();

            while(iterator.hasNext()) {
                LoginCredential account = iterator.next();
                // The match is exact and case-sensitive, and the first entry with that name wins.
                if (account.getUsername().equals(username)) {
                    return account;
                }
            }
        }

        return null;
    }

    public LoginCredential getAccountByCredentials(String username, String password) {
        LoginCredential account = getAccountByUsername(username);
        // An empty password never matches, even when the stored password is empty too.
        if (account != null && !StringUtils.isEmpty(password) && password.equals(account.getPassword())) {
            return account;
        }
        return null;
    }

    public void saveAccount(LoginCredential account) {
        // Without storage permission the call does nothing, and the in-memory list is not updated
        // either.
        if (account != null && this.hasRwPermission) {
            if (this.accounts == null) {
                this.accounts = new ArrayList<>();
            }

            List<LoginCredential> reordered = new ArrayList<>();

            // Only the first 30 stored entries are examined and kept. The matching entry is left
            // out here and comes back as the incoming object at the front.
            for(int i = 0; i < this.accounts.size() && i < 30; ++i) {
                LoginCredential stored = this.accounts.get(i);
                if (account.getUsername().equals(stored.getUsername())) {
                    // An empty incoming token keeps the stored token and sets
                    // type 1 (TYPE_REUSED_TOKEN). Otherwise the type is 2 (TYPE_NEW_TOKEN).
                    if (StringUtils.isEmpty(account.getToken())) {
                        account.setToken(stored.getToken());
                        account.setType(1);
                    } else {
                        account.setType(2);
                    }

                    // An empty incoming password keeps the stored one, so re-saving an account
                    // with only a token does not erase its password.
                    if (StringUtils.isEmpty(account.getPassword())) {
                        account.setPassword(stored.getPassword());
                    }
                } else {
                    reordered.add(stored);
                }
            }

            // The saved account always goes first, so the list is ordered most recent first:
            // saving b into [a, b, c] gives [b, a, c].
            reordered.add(0, account);
            this.accounts = reordered;
            this.saveAccounts(reordered);
        }
    }

    public void removeAccount(String username) {
        // An empty username, a missing list or no permission makes this call do nothing.
        if (!StringUtils.isEmpty(username) && this.accounts != null && this.hasRwPermission) {
            List<LoginCredential> filtered = new ArrayList<>();

            for(int i = 0; i < this.accounts.size(); ++i) {
                LoginCredential account = this.accounts.get(i);
                // Every entry with that username is dropped, not only the first.
                if (!account.getUsername().equals(username)) {
                    filtered.add(account);
                }
            }

            this.accounts = filtered;
            // Removing the last account leaves an empty list, which saveAccounts turns into
            // deleting both files.
            this.saveAccounts(filtered);
        }
    }

    /**
     * Read again from the file first, as another game on the device may have saved a login since.
     */
    public List<LoginCredential> getAccounts() {
        refreshAccounts();
        return getCachedAccounts();
    }

    private String serializeAccounts(List<LoginCredential> accounts) {
        String result = null;
        // The result is null when the list is empty or no key is available, and saveAccounts then
        // deletes the files.
        if (accounts != null && !accounts.isEmpty() && !StringUtils.isEmpty(this.getKey())) {
            StringBuilder builder = new StringBuilder();
            Iterator<LoginCredential> iterator = accounts.iterator();

            while(iterator.hasNext()) {
                LoginCredential account = iterator.next();
                String entry = this.serializeAccount(account);
                // An entry that fails to serialize is skipped, so one bad account does not stop
                // the others from being written.
                if (!StringUtils.isEmpty(entry)) {
                    builder.append(entry);
                    builder.append(",");
                }
            }

            String combined = builder.toString();
            if (!StringUtils.isEmpty(combined)) {
                // Drops the trailing comma: the entries "ab" and "cd" give "ab,cd".
                result = combined.substring(0, combined.length() - 1);
            }
        }

        return result;
    }

    private List<LoginCredential> parseAccounts(String data) {
        // Returns null, not an empty list, for empty data or a missing key; refreshAccounts relies
        // on that to keep its cached list.
        if (!StringUtils.isEmpty(data) && !StringUtils.isEmpty(this.getKey())) {
            List<LoginCredential> parsed = new ArrayList<>();
            // Both branches decode each piece with findAccount and skip the pieces that fail; a
            // single entry simply has no comma.
            if (!data.contains(",")) {
                LoginCredential account = this.findAccount(data);
                if (account != null) {
                    parsed.add(account);
                }
            } else {
                String[] entries = data.split(",");

                for (String entry : entries) {
                    LoginCredential account = this.findAccount(entry);
                    if (account != null) {
                        parsed.add(account);
                    }
                }
            }

            return parsed;
        } else {
            return null;
        }
    }

    private String readFile(File file) {
        // A missing file, no permission or an IOException each give null.
        if (file != null && file.exists() && this.hasRwPermission) {
            String content = null;
            synchronized(LOCK) {
                BufferedReader br = null;
                try {
                    FileInputStream fis = new FileInputStream(file);
                    InputStreamReader isr = new InputStreamReader(fis);
                    br = new BufferedReader(isr);
                    // Only the first line is read, because writeFile stores everything on one
                    // line.
                    content = br.readLine();
                    br.close();
                    fis.close();
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    IoUtils.closeQuietly(br);
                }

                return content;
            }
        } else {
            return null;
        }
    }

    private boolean writeFile(String content, File file) {
        // Blank content is refused and returns false, so saveAccounts handles the empty case by
        // deleting the files instead.
        if (!StringUtils.isBlank(content) && file != null && this.hasRwPermission) {
            synchronized(LOCK) {
                try {
                    File parentDir = file.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    if (!file.exists()) {
                        // Failures creating the directory or file are only logged; the write below
                        // is still tried and reports the real outcome.
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BufferedWriter bw = null;
                try {
                    // Passing false replaces the file's content rather than appending to it.
                    FileWriter fw = new FileWriter(file, false);
                    bw = new BufferedWriter(fw);
                    bw.write(content);
                    // readLine drops this trailing line break again when the file is read.
                    bw.newLine();
                    bw.close();
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException while writing gives false; true means the content
                    // reached the file.
                    return false;
                } finally {
                    IoUtils.closeQuietly(bw);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    private void copyFile(File source, File target) {
        if (source != null && source.exists() && target != null && this.hasRwPermission) {
            try {
                File parentDir = target.getParentFile();
                // The parent directory is created outside the lock.
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            synchronized(LOCK) {
                FileInputStream fis = null;
                FileOutputStream fos = null;
                try {
                    fis = new FileInputStream(source);
                    // The target is truncated and fully replaced by the source's bytes, copied up
                    // to 1024 bytes at a time.
                    fos = new FileOutputStream(target);
                    byte[] buffer = new byte[1024];

                    int read;
                    while((read = fis.read(buffer)) > 0) {
                        fos.write(buffer, 0, read);
                    }

                    fis.close();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IoUtils.closeQuietly(fis, fos);
                }

            }
        }
    }

    static {
        // Debug mode is checked once, when the class loads, and both file names are fixed from
        // then on.
        boolean isDebug = false;
        GlobalData globalData = DataManager.getInstance().getGlobalData(SdkHelper.getContext());
        if (globalData != null && globalData.isDebugMode()) {
            isDebug = true;
        }

        // The main file sits under the SDK's storage root, and the legacy copy is a hidden file at
        // the root of external storage. In debug mode both names carry a Debug suffix.
        dataFile = new File(Constants.StoragePaths.ROOT_DIR + (isDebug ? "/ewanDebug.sys" : "/ewan.sys"));
        legacyFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + (isDebug ? "/.ewsysDebug" : "/.ewsys"));
    }

    private List<LoginCredential> getCachedAccounts() {
        // Never returns null. The list returned is the instance's own, so a caller's changes reach
        // the cache.
        if (this.accounts == null) {
            this.accounts = new ArrayList<>();
        }
        return this.accounts;
    }

    /**
     * The data file first; when it holds nothing, the legacy copy, which is then copied back.
     */
    private List<LoginCredential> readAccountsFromStorage() {
        String data = this.readFile(dataFile);
        // A data file that is missing, unreadable or empty counts as empty, and the legacy file is
        // tried instead.
        if (StringUtils.isEmpty(data)) {
            data = this.readFile(legacyFile);
            if (!StringUtils.isEmpty(data)) {
                // The legacy content is copied back to the data file, so the next read finds it
                // there.
                this.copyFile(legacyFile, dataFile);
            }
        }
        return this.parseAccounts(data);
    }

    private void refreshAccounts() {
        List<LoginCredential> stored = this.readAccountsFromStorage();
        // A null from storage keeps the current list, so an empty or unreadable file does not wipe
        // the accounts held in memory.
        if (stored != null) {
            this.accounts = stored;
        }
    }

    /**
     * Writes the data file and its legacy copy. An empty list removes both, as a blank line is
     * never written.
     */
    private void saveAccounts(List<LoginCredential> accounts) {
        String content = this.serializeAccounts(accounts);
        // Empty content means no entries could be written: the list was empty, every entry failed
        // to serialize, or no key was available.
        if (StringUtils.isEmpty(content)) {
            if (this.hasRwPermission) {
                synchronized (LOCK) {
                    dataFile.delete();
                    legacyFile.delete();
                }
            }
            return;
        }
        // The legacy copy is refreshed only when the main write succeeded, so after each
        // successful save the two files hold the same content.
        if (this.writeFile(content, dataFile)) {
            this.copyFile(dataFile, legacyFile);
        }
    }

    /**
     * One entry back from its hex form; null when it does not decipher to an account.
     */
    private LoginCredential findAccount(String entry) {
        try {
            JSONObject json = new JSONObject(HexCodec.decryptField(entry.trim(), this.getKey()));
            LoginCredential account = new LoginCredential();
            // getString fails when the username is missing, so such an entry is dropped; the other
            // fields default to empty strings or 0.
            account.setUsername(json.getString(KEY_USERNAME));
            account.setPassword(json.optString(KEY_PASSWORD));
            account.setToken(json.optString(KEY_TOKEN));
            account.setType(json.optInt(KEY_TYPE));
            return account;
        } catch (Exception e) {
            // Any failure, whether in deciphering or in the JSON, yields null, and parseAccounts
            // skips the entry.
            Logger.writeWarnNative(TAG, "findAccount: " + e);
            return null;
        }
    }

    /**
     * The account as JSON, enciphered with the key into hex, which holds no comma.
     */
    private String serializeAccount(LoginCredential account) {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_USERNAME, account.getUsername());
            // org.json's put removes the key for a null value, so a null password or token is read
            // back by findAccount as empty.
            json.put(KEY_PASSWORD, account.getPassword());
            json.put(KEY_TOKEN, account.getToken());
            json.put(KEY_TYPE, account.getType());
            return HexCodec.encryptField(json.toString(), this.getKey());
        } catch (Exception e) {
            Logger.writeWarnNative(TAG, "serializeAccount: " + e);
            return null;
        }
    }

    /**
     * The file is shared by the games on the device, so the key is the device's: its id, or the
     * file's name on a device that reports none.
     */
    private String getKey() {
        String id = DeviceInfo.getDeviceId(this.appContext);
        // When the device reports an empty id, the key falls back to the data file's name, which
        // depends on debug mode.
        return StringUtils.isEmpty(id) ? dataFile.getName() : id;
    }
}
