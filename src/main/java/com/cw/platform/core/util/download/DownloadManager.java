package com.cw.platform.core.util.download;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

import java.io.File;
import java.util.Map;

public class DownloadManager {
	
	private final static String TAG = Logger.formatTag("DownloadManager");

	private static DownloadManager instance;

	/**
	 * result is true only when a local file exists with the remote length. In every other case
	 * file is null.
	 */
	public static interface DownloadCallback {
		public void onResult(boolean result, File file, long length);
	}

	/**
	 * The second null check inside the lock keeps two racing threads from each creating an
	 * instance.
	 */
	public static DownloadManager getInstance() {
		if (instance == null) {
			synchronized (DownloadManager.class) {
				if (instance == null) {
					instance = new DownloadManager();
				}
			}
		}
		return instance;
	}

	private Map<String, DownloadTask> tasks;

	private DownloadManager() {
		;
	}

	/**
	 * tasks is null until something fills it. Every task is cancelled before the map is cleared.
	 */
	public synchronized void cancelAll() {
		if (tasks == null || tasks.isEmpty()) {
			return;
		}
		for (Map.Entry<String, DownloadTask> entry : tasks.entrySet()) {
			DownloadTask task = entry.getValue();
			task.cancel();
		}

	
		if (!tasks.isEmpty()) {
			tasks.clear();
		}
	}

	public static void download(final String url, final File dic,
			final DownloadCallback callback) {
	
		JniLib1611235744.cV(url, dic, callback, 1796);
	}

	public synchronized void addTask(DownloadRequest request) {
	
		JniLib1611235744.cV(this, request, 1793);
	}

	/**
	 * 暂停下载任务
	 * 
	 */
	public synchronized void pauseTask(String url) {
		JniLib1611235744.cV(this, url, 1794);
	}

	/**
	 * 取消下载
	 * 
	 */
	public synchronized void cancelTask(String url) {
		JniLib1611235744.cV(this, url, 1795);
	}
}
