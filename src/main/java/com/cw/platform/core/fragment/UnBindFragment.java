package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * One instance serves as text watcher, click listener and CountdownListener. That lets it be
 * handed to SingleManager as the countdown target.
 */
public class UnBindFragment extends BaseFragment implements TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {

	public static final String FRAGMENT_TAG = "UnBindFragment";

	/**
	 * These hold the same strings as ResetPswFragment's PHONE_KEY and CODE_KEY, but are private
	 * here.
	 */
	private static final String PHONE_KEY = "phone";
	private static final String CODE_KEY = "code";

	private TextView hintText;
	private TextView titleText;
	private TextView descText;
	private EditText codeEdit;

	private ImageView clearImage;
	private Button sendCodeButton;
	private TextView countdownText;
	private Button submitButton;

	private String phoneNumber;

	static void access$1300(UnBindFragment fragment) {
		fragment.startCountdown();
	}

	static void access$1400(UnBindFragment fragment) {
		fragment.resetManager();
	}

	/**
	 * Returns the field itself, which is null until sendCodeButton is assigned.
	 */
	static Button access$1500(UnBindFragment fragment) {
		return fragment.sendCodeButton;
	}

	/**
	 * Passes 60 and this fragment, as a CountdownListener, to the instance from
	 * SingleManager.getInstance().
	 */
	private void startCountdown() {
		SingleManager.getInstance().start(60, this);
	}

	private void unregisterCallback() {
		SingleManager.getInstance().setListener(this);
	}

	private void resetManager() {
		SingleManager.getInstance().cancel();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1704);
	}

	@Override
	protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, fragmentRootView, savedInstanceState, 1705);
	}

	private void initViews() {
		JniLib1611235744.cV(this, 1719);
	}

	private boolean validateForm(boolean clear) {
		return JniLib1611235744.cZ(this, clear, 1718);
	}

	private void initListeners() {
		JniLib1611235744.cV(this, 1720);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		JniLib1611235744.cV(this, s, start, count, after, 1707);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 1716);
	}

	/**
	 * Left empty; only beforeTextChanged and onTextChanged have bodies.
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1708);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1709);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1710);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1711);
	}

	@Override
	public void onPrepare() {
		JniLib1611235744.cV(this, 1714);
	}

	@Override
	public void onTick2(int leftTime) {
		JniLib1611235744.cV(this, leftTime, 1706);
	}

	@Override
	public void onFinish() {
		JniLib1611235744.cV(this, 1713);
	}

	@Override
	public void onClick(View view) {
		JniLib1611235744.cV(this, view, 1712);
	}

	private void onSubmit() {
		JniLib1611235744.cV(this, 1721);
	}

	private void bindPhone() {
		JniLib1611235744.cV(this, 1717);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 1715);
	}

}
