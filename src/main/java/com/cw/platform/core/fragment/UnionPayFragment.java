package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;

public class UnionPayFragment extends BaseWebPayFragment {

	public static final String FRAGMENT_TAG = "UnionPayFragment";

	/**
	 * Starts false by field default until set.
	 */
	private boolean payStarted;

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1732);
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		JniLib1611235744.cV(this, webView, url, bitmap, 1733);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return JniLib1611235744.cZ(this, view, url, 1734);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1735);
	}

	@Override
	protected void initWebContent() {
		JniLib1611235744.cV(this, 1736);
	}

	@Override
	public void onDestroy() {
		JniLib1611235744.cV(this, 1737);
	}

	/**
	 * Package-level and final. UnionPayFragment$1 and $2 both call it just before finishActivity.
	 */
	final void onPayTimeout() {
		JniLib1611235744.cV(this, 1738);
	}

}
