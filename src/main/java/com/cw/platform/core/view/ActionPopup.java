package com.cw.platform.core.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Popup with a single action anchored to a view. Most method bodies are executed by the
 * native JniLib1611235744 library.
 */
public class ActionPopup {

    /**
     * A single callback for the popup's one action.
     */
    public interface Callback2 {
        public void onAction();
    }

    private PopupWindow popupWindow;

    private View anchorView;

    /**
     * anchorView is stored before setup runs, and it is also passed to setup as an argument.
     */
    public ActionPopup(Context context, View anchorView, String text,
                       Callback2 callback) {
        this.anchorView = anchorView;
        setup(context, anchorView, text, callback);
    }

    public void dismiss() {
        // Throws NullPointerException if setup never assigned popupWindow.
        popupWindow.dismiss();
    }

    private void setup(Context context, View anchorView,
                       String text, final Callback2 callback) {
        JniLib1611235744.cV(this, context, anchorView, text, callback, 2375);
    }

    public void show() {
        JniLib1611235744.cV(this, 2374);
    }

}
