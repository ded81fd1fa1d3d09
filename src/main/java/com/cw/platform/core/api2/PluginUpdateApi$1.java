/*
 * Passes the UpdateInfo, or the error code and message reported by PluginUpdateParser, straight to
 * PluginUpdateApi, which leaves both to BaseApi.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.UpdateInfo;

/**
 * 检查更新
 */
class PluginUpdateApi$1 implements ParserCallback<UpdateInfo> {

	final PluginUpdateApi api;

	PluginUpdateApi$1(PluginUpdateApi api) {
		this.api = api;
	}

	@Override
	public void onSuccess(UpdateInfo result) {
		api.notifySuccess(result);
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		api.notifyError(errorCode, errorMsg);
	}
}
