/*
 * Decodes the registration answer into a LoginRecord with PhoneRegisterDataParser. Unlike
 * RegisterUserApi, it extends BaseApi directly, so UserApi's storing of the user and the saved
 * account does not apply here.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.PhoneRegisterDataParser;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.util.Logger;

/**
 * 立即注册
 */
public class RegisterApi extends BaseApi<LoginRecord> {

	private final static String TAG = Logger.formatTag("RegisterApi");

	public RegisterApi(Context context, int type,
                        ResultCallback<LoginRecord> callback) {
		super(context, type, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<LoginRecord> getResponseParser() {
		return new PhoneRegisterDataParser(context, type, new RegisterApi$1(this));
	}
}
