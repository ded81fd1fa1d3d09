/*
 * Shows the page confirming that the pay password was turned off. Building its views cancels the
 * shared SingleManager countdown; the confirm button opens a success dialog whose
 * PayPswDisabledFragment$1 handler finishes the activity, while back finishes it at once.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cw.platform.core.util.SingleManager;


/**
 * 停用成功页
 */
public class PayPswDisabledFragment extends BaseFragment implements View.OnClickListener {

	public static final String PAGE_NAME = "PayPswDisabledFragment";

	private Button confirmButton;

	private void cancelCountdown() {
		// The code countdown of the page before is over once the password is off.
		SingleManager.getInstance().cancel();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

    }

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		confirmButton = findViewByName(rootView, "cw_change_pay_psw_disabled_btn");
		confirmButton.setOnClickListener(this);
		cancelCountdown();
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {

    }

    @Override
	public String getPageName() {
		return PAGE_NAME;
	}

	@Override
	public void onBackPressed() {
		// Back skips the success dialog and closes the activity directly.
		finishActivity();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_change_pay_psw_disabled";
	}

	@Override
	public void onClick(View v) {
		// Every click lands here, since only confirmButton registers this listener.
		showSureDialog(getString("cw_disable_pay_psw_success"), new PayPswDisabledFragment$1(this));
	}
}
