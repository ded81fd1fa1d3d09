package com.cw.platform.core.util.download;

import com.bangcle.andJni.JniLib1611235744;

class DownloadTask$1 implements Runnable {
	final DownloadTask task;

	DownloadTask$1(DownloadTask task) {
		super();
		this.task = task;
	}

	/**
	 * Runs the whole download on the current thread. The request file is passed as the directory,
	 * so it must be non-null.
	 */
	@Override
	public void run() {
		final DownloadListener listener = task.info.listener;
		DownloadInfo info = task.buildInfo(task.info.url,
				task.info.file.getAbsolutePath());
		// The wrapping listener handles each event before the request's own listener sees it.
		task.runDownload(info, new DownloadListener() {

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
		});
	}

}
