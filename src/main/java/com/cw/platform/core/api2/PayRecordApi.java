/*
 * Binds the pay record request to PayRecordDataParser. getResponseParser hands the parser the
 * context, the request type and a PayRecordApi$1, through which the parsed PayRecordGroup or an
 * error code and message reach BaseApi's own notify methods.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.PayRecordGroup;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.parser.PayRecordDataParser;

/**
 * 充值记录
 */
public class PayRecordApi extends BaseApi<PayRecordGroup> {

	private final static String TAG = Logger.formatTag("PayRecordApi");

	public PayRecordApi(Context context, int flag,
                         ResultCallback<PayRecordGroup> callback) {
		super(context, flag, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<PayRecordGroup> getResponseParser() {
		// A new parser and callback, bound to this instance, are made on every call.
		return new PayRecordDataParser(context, type, new PayRecordApi$1(this));
	}

}
