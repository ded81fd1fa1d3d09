/*
 * Gets each download event on the download thread and moves it to the UI thread through
 * SdkHelper.runOnUiThread, wrapping it in the matching DownloadTask$1$1$N runnable. Pause, error
 * and complete are final events, so each of them first calls postFinish on the task. Progress is
 * forwarded only.
 */
package com.cw.platform.core.util.download;

import com.cw.platform.core.helper.SdkHelper;

/**
 * The listener DownloadTask$1 hands to runDownload. Each event is handled here first, then passed
 * on to the request's own listener through the DownloadTask$1$1$N runnables.
 */
class DownloadTask$1$1 implements DownloadListener {
	final DownloadTask$1 runner;
	final DownloadListener listener;

	DownloadTask$1$1(DownloadTask$1 runner, DownloadListener listener) {
		super();
		this.runner = runner;
		this.listener = listener;
	}

	@Override
	public void onProgress(final DownloadInfo downloadInfo) {
		SdkHelper.runOnUiThread(new DownloadTask$1$1$1(this, downloadInfo));
	}

	@Override
	public void onPause(final DownloadInfo downloadInfo,
			final String message) {
		// postFinish runs here, on the calling thread, before the UI-thread runnable is queued, so
		// the task is finished before the request's listener hears of it.
		runner.task.postFinish();
		SdkHelper.runOnUiThread(new DownloadTask$1$1$3(this, downloadInfo, message));
	}

	@Override
	public void onError(final DownloadInfo downloadInfo,
			final String message) {
		runner.task.postFinish();
		SdkHelper.runOnUiThread(new DownloadTask$1$1$4(this, downloadInfo, message));
	}

	@Override
	public void onComplete(final DownloadInfo downloadInfo) {
		runner.task.postFinish();
		SdkHelper.runOnUiThread(new DownloadTask$1$1$2(this, downloadInfo));
	}
}
