package com.cw.platform.core.helper;

import android.content.Context;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

public class ViewHelper {
    /**
     * A Context is required alongside the view on every call.
     */
    public static void setVisibility(Context context, View view, boolean visible) {
        JniLib1611235744.cV(context, view, visible, 998);
    }
}
