package com.cw.platform.core.util.download;

/**
 * 下载状态变化接口
 */
public interface DownloadListener {

	/**
	 * 下载中
	 * 
	 */
	void onProgress(DownloadInfo downloadInfo);

	/**
	 * 暂时停止下载
	 * 
	 */
	void onPause(DownloadInfo downloadInfo, String message);

	/**
	 * 下载完成
	 * 
	 */
	void onComplete(DownloadInfo downloadInfo);

	/**
	 * 下载发生异常
	 */
	void onError(DownloadInfo downloadInfo, String message);
}
