package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.parser.PayListParser;

public class PayListApi extends BaseApi<PayListData> {

	private final static String TAG = Logger.formatTag("PayListApi");

	public PayListApi(Context context, int type, ResultCallback<PayListData> callback) {
		super(context, type, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<PayListData> getResponseParser() {
		// Unchecked cast. At run time only BaseParser itself is checked, never the PayListData
		// type argument.
		return new PayListParser(context, type, new PayListApi$1(this));
	}

	@Override
	protected void notifySuccess(PayListData result) {
		// Replaces BaseApi's success handling for this request.
		// The channel list is kept, so the pay screens opened later show it without asking again.
		DataManager.getInstance().getGlobalData(context).setPayListData(result);
		super.notifySuccess(result);
	}
}
