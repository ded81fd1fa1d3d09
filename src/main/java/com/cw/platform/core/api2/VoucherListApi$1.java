/*
 * Passes the VoucherGroup from VoucherListDataParser, or its error code and message, to
 * VoucherListApi unchanged.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.VoucherGroup;

/**
 * 代金券列表回调处理
 */
class VoucherListApi$1 implements ParserCallback {

	final VoucherListApi api;

	VoucherListApi$1(VoucherListApi api) {
		this.api = api;
	}
	
	/**
	 * The callback is raw-typed, so the object is cast here, and a value that is not a
	 * VoucherGroup throws ClassCastException.
	 */
	@Override
	public void onSuccess(Object object) {
		handleResult((VoucherGroup) object);
	}

	public void handleResult(VoucherGroup result) {
		api.notifySuccess(result);
	}

	@Override
	public void onError(int exception, String msg) {
		api.notifyError(exception, msg);
	}

}
