package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.util.Logger;

public class PayListApi extends BaseApi<PayListData> {

	private final static String TAG = Logger.formatTag("PayListApi");

	public PayListApi(Context context, int forceRefresh, ResultCallback<PayListData> callback) {
		super(context, forceRefresh, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<PayListData> getResponseParser() {
		// Unchecked cast. At run time only BaseParser itself is checked, never the PayListData
		// type argument.
		return (BaseParser<PayListData>) JniLib1611235744.cL(this, 503);
	}

	@Override
	protected void notifySuccess(PayListData result) {
		// Replaces BaseApi's success handling for this request.
		JniLib1611235744.cV(this, result, 504);
	}
}
