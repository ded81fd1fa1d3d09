/*
 * Forwards the VoucherList decoded by PayVoucherListParser, or its error code and message, to the
 * owning PayVoucherListApi's notify methods without change.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.VoucherList;

class PayVoucherListApi$1 implements ParserCallback<VoucherList> {

	final PayVoucherListApi api;

	PayVoucherListApi$1(PayVoucherListApi api) {
		this.api = api;
	}
	
	@Override
	public void onSuccess(VoucherList result) {
		api.notifySuccess(result);
	}

	@Override
	public void onError(int exception, String msg) {
		api.notifyError(exception, msg);
	}

}
