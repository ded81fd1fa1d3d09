package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.LoginRecord;

class RegisterApi$1 implements ParserCallback<LoginRecord> {

	/**
	 * Outer request this callback reports back to. It is final and set only in the constructor.
	 */
	final RegisterApi val$hv;

	RegisterApi$1(RegisterApi api) {
		val$hv = api;
	}

	@Override
	public void onSuccess(LoginRecord result) {
		val$hv.notifySuccess(result);
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		val$hv.notifyError(errorCode, errorMsg);
	}

}
