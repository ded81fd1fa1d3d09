/*
 * Binds the voucher list request to VoucherListDataParser. Each getResponseParser call gives a new
 * parser the context, the type and a VoucherListApi$1, so the parsed VoucherGroup or an error
 * reaches BaseApi's own notify methods.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.parser.VoucherListDataParser;

/**
 * 代金券列表
 */
public class VoucherListApi extends BaseApi<VoucherGroup> {

	private final static String TAG = Logger.formatTag("VoucherListApi");

	public VoucherListApi(Context context, int type,
                           ResultCallback<VoucherGroup> callback) {
		super(context, type, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<VoucherGroup> getResponseParser() {
		return new VoucherListDataParser(context, type, new VoucherListApi$1(this));
	}

}
