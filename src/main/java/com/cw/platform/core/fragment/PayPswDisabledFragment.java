package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 停用成功页
 */
public class PayPswDisabledFragment extends BaseFragment implements View.OnClickListener {

	public static final String PAGE_NAME = "PayPswDisabledFragment";

	private Button confirmButton;

	private void bindTimer() {
		JniLib1611235744.cV(this, 1503);
	}

	/**
	 * Left empty, so savedInstanceState is not read here; initPage is likewise empty.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {

    }

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, rootView, savedInstanceState, 1498);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {

    }

    @Override
	public String getPageName() {
		// Cast to String; a non-String value throws ClassCastException here.
		return (String) JniLib1611235744.cL(this, 1499);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1500);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1501);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 1502);
	}
}
