package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.PayRecordGroup;

/**
 * Raw ParserCallback, so onSuccess receives Object and casts it itself.
 */
class PayRecordApi$1 implements ParserCallback {

	final PayRecordApi val$ht;

	PayRecordApi$1(PayRecordApi api) {
		val$ht = api;
	}
	
	@Override
	public void onSuccess(Object object) {
		// A result of any other type throws ClassCastException here, while null passes the cast.
		handleResult((PayRecordGroup) object);
	}

	public void handleResult(PayRecordGroup group) {
		val$ht.notifySuccess(group);
	}

	@Override
	public void onError(int exception, String msg) {
		val$ht.notifyError(exception, msg);
	}
}
