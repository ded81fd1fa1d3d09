/*
 * Relays the outcome of PayListParser to its PayListApi; a success goes through
 * PayListApi.notifySuccess, which stores the list in global data before reporting it.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.PayListData;

class PayListApi$1 implements ParserCallback<PayListData> {

	final PayListApi api;

	PayListApi$1(PayListApi api) {
		this.api = api;
	}

	@Override
	public void onSuccess(PayListData data) {
		api.notifySuccess(data);
	}

	@Override
	public void onError(int code, String msg) {
		api.notifyError(code, msg);
	}
}
