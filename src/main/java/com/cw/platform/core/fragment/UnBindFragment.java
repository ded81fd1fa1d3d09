/*
 * Unbinds the phone from the logged-in account: it sends an unbind SMS code to the bound phone,
 * checks the typed code with the server and, on success, removes the binding and shows
 * UnbindSuccessFragment. The resend countdown lives in the SingleManager singleton rather than in
 * the page, and the page attaches itself as its listener, so onPrepare, onTick and onFinish drive
 * the text and state of the send button. The anonymous verify callback and UnBindFragment$3 to $5
 * handle the server answers, with the loading dialog kept up from the code check through the
 * unbind call. The phone and the typed code survive a rebuild through saved state.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

public class UnBindFragment extends BaseFragment implements TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {

	public static final String FRAGMENT_TAG = "UnBindFragment";

	/**
	 * Saved-state keys for the phone and the typed code.
	 */
	private static final String PHONE_KEY = "phone";
	private static final String CODE_KEY = "code";

	/**
	 * The purpose an unbind code is sent for, and the kind of binding removed.
	 */
	private static final int CODE_TYPE_UNBIND = 3;
	private static final String TYPE_PHONE = "phone";

	private TextView hintText;
	private TextView accountText;
	private TextView phoneText;
	private EditText codeEdit;

	private ImageView backImage;
	private Button sendCodeButton;
	private TextView countdownText;
	private Button submitButton;

	/**
	 * Phone the code is sent to and unbound; it comes from saved state or the current user, and is
	 * empty when there is no user.
	 */
	private String phoneNumber;

	/**
	 * Static bridges through which UnBindFragment$2 to $5 reach the countdown and the send button.
	 */
	static void access$1300(UnBindFragment fragment) {
		fragment.startCountdown();
	}

	static void access$1400(UnBindFragment fragment) {
		fragment.cancelCountdown();
	}

	static Button access$1500(UnBindFragment fragment) {
		return fragment.sendCodeButton;
	}

	private void startCountdown() {
		// 60-second countdown on the shared manager, with this page as listener; it starts only
		// after the code request succeeds.
		SingleManager.getInstance().start(60, this);
	}

	private void registerCountdownListener() {
		SingleManager.getInstance().setListener(this);
	}

	private void cancelCountdown() {
		SingleManager.getInstance().cancel();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		UserData userData = DataManager.getInstance().getUserData(activity);
		// Saved state wins even when it holds null; otherwise the current user's phone is used, or
		// "" when there is no user.
		phoneNumber = savedInstanceState != null ? savedInstanceState.getString(PHONE_KEY)
				: userData == null ? "" : userData.getPhone();
	}

	@Override
	protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
		accountText = findViewByName(fragmentRootView, "cw_unbind_account_tv");
		phoneText = findViewByName(fragmentRootView, "cw_unbind_phone_tv");
		hintText = findViewByName(fragmentRootView, "cw_unbind_tips_tv");
		codeEdit = findViewByName(fragmentRootView, "cw_unbind_code_et");
		backImage = findViewByName(fragmentRootView, "cw_title_bar_left_iv");
		sendCodeButton = findViewByName(fragmentRootView, "cw_unbind_get_code_btn");
		// The same view as sendCodeButton, so the countdown text is written on the button itself.
		countdownText = sendCodeButton;
		submitButton = findViewByName(fragmentRootView, "cw_unbind_btn");
		initViews();
		initListeners();
	}

	private void initViews() {
		UserData userData = DataManager.getInstance().getUserData(activity);
		accountText.setText(userData == null ? "" : userData.getUsername());
		phoneText.setText(StringUtils.maskChars(phoneNumber, 4, 4));
		hintText.setText(getString("cw_unbind_explain"));
		// Submit starts greyed while the code field is empty.
		setButtonState(submitButton, validateForm(false));
	}

	private boolean validateForm(boolean clear) {
		// With clear a missing code shows its tip.
		if (getText(codeEdit).trim().length() == 0) {
			if (clear) {
				showPopup(codeEdit, getString("cw_input_error_code_empty"));
			}
			return false;
		}
		return true;
	}

	private void initListeners() {
		codeEdit.addTextChangedListener(this);
		backImage.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		dismissPopup();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each keystroke re-checks silently, so the submit button tracks whether a code is typed.
		setButtonState(submitButton, validateForm(false));
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// setText fires the watcher, so the submit state follows the restored code.
			codeEdit.setText(savedInstanceState.getString(CODE_KEY));
		}
		// A countdown still running for this phone goes on showing here.
		registerCountdownListener();
	}

	@Override
	public String getPageName() {
		return FRAGMENT_TAG;
	}

	@Override
	public void onBackPressed() {
		// Leaving asks first: UnBindFragment$1 only closes the dialog, while UnBindFragment$2
		// stops the countdown and closes the activity.
		showCancelSureDialog(getString("cw_unbind_secure_tip"), new UnBindFragment$1(this), new UnBindFragment$2(this));
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_unbind";
	}

	@Override
	public void onPrepare() {
		// The send button stays greyed from prepare through every tick; only onFinish enables it
		// and restores its label.
		setButtonState(sendCodeButton, false);
	}

	@Override
	public void onTick(int leftTime) {
		countdownText.setText(getFormattedString("cw_get_code_count_down_text", leftTime));
		setButtonState(sendCodeButton, false);
	}

	@Override
	public void onFinish() {
		countdownText.setText(getString("cw_get_code"));
		setButtonState(sendCodeButton, true);
	}

	@Override
	public void onClick(View view) {
		if (isFastClick()) {
			return;
		}
		if (view == sendCodeButton) {
			// The code goes to the bound phone.
			setButtonState(sendCodeButton, false);
			showLoading();
			UserData userData = DataManager.getInstance().getUserData(activity);
			AccountApi.sendSmsCode(activity, 0, null, phoneNumber, null, CODE_TYPE_UNBIND,
					new UnBindFragment$3(this, userData));
		} else if (view == submitButton) {
			onSubmit();
		} else if (view == backImage) {
			onBackPressed();
		}
	}

	private void onSubmit() {
		// validateForm(true) shows the empty-code tip and stops here.
		if (!validateForm(true)) {
			return;
		}
		hideSoftKeyboard();
		showLoading();
		// The code is checked first; a checked phone may then be unbound.
		AccountApi.verifyCode(activity, phoneNumber, getText(codeEdit).trim(), new ResultCallback<Void>() {
			@Override
			public void onSuccess(Void data) {
				// Success keeps the loading dialog up; UnBindFragment$5 dismisses it after the
				// unbind answer.
				unbindPhone();
			}

			@Override
			public void onError(int code, String msg) {
				// A failed check ends the flow here, and any running countdown keeps going.
				dismissLoadingDialog();
				showToast(msg);
			}
		});
	}

	private void unbindPhone() {
		AccountApi.unbindPhone(activity, TYPE_PHONE, phoneNumber, new UnBindFragment$5(this));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The typed code is saved untrimmed; initPage puts it back.
		outState.putString(PHONE_KEY, phoneNumber);
		outState.putString(CODE_KEY, getText(codeEdit));
		super.onSaveInstanceState(outState);
	}

}
