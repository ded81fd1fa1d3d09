package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.NoticeActivity;

class OpenNoticeTask implements Runnable {
    final MessageManager manager;
    final Context context;
    final String url;

    OpenNoticeTask(MessageManager manager, Context context, String url) {
        this.manager = manager;
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        // The type is fixed at TYPE_NEWS. The url is passed through unchanged.
        NoticeActivity.startWithType(context, NoticeActivity.TYPE_NEWS, url);
    }
}
