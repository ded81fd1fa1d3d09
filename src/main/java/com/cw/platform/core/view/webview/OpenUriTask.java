/*
 * Opens a link with the VIEW action from a Runnable that JsBridge.openUri posts to the UI thread,
 * and does nothing when no installed app can take it.
 */
package com.cw.platform.core.view.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class OpenUriTask implements Runnable {

    final String url;
    final Context context;

    OpenUriTask(String str, Context context) {
        this.url = str;
        this.context = context;
    }

    @Override
    public void run() {
        Intent schemeIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        // Check if there's any app that can handle this scheme
        if (JsBridge.canResolveIntent(this.context, schemeIntent)) {
            this.context.startActivity(schemeIntent);
        }
    }
}
