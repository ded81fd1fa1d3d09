/*
 * Reads the unread-message count from the data object and delivers it as an Integer through
 * onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UnreadMessageCountParser extends BaseParser {

	private static final String TAG = Logger.formatTag("UnreadMessageCountParse");

	@Override
	protected String getTag() {
		return TAG;
	}

	public UnreadMessageCountParser(Context context, int requestId,
			ParserCallback callback) {
		super(context, requestId, callback);
	}

	@Override
	protected Object parseData(JSONObject json) throws JSONException {
		return parseUnreadMessageCount(json);
	}

	/**
	 * Boxing to Integer lets the count pass through the Object-returning parseData, and the
	 * callback receives a non-null Integer.
	 */
	protected Integer parseUnreadMessageCount(JSONObject json) throws JSONException {
		// An answer without a count counts as none unread.
		return Integer.valueOf(JsonUtil.getInt(json, "count"));
	}
}
