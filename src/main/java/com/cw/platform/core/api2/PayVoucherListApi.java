/*
 * Ties the voucher detail request to PayVoucherListParser and adds nothing else. getResponseParser
 * gives the parser the context, the type and a PayVoucherListApi$1, so results and errors reach
 * BaseApi's own notify handling.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.parser.PayVoucherListParser;

/**
 * 代金券详细信息
 */
public class PayVoucherListApi extends BaseApi<VoucherList> {

	private final static String TAG = Logger.formatTag("PayVoucherListApi");

	public PayVoucherListApi(Context context, int type,
                              ResultCallback<VoucherList> callback) {
		super(context, type, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<VoucherList> getResponseParser() {
		// A fresh parser and callback are made on every call.
		return new PayVoucherListParser(context, type, new PayVoucherListApi$1(this));
	}
}
