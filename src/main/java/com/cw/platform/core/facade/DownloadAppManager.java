package com.cw.platform.core.facade;

import android.app.Activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.DownloadAppDialog.DismissListener;
import com.cw.platform.open.SimpleCallback;

public class DownloadAppManager {
    @SuppressWarnings("unused")
    private final static String TAG = Logger.formatTag("DownloadEwanAppManager");
	public static void showDownloadDialog(Activity activity,
										  int platformId, boolean closeOnFinish, DismissListener listener) {
		JniLib1611235744.cV(activity, platformId, closeOnFinish, listener, 754);
	}

	private static void startDownload(Activity activity,
			DownloadTask downloadTask, boolean closeOnFinish, DismissListener listener) {
		JniLib1611235744.cV(activity, downloadTask, closeOnFinish, listener, 755);
	}

	/**
	 * Receives the download task and carries the dialog arguments, so startDownload can be called
	 * once a task arrives.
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
		public void onSuccess(DownloadTask result) { JniLib1611235744.cV(this, result, 752); }

		@Override
		public void onError(int code, String message) { JniLib1611235744.cV(this, code, message, 753); }

		/**
		 * Lets startDownload run later, for example posted to the UI thread, with the captured
		 * task and the owner's flags.
		 */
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
				// Same private startDownload, with the same argument order, as ResultStartRunnable
				// uses.
				startDownload(owner.activity, task, owner.closeOnFinish, owner.dismissListener);
			}
		}
		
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

			public void handleResult(Boolean result) { JniLib1611235744.cV(this, result, 751); }

			/**
			 * Same start path as StartRunnable, but activity and flags are reached through the
			 * VerifyCallback's owner.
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
