package com.cw.platform.core.helper;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Click listener with no captured state.
 */
final class SdkHelper$3 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 1016);
    }
}
