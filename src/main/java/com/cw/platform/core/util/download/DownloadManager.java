package com.cw.platform.core.util.download;

import com.cw.platform.core.util.Logger;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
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
		// Only checks whether the file was downloaded before; results come on the main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		if (TextUtils.isEmpty(url)) {
			if (callback != null) {
				handler.post(new DownloadManager$1(callback));
			}
			return;
		}
		new Thread(new DownloadManager$2(url, callback, handler, dic)).start();
	}

	public synchronized void addTask(DownloadRequest request) {
		// One task per URL: adding a URL again restarts its task, which resumes from the bytes
		// already saved.
		if (tasks == null) {
			tasks = new HashMap<String, DownloadTask>();
		}
		DownloadTask task = tasks.get(request.url);
		if (task == null) {
			task = new DownloadTask(request);
			tasks.put(request.url, task);
		} else {
			task.info = request;
		}
		task.start();
	}

	/**
	 * 暂停下载任务
	 * 
	 */
	public synchronized void pauseTask(String url) {
		// The task stays registered, so addTask with the same URL resumes it.
		if (tasks != null && tasks.containsKey(url)) {
			tasks.get(url).cancel();
		}
	}

	/**
	 * 取消下载
	 * 
	 */
	public synchronized void cancelTask(String url) {
		if (tasks != null && tasks.containsKey(url)) {
			tasks.remove(url).cancel();
		}
	}
}
