package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;

/**
 * The constructors require an Activity rather than any Context.
 */
public class LoadingDialog extends Dialog {

	private static final boolean DEBUG = false;

	public LoadingDialog(Activity context) {
		super(context);
	}

	public LoadingDialog(Activity context, int theme) {
		super(context, theme);
	}

	protected LoadingDialog(Activity context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void show() {
		// A dialog cannot attach to the window of an activity that is finishing.
		if (getOwnerActivity() != null && getOwnerActivity().isFinishing()) {
			return;
		}
		super.show();
	}

	/**
	 * Keeps the Activity and message until create() is called. The message stays null unless
	 * setMessage was called.
	 */
	public static class Builder {

		private Activity context;
		private String message;

		public Builder(Activity context) {
			super();
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Builds the dialog on layout cw_loading. It cannot be cancelled by the user; the tip line
		 * is hidden when there is no message.
		 */
		public LoadingDialog create() {
			LoadingDialog dialog = new LoadingDialog(context, ResUtils.getStyleId(context, "cw_style_loading"));
			View root = ResUtils.inflateLayout(context, "cw_loading", null);
			TextView tipView = ResUtils.findViewByName(root, "cw_loading_tip_tv");
			tipView.setText(message);
			tipView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
			dialog.setContentView(root);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
	}

}
