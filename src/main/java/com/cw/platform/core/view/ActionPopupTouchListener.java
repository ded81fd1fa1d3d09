package com.cw.platform.core.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds the popup and its callback, so touch handling can reach both.
 */
class ActionPopupTouchListener implements View.OnTouchListener {

    final ActionPopup popup;
    final ActionPopup.Callback callback;

    ActionPopupTouchListener(final ActionPopup popup,
                             final ActionPopup.Callback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch on the tip or outside it runs the action once, when it goes down.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (callback != null) {
                callback.onAction();
            }
            return true;
        }
        return false;
    }

}
