package com.cw.platform.core.view;

import android.view.MotionEvent;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Holds the popup and its callback, so touch handling can reach both.
 */
class ActionPopupTouchListener implements View.OnTouchListener {

    final ActionPopup popup;
    final ActionPopup.Callback2 callback;

    ActionPopupTouchListener(final ActionPopup popup,
                             final ActionPopup.Callback2 callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return JniLib1611235744.cZ(this, v, event, 2373);
    }

}
