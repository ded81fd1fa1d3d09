/*
 * Sends log data to the server through SdkApi and sets per-level log switches. The six setLogLevel
 * methods pass a fixed level code and the flag to submitLog, while writeLog sends one log body
 * with a type. SendLogsTask, run inline by flushLogs or on TaskRunner by uploadLogs, reads stored
 * crash files first, then stored network reports, and hands each file's text to writeLog. Every
 * request is answered through a LogSubmitCallback, which logs a warning on failure.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.helper.TaskRunner;
import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ErrorLogManager {

    public static void setLogLevelError(Context context, boolean enable) {
        submitLog(context, enable, 6, null);
    }

    public static void setLogLevelWarn(Context context, boolean enable) {
        submitLog(context, enable, 1, null);
    }

    public static void setLogLevelInfo(Context context, boolean enable) {
        submitLog(context, enable, 2, null);
    }

    public static void setLogLevelDebug(Context context, boolean enable) {
        submitLog(context, enable, 3, null);
    }

    public static void setLogLevelTrace(Context context, boolean enable) {
        submitLog(context, enable, 4, null);
    }

    public static void setLogLevelAll(Context context, boolean enable) {
        submitLog(context, enable, 5, null);
    }

    /**
     * Reports each "Error-" file in the host package's crash directory and deletes
     * all other files there. Reported files are kept when the app key is "10000".
     *
     * @param context application context
     */
    static void sendCrashLogs(Context context) {
        // Without the storage permission the method returns at once, and no file is read, sent or
        // deleted.
        if (!PermissionHelper.hasStoragePermission(context)) {
            return;
        }
        GlobalData data = DataManager.getInstance().getGlobalData(context);
        List files = FileUtils.listFilesRecursive(
                Constants.StoragePaths.CRASH_DIR + data.getSdkInfo().getHostPackageName() + "/",
                new ArrayList());
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File logFile = (File) it.next();
            if (logFile.getName().startsWith("Error-")) {
                // Each crash file goes out as log type 0 with no caller callback, so a failed send
                // only shows as the warning LogSubmitCallback writes.
                String content = FileUtils.readFileToString(logFile, "UTF-8").toString();
                writeLog(context, 0, content, null);
                if (!"10000".equals(data.getAppKey())) {
                    logFile.delete();
                }
            } else {
                logFile.delete();
            }
        }
    }

    /**
     * Reads each file of {@link Constants.StoragePaths#NETWORK_LOG_DIR},
     * reports it and then deletes the file.
     *
     * @param context application context
     */
    static void sendPendingReports(Context context) {
        if (!PermissionHelper.hasStoragePermission(context)) {
            return;
        }
        List files = FileUtils.listFilesRecursive(Constants.StoragePaths.NETWORK_LOG_DIR, new ArrayList());
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File logFile = (File) it.next();
            // Reports go out as log type 1, and the delete right after does not depend on whether
            // the send succeeded.
            String content = FileUtils.readFileToString(logFile, "UTF-8").toString();
            writeLog(context, 1, content, null);
            logFile.delete();
        }
    }

    /**
     * Sends the stored logs on the calling thread.
     */
    public static void flushLogs(Context context) {
        new SendLogsTask(context).run();
    }

    /**
     * Sends the stored logs in the background.
     */
    public static void uploadLogs(Context context) {
        TaskRunner.getInstance().execute(new SendLogsTask(context));
    }

    private static void submitLog(Context context, boolean enable,
                                  int logLevel, ResultCallback<Void> callback) {
        // The flag is sent as 1 for enable and 0 for disable. A null caller callback is allowed,
        // because LogSubmitCallback checks for it.
        SdkApi.queryIntPair(context, logLevel, enable ? 1 : 0, new LogSubmitCallback(callback, context));
    }

    public static void writeLog(Context context, int logType, String logData,
                                ResultCallback<Void> callback) {
        // Public entry for any log body and type; the callback may be null.
        SdkApi.queryByIdAndName(context, logType, logData, new LogSubmitCallback(callback, context));
    }
}
