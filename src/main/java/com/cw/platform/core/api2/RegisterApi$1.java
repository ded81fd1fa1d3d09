/*
 * Forwards the LoginRecord, or the error code and message from PhoneRegisterDataParser, to
 * RegisterApi, whose notify methods are BaseApi's own.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.LoginRecord;

class RegisterApi$1 implements ParserCallback<LoginRecord> {

	final RegisterApi api;

	RegisterApi$1(RegisterApi api) {
		this.api = api;
	}

	@Override
	public void onSuccess(LoginRecord result) {
		api.notifySuccess(result);
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		api.notifyError(errorCode, errorMsg);
	}

}
