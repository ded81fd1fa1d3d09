/*
 * Forwards the results and errors of PayRecordDataParser to its PayRecordApi unchanged.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.PayRecordGroup;

class PayRecordApi$1 implements ParserCallback {

	final PayRecordApi api;

	PayRecordApi$1(PayRecordApi api) {
		this.api = api;
	}
	
	/**
	 * The callback is raw-typed, so the object is cast here; anything that is not a PayRecordGroup
	 * throws ClassCastException, while null passes through.
	 */
	@Override
	public void onSuccess(Object object) {
		handleResult((PayRecordGroup) object);
	}

	public void handleResult(PayRecordGroup group) {
		api.notifySuccess(group);
	}

	@Override
	public void onError(int exception, String msg) {
		api.notifyError(exception, msg);
	}
}
