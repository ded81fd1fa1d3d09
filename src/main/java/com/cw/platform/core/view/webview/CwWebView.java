/*
 * A WebView whose constructors, once the platform constructor has run, ask WebViewResourceHelper
 * to add the WebView package's resources to the app's assets, which is done once per process.
 */
package com.cw.platform.core.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CwWebView extends WebView {

    public CwWebView(Context context) {
        super(context, null);
        initialize(context);
    }

    public CwWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CwWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        WebViewResourceHelper.installResources(context);
    }
}
