/*
 * Job that start() queues on the executor. When run, it reads the current request, builds a
 * DownloadInfo using the request file's path as the directory, and runs runDownload with a
 * DownloadTask$1$1 around the listener.
 */
package com.cw.platform.core.util.download;

class DownloadTask$1 implements Runnable {
	final DownloadTask task;

	DownloadTask$1(DownloadTask task) {
		super();
		this.task = task;
	}

	@Override
	public void run() {
		final DownloadListener listener = task.info.listener;
		DownloadInfo info = task.buildInfo(task.info.url,
				task.info.file.getAbsolutePath());
		task.runDownload(info, new DownloadTask$1$1(this, listener));
	}

}
