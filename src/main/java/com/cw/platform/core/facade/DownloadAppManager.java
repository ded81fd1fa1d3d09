/*
 * Queries the server for an app to download and shows a download dialog for it. When there is no
 * file at hand and the device is off Wi-Fi, the user is asked first. DownloadResultCallback
 * receives the query result. It either posts StartRunnable to the UI thread or hands the prompt's
 * answer to VerifyCallback, whose ResultStartRunnable takes the same path into startDownload. A
 * query error or a refusal at the prompt reaches the caller's DismissListener, as closing the
 * download dialog does.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.DialogInterface;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.core.view.DownloadAppDialog.DismissListener;
import com.cw.platform.core.view.SDKDialog;
import com.cw.platform.open.SimpleCallback;

public class DownloadAppManager {
    @SuppressWarnings("unused")
    private final static String TAG = Logger.formatTag("DownloadEwanAppManager");
	public static void showDownloadDialog(Activity activity,
										  int platformId, boolean closeOnFinish, DismissListener listener) {
		// The platform id is the link id of the app the server offers for download.
		SdkApi.queryDetail(activity, platformId, new DownloadResultCallback(activity, closeOnFinish, listener));
	}

	/**
	 * The shared end point of both start paths. It is reached through posted runnables because it
	 * opens a dialog.
	 */
	private static void startDownload(final Activity activity,
			DownloadTask downloadTask, final boolean closeOnFinish, final DismissListener listener) {
		// The activity may have closed while the query ran. Nothing is then shown and the listener
		// is not called.
		if (!SdkHelper.isActivityAlive(activity)) {
			return;
		}
		Logger.writeInfoNative(TAG, "startDownload: " + downloadTask);
		// With closeOnFinish the calling screen closes together with the dialog.
		DownloadAppDialog.showDownloadDialog(activity, downloadTask.getAppName(), downloadTask.getUrl(),
				new DismissListener() {
					@Override
					public void onDismiss() {
						// The screen is finished before the caller's listener hears of the
						// dismissal.
						if (closeOnFinish) {
							activity.finish();
						}
						if (listener != null) {
							listener.onDismiss();
						}
					}
				});
	}

	/**
	 * Carries the screen, the close flag and the listener across the asynchronous query.
	 */
	static final class DownloadResultCallback implements ResultCallback<DownloadTask> {
		final Activity activity;
		final boolean closeOnFinish;
		final DismissListener dismissListener;

		DownloadResultCallback(final Activity activity,
				final boolean closeOnFinish, final DismissListener dismissListener) {
			this.activity = activity;
			this.closeOnFinish = closeOnFinish;
			this.dismissListener = dismissListener;
		}

		@Override
		public void onSuccess(DownloadTask result) {
			// On Wi-Fi, or with the app already downloaded, the dialog opens at once; on a mobile
			// network the user is asked first.
			if (result.getFile() != null || SdkHelper.isWifi(activity)) {
				// Posted to the UI thread because startDownload opens a dialog.
				SdkHelper.runOnUiThread(new StartRunnable(this, result));
				return;
			}
			// Built before the prompt so that both buttons report to one object: confirm passes
			// TRUE and cancel passes FALSE.
			final VerifyCallback verify = new VerifyCallback(this, result);
			SDKDialog.showFullDialog(activity, null, ResUtils.getStringByName(activity, "cw_download_by_mobile_network"),
					ResUtils.getStringByName(activity, "cw_sure"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							verify.callback(Boolean.TRUE);
						}
					}, ResUtils.getStringByName(activity, "cw_cancel"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							verify.callback(Boolean.FALSE);
						}
					});
		}

		@Override
		public void onError(int code, String message) {
			// The server's message is shown as it is, and the listener still hears a dismissal so
			// the caller learns the flow has ended.
			ToastUtils.showLongToast(activity, message);
			if (dismissListener != null) {
				dismissListener.onDismiss();
			}
		}

		static class StartRunnable implements Runnable {
			final DownloadResultCallback owner;
			final DownloadTask task;

			StartRunnable(final DownloadResultCallback owner,
					final DownloadTask task) {
				this.owner = owner;
				this.task = task;
			}

			@Override
			public void run() {
				startDownload(owner.activity, task, owner.closeOnFinish, owner.dismissListener);
			}
		}
		
		/**
		 * This is a raw SimpleCallback. callback casts its argument to Boolean, so anything other
		 * than a Boolean or null throws ClassCastException.
		 */
		static class VerifyCallback implements SimpleCallback {
			final DownloadResultCallback owner;
			final DownloadTask task;			
			
			VerifyCallback(final DownloadResultCallback owner,
					final DownloadTask task) {
				this.owner = owner;
				this.task = task;
			}

			@Override
			public void callback(Object result) { handleResult((Boolean) result); }

			public void handleResult(Boolean result) {
				// Null counts as a refusal, the same as FALSE.
				if (result != null && result) {
					SdkHelper.runOnUiThread(new ResultStartRunnable(this));
				} else if (owner.dismissListener != null) {
					owner.dismissListener.onDismiss();
				}
			}

			/**
			 * Reaches startDownload through the VerifyCallback's owner to get the activity, the
			 * close flag and the listener.
			 */
			static class ResultStartRunnable implements Runnable {
				final VerifyCallback owner;

				ResultStartRunnable(final VerifyCallback owner) {
					this.owner = owner;
				}
				
				@Override
				public void run() {
					startDownload(owner.owner.activity, owner.task, 
							owner.owner.closeOnFinish, owner.owner.dismissListener);
				}
			}
		}
	}
}
