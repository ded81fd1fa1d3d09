/*
 * Forwards a list popup's dismissal to that popup's callback, read when dismissal happens, and
 * does nothing if null.
 */
package com.cw.platform.core.view;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ListPopup popup;

    PopupDismissListener(final ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        if (popup.callback != null) {
            popup.callback.onDismiss();
        }
    }

}
