/*
 * Real-name verification screen: the user enters a name and an ID number, and the confirm button
 * submits them through RewardVerifier.verifyRealName. The button is checked again on every text
 * change and stays dimmed until both fields hold text that is not blank. A tap checks once more
 * and shows a tip at the first empty field. The page's own ways out all go through exit, which
 * closes the page and reports the stored user's open ID, birthday and verified flag to
 * RewardVerifier. Skipping, by the close view or by back, is offered only when the page was
 * started with canSkip.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.RewardVerifier;
import com.cw.platform.open.VerifyInfo;


/**
 * 进行实名认证
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	public static final String FROM_WHERE_KEY = "from_where";
	public static final String CAN_SKIP_KEY = "can_skip";

	private EditText nameInput;
	private EditText idInput;

	private Button confirmButton;

	private TextView titleText;
	private View skipView;
	private TextView agreementText;

	private LinearLayout contentLayout;
	private int fromWhere;

	/**
	 * Set by start; when false the page stays open until verification succeeds, because back is
	 * ignored and the close view is hidden.
	 */
	private boolean canSkip;

	/**
	 * Static bridges that let nested classes call the private setConfirmEnabled and exit.
	 */
	static void access$1300(VerifyIdActivity activity, boolean enabled) {
		activity.setConfirmEnabled(enabled);
	}

	static void access$1400(VerifyIdActivity activity) {
		activity.exit();
	}

	private void setConfirmEnabled(boolean enabled) {
		setButtonState(confirmButton, enabled);
	}

	private boolean isFormValid(boolean showTip) {
		// Both a name and an ID number are needed; the server checks the number itself.
		if (getTextOrEmpty(nameInput).trim().length() == 0) {
			if (showTip) {
				showTipPopup(nameInput, getString("cw_input_error_name_empty"));
			}
			return false;
		}
		if (getTextOrEmpty(idInput).trim().length() == 0) {
			if (showTip) {
				showTipPopup(idInput, getString("cw_input_error_id_empty"));
			}
			return false;
		}
		return true;
	}

	private Spannable buildAgreementSpan() {
		String hint = getString("cw_verify_hint");
		String help = getString("cw_verify_help");
		SpannableString text = new SpannableString(hint + help);
		// Example: a 20-character hint and a 4-character help text give a span from 20 to 24, so
		// only the help words can be tapped.
		text.setSpan(new VerifyIdActivity$1(this), hint.length(), hint.length() + help.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	private void verifyIdentity() {
		if (!isFormValid(true)) {
			return;
		}
		hideKeyboard();
		// The button stays off until the answer comes back: the error callback enables it again,
		// and a success leaves the page.
		setConfirmEnabled(false);
		showLoading();
		// The ID is sent in upper case, so a final x goes out as X.
		RewardVerifier.verifyRealName(this, getTextOrEmpty(nameInput).trim(), getTextOrEmpty(idInput).trim().toUpperCase(),
				new VerifyIdActivity$2(this));
	}

	private void restoreState(Bundle savedState) {
		// Saved state wins over the start extras; with neither, the defaults 0 and false stay.
		Bundle from = savedState == null ? getIntent().getExtras() : savedState;
		if (from != null) {
			fromWhere = from.getInt(FROM_WHERE_KEY, 0);
			canSkip = from.getBoolean(CAN_SKIP_KEY, false);
		}
	}

	private void exit() {
		// Leaving unverified: whoever asked for the check goes on with the account as it is.
		finish();
		UserData user = DataManager.getInstance().getUserData(this);
		// With no stored user, the reported result is null.
		RewardVerifier.getInstance().onVerifyResult(user == null ? null
				: new VerifyInfo(user.getOpenId(), user.getBirthday(), user.isAuthenticated()));
	}

	private void updateConfirmState() {
		setConfirmEnabled(isFormValid(false));
	}

	@Override
	public void onBackPressed() {
		if (canSkip) {
			exit();
		}
	}

	/**
	 * 启动实名认证页面
	 *
	 * @param context
	 *            上下文
	 * @param canSkip
	 *            是否可跳过
	 */
	public static void start(Context context, int fromWhere, boolean canSkip) {
		Intent intent = new Intent(context, VerifyIdActivity.class);
		intent.putExtra(FROM_WHERE_KEY, fromWhere);
		intent.putExtra(CAN_SKIP_KEY, canSkip);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_verify_id"));
		restoreState(savedInstanceState);
		initViews();
		initData();
		initListeners();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(FROM_WHERE_KEY, fromWhere);
		outState.putBoolean(CAN_SKIP_KEY, canSkip);
		super.onSaveInstanceState(outState);
	}

	private void initViews() {
		contentLayout = findViewByName("cw_verify_id_main_bg");
		titleText = findViewByName("cw_verify_title_tip_tv");
		nameInput = findViewByName("cw_verify_id_name_et");
		idInput = findViewByName("cw_verify_id_et");
		confirmButton = findViewByName("cw_verify_id_submit_btn");
		skipView = findViewByName("cw_verify_id_close_btn");
		agreementText = findViewByName("cw_tip_tv");
	}

	private void initData() {
		agreementText.setText(buildAgreementSpan());
		// LinkMovementMethod is what lets the help span react to taps.
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		skipView.setVisibility(canSkip ? View.VISIBLE : View.GONE);
		// Runs once at start, so the button begins dimmed while the fields are empty.
		updateConfirmState();
	}

	private void initListeners() {
		nameInput.addTextChangedListener(this);
		idInput.addTextChangedListener(this);
		confirmButton.setOnClickListener(this);
		skipView.setOnClickListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		dismissPopup();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updateConfirmState();
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onClick(View v) {
		// Quick repeated taps are dropped for both the confirm button and the skip view.
		if (isFastClick()) {
			return;
		}
		if (v == confirmButton) {
			verifyIdentity();
		} else if (v == skipView) {
			exit();
		}
	}
}
