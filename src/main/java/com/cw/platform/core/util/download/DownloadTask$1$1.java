package com.cw.platform.core.util.download;

import com.bangcle.andJni.JniLib1611235744;

/**
 * The listener DownloadTask$1 hands to runDownload. Each event is handled here first, then passed
 * on to the request's own listener through the DownloadTask$1$1$N runnables.
 */
class DownloadTask$1$1 implements DownloadListener {
	final DownloadTask$1 this$1;
	final DownloadListener listener;

	DownloadTask$1$1(DownloadTask$1 downloadTask$1, DownloadListener listener) {
		super();
		this.this$1 = downloadTask$1;
		this.listener = listener;
	}

	@Override
	public void onProgress(final DownloadInfo downloadInfo) {
	
		JniLib1611235744.cV(this, downloadInfo, 1797);
	}

	@Override
	public void onPause(final DownloadInfo downloadInfo,
			final String message) {

	
		JniLib1611235744.cV(this, downloadInfo, message, 1798);
	}

	@Override
	public void onError(final DownloadInfo downloadInfo,
			final String message) {
		JniLib1611235744.cV(this, downloadInfo, message, 1800);
	}

	@Override
	public void onComplete(final DownloadInfo downloadInfo) {
		JniLib1611235744.cV(this, downloadInfo, 1799);
	}
}
