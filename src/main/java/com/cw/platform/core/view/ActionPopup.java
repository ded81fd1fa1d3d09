package com.cw.platform.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;

/**
 * Popup with a single action anchored to a view.
 */
public class ActionPopup {

    /**
     * A single callback for the popup's one action.
     */
    public interface Callback {
        public void onAction();
    }

    private PopupWindow popupWindow;

    private View anchorView;

    /**
     * anchorView is stored before setup runs, and it is also passed to setup as an argument.
     */
    public ActionPopup(Context context, View anchorView, String text,
                       Callback callback) {
        this.anchorView = anchorView;
        setup(context, anchorView, text, callback);
    }

    public void dismiss() {
        // Throws NullPointerException if setup never assigned popupWindow.
        popupWindow.dismiss();
    }

    private void setup(Context context, View anchorView,
                       String text, final Callback callback) {
        // Layout cw_input_error_alert shows the text in cw_input_error_tv. The popup does not take
        // focus, so the field under it stays editable; any touch, inside or outside, is the action.
        View root = ResUtils.inflateLayout(context, "cw_input_error_alert", null);
        TextView textView = ResUtils.findViewByName(root, "cw_input_error_tv");
        textView.setText(text);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new ActionPopupTouchListener(this, callback));
    }

    public void show() {
        popupWindow.showAsDropDown(anchorView);
    }

}
