/*
 * Dialog listener that only closes the dialog; the unbind page and any running countdown stay.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class UnBindFragment$1 implements DialogInterface.OnClickListener {

    final UnBindFragment this$0;

    UnBindFragment$1(UnBindFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        d.dismiss();
    }
}
