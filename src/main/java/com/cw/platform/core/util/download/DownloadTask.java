/*
 * Runs one resumable download per request. start() queues a job on the executor that builds a
 * DownloadInfo (target name, server length, bytes already on disk) and then runs runDownload.
 * runDownload asks the server for the remaining range and writes it into the file from the resume
 * point. A separate ticker thread sets refreshRequested every 500 ms, so progress is reported per
 * tick rather than per chunk. cancel() only sets a flag that the copy loop checks, which leaves
 * the partial file on disk for the next start to resume from.
 */
package com.cw.platform.core.util.download;

import android.os.Handler;
import android.os.Looper;

import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.IoUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ThreadPoolManager;
import com.cw.platform.core.util.http.HttpUtil;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

	static final String TAG = Logger.formatTag("DownloadTask");
	/**
	 * The request being served; addTask swaps in a new one on a re-add, and the job reads it only
	 * when it runs.
	 */
	DownloadRequest info;

	/**
	 * Set by cancel() and cleared by start(); volatile because the copy loop reads it on the
	 * executor's thread.
	 */
	private volatile boolean cancelled;

	volatile boolean refreshRequested;
	private Thread refreshThread;
	private static final long refreshInterval = 500l;
	private ThreadPoolManager executor;
	private Handler handler;

	public DownloadTask(DownloadRequest info) {
		this.info = info;
		handler = new Handler(Looper.getMainLooper());
		executor = new ThreadPoolManager(ThreadPoolManager.TYPE_SINGLE, 1);
		
	}

	/**
	 * 下载文件
	 */
	final void runDownload(DownloadInfo downloadInfo,
			final DownloadListener downloadListener) {
		InputStream in = null;
		RandomAccessFile randomAccessFile = null;
		if (downloadInfo == null) {
			downloadListener.onError(downloadInfo,
					"Download Url Error or Network Disconnected!");
			return;
		}
		// The saved length already equals the server's total, so completion is reported without
		// connecting.
		if (downloadInfo.getDownloadedLength() == downloadInfo
				.getTotalLength() && downloadInfo.getTotalLength() > 0) {
			downloadListener.onComplete(downloadInfo);
			return;
		}
		if (downloadInfo.getDownloadedLength() < downloadInfo.getTotalLength()) {
			final String url = downloadInfo.getUrl();
			long startPos = downloadInfo.getDownloadedLength();
			long endPos = downloadInfo.getTotalLength();
			if (endPos < 0) {
				downloadListener.onPause(downloadInfo, "Download Url Error");
				return;
			}
			downloadListener.onProgress(downloadInfo);
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url)
						.openConnection();
				connection.setDoInput(true);
				connection.setConnectTimeout(1000 * 10);
				connection.setReadTimeout(1000 * 25);
				connection.setRequestProperty("Connection", "Keep-Alive");
				// Asks for the rest of the file from startPos, e.g. "bytes=4096-" after 4096 saved
				// bytes.
				connection.setRequestProperty("RANGE", "bytes=" + startPos
						+ "-");
				connection.connect();
				// A server that ignores the range sends the whole file again, written from the start.
				if (startPos > 0 && connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					startPos = 0;
				}

				in = connection.getInputStream();
				if (in == null) {
					downloadListener.onPause(downloadInfo, "No InputStream");
					return;
				}
				File file = new File(downloadInfo.getDirectory()
						+ File.separator + downloadInfo.getFileName());
				// "rw" keeps the existing bytes, so after seek(startPos) writing continues at the
				// resume point.
				randomAccessFile = new RandomAccessFile(file, "rw");
				randomAccessFile.seek(startPos);

				byte[] buffer = new byte[8192];
				startRefreshThread();
				while (true) {

					final int length = in.read(buffer);
					if (length == -1) {
						break;
					}
					randomAccessFile.write(buffer, 0, length);
					startPos += length;
					downloadInfo.setDownloadedLength(startPos);
					// Progress is sent at most once per tick rather than after every 8192-byte
					// chunk.
					if (refreshRequested) {
						downloadListener.onProgress(downloadInfo);
						refreshRequested = false;
					}
					// Checked after each chunk is written, so a cancel stops the copy with the
					// saved length matching the file.
					if (cancelled) {
						break;
					}
				}
				// Any count other than the total, whether from a cancel or a stream that ended
				// early, is reported as a pause.
				if (startPos == endPos) {
					downloadListener.onComplete(downloadInfo);
				} else {
					downloadListener.onPause(downloadInfo, "Cancel Download");
				}
			} catch (Exception e) {
				downloadListener.onError(downloadInfo, "Exception" + e);
			} finally {
				IoUtils.closeQuietly(in, randomAccessFile);
			}
		} else {
			// Reached when the downloaded count is at least the total. A total of -1 means the
			// length was unknown; otherwise the local file is larger than the server's, e.g. 3000
			// bytes saved against 2048.
			if (downloadInfo.getTotalLength() < 0) {
				downloadListener.onError(downloadInfo, "Download Url Error!");
			} else {
				downloadListener.onError(downloadInfo,
						"Local File Size is Invalid!");
			}
		}
	}

	private synchronized void startRefreshThread() {
		// Keeps one ticker per task; synchronized so two calls cannot start two tickers.
		if (refreshThread == null) {
			refreshThread = new Thread(new DownloadTask$2(this));
			refreshThread.start();
		}
	}

	private synchronized void stopRefreshThread() {
		if (refreshThread != null) {
			refreshThread.interrupt();
			refreshThread = null;
		}
		refreshRequested = false;
	}

	/**
	 * The download has ended (finished, paused or failed): the progress ticks stop.
	 */
	void postFinish() {
		stopRefreshThread();
	}

	/**
	 * Returns null for an empty URL or a directory that cannot be created. It calls
	 * HttpUtil.getContentLength, so it waits on the network.
	 */
	final DownloadInfo buildInfo(String url, String directory) {
		// The saved length is where the download resumes; the total is what the server reports,
		// -1 when it cannot be read.
		if (url == null || url.length() == 0) {
			return null;
		}
		File dir = new File(directory);
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		DownloadInfo downloadInfo = new DownloadInfo(url);
		downloadInfo.setDirectory(directory);
		String fileName = FileUtils.getFileName(url);
		if (fileName.contains("?")) {
			fileName = fileName.substring(0, fileName.indexOf('?'));
		}
		long total = HttpUtil.getContentLength(url);
		// Named as DownloadManager.download looks for a finished copy: name[length].ext.
		if (total > 0) {
			int dot = fileName.lastIndexOf('.');
			fileName = dot < 0 ? fileName + "[" + total + "]"
					: fileName.substring(0, dot) + "[" + total + "]" + fileName.substring(dot);
		}
		downloadInfo.setFileName(fileName);
		downloadInfo.setTotalLength(total > 0 ? total : -1);
		File file = downloadInfo.getFile();
		// An existing file's length becomes the resume point; without one the download starts at
		// 0.
		downloadInfo.setDownloadedLength(file.exists() ? file.length() : 0);
		return downloadInfo;
	}

	/**
	 * 开始下载任务
	 */
	public synchronized void start() {
		// Cleared before queuing, so a paused task copies again.
		cancelled = false;
		executor.execute(new DownloadTask$1(this));
	}

	/**
	 * 取消下载
	 */
	public synchronized void cancel() {
		cancelled = true;
	}
}
