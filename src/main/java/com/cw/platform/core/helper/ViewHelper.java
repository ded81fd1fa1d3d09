/*
 * Shows a view, or hides it as GONE so that the hidden view takes no layout space.
 */
package com.cw.platform.core.helper;

import android.content.Context;
import android.view.View;

public class ViewHelper {
    public static void setVisibility(Context context, View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
