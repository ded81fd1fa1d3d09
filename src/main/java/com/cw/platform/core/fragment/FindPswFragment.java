package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 找回密码
 */
public class FindPswFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, CountdownTimer.CountdownListener {

	/**
	 * Equal to the simple class name; every fragment tag in this package is distinct, so keep it
	 * that way when adding one.
	 */
	public static final String fragmentTag = "FindPswFragment";
	private static final String SAVE_PHONE_KEY = "save_phone";
	private static final String SAVE_CODE_KEY = "save_code";
	private Button sendCodeButton;
	private LinearLayout phoneLayout;
	private TextView tipView;
	private EditText phoneInput;
	/**
	 * submitButton and phoneNumber are package-private, like startCountdown, onNextStep, resetState
	 * and clearInputs, so that the callbacks and text watchers in this package reach them.
	 */
	Button submitButton;
	String phoneNumber;
	private String verifyCode;
	private EditText codeInput;

	/**
	 * Passes 60 and this fragment as the CountdownListener, so onTick and onFinish come back here.
	 * 60 is in the unit that onTick reports as secondsLeft.
	 */
	void startCountdown() {
		SingleManager.getInstance().start(60, this);
	}

	/**
	 * Attaches this fragment as the listener without starting or restarting a countdown.
	 */
	private void registerListener() {
		SingleManager.getInstance().setListener(this);
	}

	/**
	 * Cancels through the same SingleManager.getInstance() that startCountdown starts with.
	 */
	private void cancelCountdown() {
		SingleManager.getInstance().cancel();
	}

	/**
	 * The code is verified: the new password is set on the next page, which is given the phone
	 * and the code.
	 */
	void onNextStep() {
		BaseFragment next = findFragmentByName(ResetPswFragment.FRAGMENT_TAG);
		Bundle args = next.getArguments() == null ? new Bundle() : next.getArguments();
		args.putString(ResetPswFragment.PHONE_KEY, phoneNumber);
		args.putString(ResetPswFragment.CODE_KEY, verifyCode);
		if (next.getArguments() == null) {
			next.setArguments(args);
		}
		showFragment(next);
	}

	private void onVerifyStep() {
		if (!checkInputs(true, true)) {
			return;
		}
		hideSoftKeyboard();
		phoneNumber = getText(phoneInput).trim();
		verifyCode = getText(codeInput).trim();
		showLoading();
		AccountApi.verifyCode(activity, phoneNumber, verifyCode, new VerifyCodeCallback(this));
	}

	/**
	 * Each flag says whether its field is checked; the first failure shows its tip.
	 */
	private boolean checkInputs(boolean showPhoneError, boolean showCodeError) {
		if (showPhoneError) {
			String phone = getText(phoneInput).trim();
			if (StringUtils.isEmpty(phone)) {
				showPopup(phoneInput, getString("cw_input_error_phone_empty"));
				return false;
			}
			// A mainland mobile number: 11 digits starting with 1.
			if (!phone.matches("1\\d{10}")) {
				showPopup(phoneInput, getString("cw_input_error_phone_format_wrong"));
				return false;
			}
		}
		if (showCodeError && StringUtils.isEmpty(getText(codeInput).trim())) {
			showPopup(codeInput, getString("cw_input_error_code_empty"));
			return false;
		}
		return true;
	}

	/**
	 * The bar of the field that has the focus is drawn with a stroke.
	 */
	private void onFocusValidate(View view, boolean hasFocus) {
		View bar = view == phoneInput ? phoneLayout : (View) codeInput.getParent();
		bar.setBackground(getDrawable(hasFocus ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
	}

	private void setupViews() {
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		codeInput.addTextChangedListener(new CodeTextWatcher(this));
		phoneInput.setOnFocusChangeListener(this);
		codeInput.setOnFocusChangeListener(this);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		setButtonState(submitButton, !StringUtils.isEmpty(getText(codeInput)));
	}

	private void onSendCodeClicked() {
		if (!checkInputs(true, false)) {
			return;
		}
		hideSoftKeyboard();
		phoneNumber = getText(phoneInput).trim();
		// The button is held from now: through the answer, then through the countdown.
		onPrepare();
		showLoading();
		// The code goes to the phone typed; no account, user id or extra data goes with it.
		AccountApi.sendSmsCode(activity, 0, null, phoneNumber, null, 0, new SendCodeCallback(this));
	}

	void resetState() {
		dismissLoadingDialog();
	}

	/**
	 * Clears the code typed so far, which only applies to the number it was sent to.
	 */
	void clearInputs() {
		codeInput.setText("");
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			phoneNumber = savedInstanceState.getString(SAVE_PHONE_KEY);
			verifyCode = savedInstanceState.getString(SAVE_CODE_KEY);
		}
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		phoneInput = findViewByName(rootView, "cw_find_psw_phone_et");
		phoneLayout = (LinearLayout) phoneInput.getParent();
		codeInput = findViewByName(rootView, "cw_find_psw_code_et");
		sendCodeButton = findViewByName(rootView, "cw_find_psw_get_code_btn");
		submitButton = findViewByName(rootView, "cw_find_psw_verify_btn");
		tipView = findViewByName(rootView, "cw_tip_tv");
		findViewByName(rootView, "cw_find_psw_back_btn").setOnClickListener(this);
		findViewByName(rootView, "cw_find_psw_other_btn").setOnClickListener(this);
		if (!StringUtils.isEmpty(phoneNumber)) {
			phoneInput.setText(phoneNumber);
		}
		if (!StringUtils.isEmpty(verifyCode)) {
			codeInput.setText(verifyCode);
		}
		setupViews();
	}

	@Override
	public void onTick(int secondsLeft) {
		sendCodeButton.setText(getFormattedString("cw_get_code_count_down_text", secondsLeft));
	}

	/**
	 * A countdown started before the page was recreated reports here again.
	 */
	@Override
	protected void initPage(Bundle savedInstanceState) {
		registerListener();
	}

	@Override
	public String getPageName() {
		return fragmentTag;
	}

	/**
	 * Back leaves finding the password for the login page.
	 */
	@Override
	public void onBackPressed() {
		hideSoftKeyboard();
		finishActivity();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_find_psw_main";
	}

	@Override
	public void onClick(View v) {
		if (isFastClick()) {
			return;
		}
		if (v == sendCodeButton) {
			onSendCodeClicked();
		} else if (v == submitButton) {
			onVerifyStep();
		} else if (v.getId() == getIdResId("cw_find_psw_other_btn")) {
			showFragmentByName(FindPswOtherWayFragment.fragmentTag);
		} else {
			onBackPressed();
		}
	}

	/**
	 * The countdown is over: a new code may be asked for.
	 */
	@Override
	public void onFinish() {
		sendCodeButton.setEnabled(true);
		sendCodeButton.setText(getString("cw_get_code"));
		setButtonState(sendCodeButton, true);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		onFocusValidate(v, hasFocus);
	}

	/**
	 * The countdown starts: no new code until it is over.
	 */
	@Override
	public void onPrepare() {
		sendCodeButton.setEnabled(false);
		setButtonState(sendCodeButton, false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(SAVE_PHONE_KEY, getText(phoneInput));
		outState.putString(SAVE_CODE_KEY, getText(codeInput));
	}

}
