package com.cw.platform.core.view;

import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Holds the ListPopup it reports dismissals for.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ListPopup popup;

    PopupDismissListener(final ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        JniLib1611235744.cV(this, 2351);
    }

}
