/*
 * Opens the order URL in any app that handles ACTION_VIEW and waits for its result. When no app
 * can handle it, a dialog is shown instead, and its close button reports failure to the game and
 * finishes the activity.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.view.SDKDialog;

final class WeChatPayTask implements Runnable {

    final String url;

    final Activity activity;

    final int requestCode;

    WeChatPayTask(String url, Activity activity, int requestCode) {
        this.url = url;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // In payWithOrder, this url is params.getSign() from the server's answer.
        final Intent browseIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));

        if (PayManager.canHandleIntent(activity, browseIntent)) {
            // The result returns to the activity's onActivityResult.
            // PayManager.onPayActivityResult acts only on REQUEST_CODE_PAY, the code startPayOrder
            // passes.
            activity.startActivityForResult(browseIntent, requestCode);
        } else {
            SDKDialog.showTitledDialog(activity,
                    ResUtils.getStringByName(activity, "cw_wechat_pay_fail"),
                    ResUtils.getStringByName(activity, "cw_close"),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        	dialog.dismiss();
                        	// This failure goes through notifyGame, so the game hears it only
                        	// while pay_no_callback is false.
                        	PayManager.notifyPayFailed(activity);
                        	activity.finish();
                        }

                    });
        }
    }

}
