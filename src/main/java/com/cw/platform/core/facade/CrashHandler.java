/*
 * Installs itself as the process-wide uncaught-exception handler, saves a JSON crash record to a
 * per-package file, and then hands the crash to the handler it replaced. init must run first. It
 * sets the context that the permission check and the file path read, and it starts InitThread,
 * which fills extraInfo with package and device fields ahead of any crash. The crash path adds
 * Cause and Detail to that same map, so one file holds both.
 */
package com.cw.platform.core.facade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.permission.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 游戏Crash信息处理类.<br/>
 * 当游戏发生Crash时，通过Android提供的异常处理机制拦截Crash，<br/>
 * 并收集Crash信息保存至本地文件。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final static String TAG = Logger.formatTag("CrashHandler");
	/**
	 * The handler found at init. When it is null, uncaughtException ends once the log is saved.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context mContext;
	/**
	 * InitThread and saveCrashLog both write here. Insertion order fixes the key order in the
	 * JSON, and a later crash in the same process overwrites Cause and Detail in place.
	 */
	private Map<String, String> extraInfo = new LinkedHashMap<String, String>();// 错误信息
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");// 时间格式
	/**
	 * Created eagerly when the class loads.
	 */
	private static CrashHandler instance = new CrashHandler();

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return instance;
	}

	public void init(final Context context) {
		// Only the application context is kept, so this process-wide singleton does not hold an
		// Activity.
		mContext = context.getApplicationContext();
		// A second init keeps the handler found the first time, so a crash never hands itself on
		// to itself.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
		new InitThread(this).start();
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable ex) {
		// Saving comes first, so the file is on disk before the previous handler runs.
		if (handleCrash(ex)) {
			Logger.writeErrorNative(TAG, "crash log saved");
		}
		// The system's handler still ends the process as it would without this one.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

    /**
     * 处理异常
     */
    private boolean handleCrash(Throwable ex) {
        if (ex == null) {
            return false;
        }
        return saveCrashLog(ex) != null;
    }

	/**
	 * 保存错误信息到文件
	 * 
	 * @return 返回日志文件名
	 */
	private String saveCrashLog(Throwable ex) {
		// 若无存储权限，则不收集Crash日志
		if (!PermissionHelper.hasStoragePermission(mContext)) {
			// handleCrash then returns false and nothing is logged, but the previous handler still
			// runs.
			return null;
		}
		
		extraInfo.put("Cause", ex.getLocalizedMessage());
		// 将堆栈信息写到StringWriter中
		StringWriter info = new StringWriter();
		PrintWriter printWriter = new PrintWriter(info);
		// 写到printWriter中
		ex.printStackTrace(printWriter);
		// 判断是否有后续的异常，有就一起添加到info的尾部
		Throwable cause = ex.getCause();
		// Each cause down the chain also gets its own full trace, appended after the top one.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = info.toString();
		extraInfo.put("Detail", result);
		// 保存文件
		try {
			long timestamp = System.currentTimeMillis();
			String time = dateFormat.format(new Date());
			// For example Error-<yyyy-MM-dd-HH-mm-ss>-<epoch millis>.log. The millisecond suffix
			// keeps two crashes within the same second in separate files.
			String fileName = "Error-" + time + "-" + timestamp + ".log";
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// One directory per package name, so logs of different packages stay apart.
				String path = Constants.StoragePaths.CRASH_DIR + mContext.getPackageName() + "/";
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + fileName);
				try {
					// getBytes takes no charset here, so the platform default encodes the JSON.
					fos.write(JsonUtil.toJson(extraInfo).getBytes());
				} finally {
					fos.close();
				}
			}
			return fileName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    private Map<String, String> collectDeviceInfo(Context context,
                                                  Map<String, String> infos) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            infos.put("versionName", String.valueOf(pi.versionName));
            infos.put("versionCode", String.valueOf(pi.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.writeErrorNative(TAG, "collectDeviceInfo: " + e);
        }
        // getFields lists only public fields. The static check keeps those that get(null) can
        // read, such as MODEL or BRAND.
        for (Field field : Build.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // A failing field is logged and skipped, so the remaining fields are still
                // collected.
                infos.put(field.getName(), String.valueOf(field.get(null)));
            } catch (Exception e) {
                Logger.writeErrorNative(TAG, "collectDeviceInfo: " + e);
            }
        }
        return infos;
    }

	/**
	 * Thread subclass that holds the handler and gathers the device details in the background.
	 */
	static class InitThread extends Thread {
		final CrashHandler owner;

		InitThread(final CrashHandler owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void run() {
			// Device details are gathered once, ahead of any crash.
			owner.collectDeviceInfo(owner.mContext, owner.extraInfo);
		}
	}
}
