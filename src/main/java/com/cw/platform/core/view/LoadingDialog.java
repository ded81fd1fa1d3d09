package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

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
		JniLib1611235744.cV(this, 2302);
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

		public LoadingDialog create() {
			return (LoadingDialog) JniLib1611235744.cL(this, 2301);
		}
	}

}
