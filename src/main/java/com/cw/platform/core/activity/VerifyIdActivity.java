package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 进行实名认证
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	/**
	 * Keys for where the page was opened from and whether it can be skipped.
	 */
	public static final String FROM_WHERE_KEY = "from_where";
	public static final String CAN_SKIP_KEY = "can_skip";

	private EditText nameInput;
	private EditText idInput;

	private Button confirmButton;

	private TextView titleText;
	private View skipView;
	private TextView agreementText;

	private LinearLayout contentLayout;
	/**
	 * Passed in through start together with canSkip.
	 */
	private int remainCount;

	private boolean canSkip;

	/**
	 * Static bridge that lets nested classes call the private setConfirmEnabled.
	 */
	static void access$1300(VerifyIdActivity activity, boolean enabled) {
		activity.setConfirmEnabled(enabled);
	}

	private void setConfirmEnabled(boolean enabled) {
		JniLib1611235744.cV(this, enabled, 417);
	}

	private boolean isFormValid(boolean showTip) {
		return JniLib1611235744.cZ(this, showTip, 409);
	}

	private Spannable buildAgreementSpan() {
		return (Spannable) JniLib1611235744.cL(this, 410);
	}

	private void verifyIdentity() {
		JniLib1611235744.cV(this, 411);
	}

	private void restoreState(Bundle savedState) {
		JniLib1611235744.cV(this, savedState, 408);
	}

	private void exit() {
		JniLib1611235744.cV(this, 415);
	}

	private void updateConfirmState() {
		JniLib1611235744.cV(this, 412);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 402);
	}

	/**
	 * 启动实名认证页面
	 *
	 * @param context
	 *            上下文
	 * @param canSkip
	 *            是否可跳过
	 */
	public static void start(Context context, int remainCount, boolean canSkip) {
		JniLib1611235744.cV(context, remainCount, canSkip, 407);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 404);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 405);
	}

	private void initViews() {
		JniLib1611235744.cV(this, 413);
	}

	private void initData() {
		JniLib1611235744.cV(this, 414);
	}

	private void initListeners() {
		JniLib1611235744.cV(this, 416);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		JniLib1611235744.cV(this, s, start, count, after, 401);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 406);
	}

	/**
	 * Left empty. Of the TextWatcher callbacks, only beforeTextChanged and onTextChanged pass
	 * anything on.
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 403);
	}
}
