package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.UpdateActivity;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.download.DownloadManager;

import java.io.File;

class PlatformSdk$30 implements DownloadManager.DownloadCallback {
    
    final PlatformSdk platformSdk;
    /**
     * Context, URL and mode are kept with the callback, so the result handler can read them
     * alongside success, file and length.
     */
    final Context val$context;
    final String val$url;
    final int val$mode;

    PlatformSdk$30(PlatformSdk platformSdk, Context context, String url, int mode) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        this.val$url = url;
        this.val$mode = mode;
    }

    @Override
    public void onResult(boolean success, File file, long length) {
        // length is the remote length of the update; success means a complete copy is on disk.
        UpdateActivity.start(val$context, length, val$url, success,
                DataManager.getInstance().getInitData(val$context).getUpdateVersionName(), val$mode == 1);
    }
}
