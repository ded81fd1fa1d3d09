/*
 * OK listener of the error dialog after a failed code request; the send button was greyed before
 * sending, and no countdown started that would free it.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class UnBindFragment$4 implements DialogInterface.OnClickListener {

    final UnBindFragment this$0;

    UnBindFragment$4(UnBindFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        // The code can be asked for again.
        d.dismiss();
        this$0.setButtonState(UnBindFragment.access$1500(this$0), true);
    }
}
