/*
 * Fetches a DownloadTask description with AppDownloadInfoParser; AppDownloadApi$1 then downloads
 * its url into the downloads folder, and the task is reported only when DownloadManager calls
 * back, with the file set on success and null otherwise.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.AppDownloadInfoParser;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.Logger;

public class AppDownloadApi extends BaseApi<DownloadTask> {
    private static final String TAG = Logger.formatTag("AppDownloadApi");

    public AppDownloadApi(Context context, int env, ResultCallback<DownloadTask> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<DownloadTask> getResponseParser() {
        return new AppDownloadInfoParser(context, type, new AppDownloadApi$1(this));
    }
}
