/*
 * Hosts a payment web page: title, address, request body, HTTP method and payment values come from
 * the arguments on a fresh start, or from saved state after recreation under the keys
 * onSaveInstanceState writes. initWebContent loads the address by GET or POST. Back navigation
 * walks the page history before asking to leave, and confirming reports the payment cancelled
 * through PayManager and finishes the activity.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;


import java.io.UnsupportedEncodingException;
import com.cw.platform.core.facade.PayManager;

public abstract class BaseWebPayFragment extends BaseCommonWebFragment {
    protected String title;
    protected String url;
    protected String param;
    /**
     * onResult, order and ecoinCharge are only stored and saved in this class; because they are
     * protected, subclasses can read them.
     */
    protected String onResult;
    protected String order;
    protected String method;
    protected boolean ecoinCharge;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state wins over the arguments after recreation. Each key must match one written in
        // onSaveInstanceState, and a missing key gives null or false.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            url = savedInstanceState.getString("url");
            param = savedInstanceState.getString("param");
            onResult = savedInstanceState.getString("onResult");
            order = savedInstanceState.getString("order");
            method = savedInstanceState.getString("method");
            ecoinCharge = savedInstanceState.getBoolean("ecoin_charge");
        } else {
            title = getArguments().getString("title");
            url = getArguments().getString("url");
            param = getArguments().getString("param");
            onResult = getArguments().getString("onResult");
            order = getArguments().getString("order");
            method = getArguments().getString("method");
            ecoinCharge = getArguments().getBoolean("ecoin_charge");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        outState.putString("url", url);
        outState.putString("param", param);
        outState.putString("onResult", onResult);
        outState.putString("order", order);
        outState.putString("method", method);
        outState.putBoolean("ecoin_charge", ecoinCharge);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        titleView.setOnClickListener(this);
        showView(leftButton);
        showView(rightButton);
        super.initPage(savedInstanceState);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected void initWebContent() {
        // method is compared case-insensitively, so "GET" and "get" both load url + "?" + param;
        // for example url "u" with param "a=1" gives "u?a=1". Any other value, such as "POST",
        // takes the post branch.
        if (method.toLowerCase().equals("get")) {
            webViewHelper.loadUrl(url + "?" + param);
        } else {
            try {
                // param is already a form body ("a=1&b=2") and is sent as it is, in UTF-8.
                // A null param throws NullPointerException here.
                webViewHelper.postUrl(url,
                        param.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this handler is not
                // expected to run.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    protected void goBackOrExit() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            exit();
        }
    }

    @Override
    protected void exit() {
        // The negative button is the one that leaves: it reports cancellation before finishing the
        // activity. The positive button only closes the dialog and keeps the page.
        showFullDialog(getString("cw_exit_pay"),
                getString("cw_exit_pay_msg"),
                getString("cw_exit_pay_negative"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PayManager.notifyPayCancelled(activity);
                        finishActivity();
                    }
                }, getString("cw_exit_pay_positive"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public abstract String getPageName();
}
