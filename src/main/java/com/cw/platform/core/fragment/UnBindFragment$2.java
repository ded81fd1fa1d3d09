/*
 * Dialog listener that leaves the unbind flow: it closes the dialog, stops the shared countdown
 * through access$1400, then closes the activity rather than just this page.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class UnBindFragment$2 implements DialogInterface.OnClickListener {

    final UnBindFragment this$0;

    UnBindFragment$2(UnBindFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        // Leaving drops the code countdown with the page.
        d.dismiss();
        UnBindFragment.access$1400(this$0);
        this$0.finishActivity();
    }
}
