/*
 * Fetches UpdateInfo for the plugin. getResponseParser supplies a PluginUpdateParser wired to a
 * PluginUpdateApi$1, and the resulting UpdateInfo or error is reported through BaseApi's own
 * notify methods.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.PluginUpdateParser;
import com.cw.platform.core.bean.UpdateInfo;
import com.cw.platform.core.util.Logger;

public class PluginUpdateApi extends BaseApi<UpdateInfo> {

	private final static String TAG = Logger.formatTag("PluginUpdateApi");

	public PluginUpdateApi(Context context, int type, ResultCallback<UpdateInfo> callback) {
		super(context, type, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<UpdateInfo> getResponseParser() {
		// Each call builds a new parser bound to this instance.
		return (BaseParser<UpdateInfo>) new PluginUpdateParser(context, type, new PluginUpdateApi$1(this));
	}
}
