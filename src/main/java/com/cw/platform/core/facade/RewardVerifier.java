package com.cw.platform.core.facade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.UserProfile;
import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.CustomDialog;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.VerifyInfo;

/**
 * 实名认证管理器.
 */
public class RewardVerifier {
	/**
	 * Neither volatile nor lock-guarded: getInstance is called on the main thread.
	 */
	private static RewardVerifier instance;
	private SimpleCallback<Void> callback;
	/**
	 * Static, so one verify callback is shared by every RewardVerifier, whereas callback belongs
	 * to each instance.
	 */
	private static SimpleCallback<VerifyInfo> verifyCallback;
	/**
	 * Codes run consecutively from 0: UNVERIFIED 0, VERIFYING 1, VERIFIED 2, BOUND 3, FAILED 4,
	 * CANCELLED 5. Inserting a status shifts every later value.
	 */
	public final static int STATUS_UNVERIFIED = 0;
	public final static int STATUS_VERIFYING = STATUS_UNVERIFIED + 1;
	public final static int STATUS_VERIFIED = STATUS_VERIFYING + 1;
	public final static int STATUS_BOUND = STATUS_VERIFIED + 1;
	public final static int STATUS_FAILED = STATUS_BOUND + 1;
	public final static int STATUS_CANCELLED = STATUS_FAILED + 1;

	private RewardVerifier() {

	}
	
	/**
	 * Tells the player that the logged-in account is verified, naming it and its id; the
	 * callback hears success once the dialog is up.
	 */
	private static void showVerifyDialog(Activity activity,
			final ResultCallback<Void> callback) {
		UserData user = DataManager.getInstance().getUserData(activity);
		activity.runOnUiThread(new VerifyDialogTask(activity, null == user ? "" : user.getUsername(),
				null == user ? "" : user.getOpenId(), callback));
	}
	
	public static void verifyRealName(final Activity activity, final String realName,
			final String idNumber, final ResultCallback<Void> callback) {
		// The server checks the real name and the ID number together.
		SdkApi.queryVersionByName(activity, realName, idNumber, new ProfileCallback(activity, callback));
	}

	public static RewardVerifier getInstance() {
		if (null == instance) {
			instance = new RewardVerifier();
		}
		return instance;
	}

	/**
	 * The guest saved on this device follows the real-name state of the logged-in account, when
	 * that account is the guest.
	 */
	public void attach(final Context context) {
		UserData user = DataManager.getInstance().getUserData(context);
		TouristInfo guest = TouristInfo.restore(context);
		if (null == user || null == guest || !guest.getUsername().equals(user.getUsername())
				|| guest.isVerified() == user.isAuthenticated()) {
			return;
		}
		guest.setVerified(user.isAuthenticated());
		TouristInfo.save(context, guest);
	}
	/**
	 * 认证实名信息
	 * 
	 * @param context
	 * @param statusSource
	 * @param callback
	 *            验证结果回调
	 */
	public void verifyStatus(final Context context, final int statusSource,
			final SimpleCallback<Void> callback) {
		// A verified account goes on at once. Otherwise the real-name screen comes first (it may
		// be skipped), and the caller goes on when that screen reports back (onVerifyResult).
		this.callback = callback;
		UserData user = DataManager.getInstance().getUserData(context);
		if (null == user || user.isAuthenticated()) {
			callback.callback(null);
			return;
		}
		VerifyIdActivity.start(context, statusSource, true);
	}
	/**
	 * 以静默方式认证账号实名信息
	 * 
	 * @param context
	 * @param statusSource
	 * @param forceSync
	 * @param callback
	 */
	public void verifyStatusSilently(final Context context,
			final int statusSource, final boolean forceSync,
			final SimpleCallback<Void> callback) {
		// No screen unless the account must be verified now (forceSync): a verified account, or
		// one that may go on unverified, goes on at once, its guest copy kept in step.
		UserData user = DataManager.getInstance().getUserData(context);
		if (null == user || user.isAuthenticated() || !forceSync) {
			attach(context);
			callback.callback(null);
			return;
		}
		verifyStatus(context, statusSource, callback);
	}
	/**
	 * 请求验证信息
	 * 
	 * @param context
	 */
	void fetchVerifyInfo(final Context context,
			final SimpleCallback<VerifyInfo> callback) {
		// The logged-in account's real-name state, as the login and the real-name screen left it.
		UserData user = DataManager.getInstance().getUserData(context);
		callback.callback(null == user ? null
				: new VerifyInfo(user.getOpenId(), user.getBirthday(), user.isAuthenticated()));
	}
	/**
	 * 处理实名验证结果
	 * 
	 * @param verifyInfo
	 */
	public void onVerifyResult(VerifyInfo verifyInfo) {
		// The real-name screen has closed, verified or not: the caller of verifyStatus goes on, once.
		SimpleCallback<Void> waiting = callback;
		callback = null;
		if (waiting != null) {
			waiting.callback(null);
		}
	}
	/**
	 * 重置状态
	 */
	public void reset() {
		// No caller waits on a verification any more.
		callback = null;
		verifyCallback = null;
	}

