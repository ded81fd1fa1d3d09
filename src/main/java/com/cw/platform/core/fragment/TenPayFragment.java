package com.cw.platform.core.fragment;

import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;

public class TenPayFragment extends BaseWebPayFragment {

	public static final String FRAGMENT_TAG = "TenPayFragment";

	@Override
	protected String getTitle() {
		return getString("cw_title_tenpay");
	}

	/**
	 * Same signature as WebViewClient.shouldOverrideUrlLoading, where true means the app handles
	 * the URL and the WebView does not load it.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return JniLib1611235744.cZ(this, view, url, 1672);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1673);
	}

}
