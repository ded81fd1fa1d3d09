package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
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
		JniLib1611235744.cV(this, group, 505);
	}

	@Override
	public void onError(int exception, String msg) {
		JniLib1611235744.cV(this, exception, msg, 506);
	}
}
