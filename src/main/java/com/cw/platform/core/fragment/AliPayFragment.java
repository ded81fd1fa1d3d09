package com.cw.platform.core.fragment;

import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 支付宝支付页
 */
public class AliPayFragment extends BaseWebPayFragment {
	public static final String FRAGMENT_TAG = "AliPayFragment";

	@Override
	protected String getTitle() {
		return getString("cw_title_alipay");
	}

	/**
	 * Returning true stops the WebView from loading the URL itself; returning false lets it load
	 * normally.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return JniLib1611235744.cZ(this, view, url, 1199);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1200);
	}
}
