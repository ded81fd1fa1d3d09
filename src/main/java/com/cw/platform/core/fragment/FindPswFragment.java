package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * 找回密码
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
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
	private Button submitButton;
	private String phoneNumber;
	private String verifyCode;
	private EditText codeInput;

	/**
	 * Passes 60 and this fragment as the CountdownListener, so onTick2 and onFinish come back here.
	 * 60 is in the unit that onTick2 reports as secondsLeft.
	 */
	private void startCountdown() {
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
	 * These two calls differ only in the trailing number, so keep each number with its own method.
	 */
	private void onNextStep() {
		JniLib1611235744.cV(this, 1372);
	}

	private void onVerifyStep() {
		JniLib1611235744.cV(this, 1373);
	}

	private boolean checkInputs(boolean showPhoneError, boolean showCodeError) {
		return JniLib1611235744.cZ(this, showPhoneError, showCodeError, 1374);
	}

	/**
	 * Takes the same arguments as onFocusChange, but it is a separate call with its own number.
	 */
	private void onFocusValidate(View view, boolean hasFocus) {
		JniLib1611235744.cV(this, view, hasFocus, 1375);
	}

	private void setupViews() {
		JniLib1611235744.cV(this, 1376);
	}

	private void onSendCodeClicked() {
		JniLib1611235744.cV(this, 1377);
	}

	private void resetState() {
		JniLib1611235744.cV(this, 1378);
	}

	private void clearInputs() {
		JniLib1611235744.cV(this, 1379);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1360);
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, rootView, savedInstanceState, 1361);
	}

	@Override
	public void onTick2(int secondsLeft) {
		JniLib1611235744.cV(this, secondsLeft, 1362);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1363);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1364);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1365);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1366);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 1367);
	}

	@Override
	public void onFinish() {
		JniLib1611235744.cV(this, 1368);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		JniLib1611235744.cV(this, v, hasFocus, 1369);
	}

	@Override
	public void onPrepare() {
		JniLib1611235744.cV(this, 1370);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 1371);
	}

}