	/**
	 * Holds a raw ResultCallback, so the runnables below can pass null or an error without a type
	 * check.
	 */
	static final class ProfileCallback implements ResultCallback<UserProfile> {
		final Activity activity;
		final ResultCallback callback;

		ProfileCallback(final Activity activity, final ResultCallback callback) {
			this.activity = activity;
			this.callback = callback;
		}

		@Override
		public void onSuccess(UserProfile result) {
			// The account is verified from now on, here as on the server.
			UserData user = DataManager.getInstance().getUserData(activity);
			if (user != null) {
				user.setAuthenticated(result.isAuthenticated());
				user.setBirthday(result.getBirthday());
				DataManager.getInstance().saveCache(activity);
			}
			activity.runOnUiThread(new SuccessRunnable(this));
		}

		@Override
		public void onError(int code, String message) {
			activity.runOnUiThread(new ErrorRunnable(this, code, message));
		}

		static class SuccessRunnable implements Runnable {
			final ProfileCallback owner;

			SuccessRunnable(final ProfileCallback owner) {
				this.owner = owner;
			}

			@Override
			public void run() {
				// Success is signalled with null, matching the ResultCallback<Void> that
				// verifyRealName receives.
				owner.callback.onSuccess(null);
			}
		}

		static class ErrorRunnable implements Runnable {
			final ProfileCallback owner;
			final int code;
			final String message;

			ErrorRunnable(final ProfileCallback owner, final int code,
					final String message) {
				this.owner = owner;
				this.code = code;
				this.message = message;
			}

			@Override
			public void run() {
				// A null or empty message is replaced by the text ResultCodes gives for the code,
				// so the caller never gets a blank message.
				owner.callback.onError(code, StringUtils.isEmpty(message) ? ResultCodes
						.getMessage(owner.activity, code) : message);
			}
		}

	}

	/**
	 * Builds and shows the dialog that tells the user the account was verified. It carries what
	 * that dialog needs.
	 */
	static final class VerifyDialogTask implements Runnable {
		final Activity activity;
		final String accountName;
		final String accountId;
		final ResultCallback callback;
		
		VerifyDialogTask(final Activity activity, final String accountName, 
				final String accountId, final ResultCallback callback) {
			this.activity = activity;
			this.accountName = accountName;
			this.accountId = accountId;
			this.callback = callback;
		}

		@Override
		public void run() {			
			// setDialogCancelable(false) keeps the back key and outside taps from dismissing the dialog.
			// The positive text is the tip formatted with accountName and accountId.
			CustomDialog verifyDialog = CustomDialog.obtain(activity)
					.setTitle(ResUtils.getStringByName(activity,
								"cw_reward_verify_success"))
					.setPositiveText(ResUtils.getString(activity,
								"cw_tourist_verified_tip",
								accountName, accountId))
					.setNegativeText(
							ResUtils.getStringByName(activity, "cw_sure"))
					.setDialogCancelable(false)
					.setListener(new CustomDialog.DialogListener() { //设置对话框事件监听器
						@Override 
						public void onDialogShow(Dialog dialog) {
							// The player has been told: the caller goes on.
							if (null != callback) {
								callback.onSuccess(null);
							}
						}
						@Override
						public void onDialogDismiss(Dialog dialog) { }
						@Override
						public void onDialogCancel(Dialog dialog) { }
					});
			//设置对话框显示监听器
			verifyDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					// A guest saved on this device is marked verified as well.
					getInstance().attach(activity);
				}
			});

			// Android shows dialogs only from the main thread, so this task must run there.
			verifyDialog.showDialog();
		}
	}

}
