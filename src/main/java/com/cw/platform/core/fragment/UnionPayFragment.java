/*
 * Web payment page with a timeout for a page that never starts: initWebContent posts a 30-second
 * task, and onPageStarted clears it and sets payStarted. A result URL with status=1 opens the
 * pay-finish screen; any other status posts UnionPayFragment$2, so onPayTimeout reports a cancel
 * if a page had started, and a failure otherwise. payStarted survives a rebuild through saved
 * state.
 */
package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.util.StringUtils;


public class UnionPayFragment extends BaseWebPayFragment {

	public static final String FRAGMENT_TAG = "UnionPayFragment";

	private boolean payStarted;

	private static final String PAY_STARTED_KEY = "pay_started";

	private static final long PAY_TIMEOUT_MILLIS = 30000L;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(PAY_STARTED_KEY, payStarted);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// False on a fresh start; a rebuilt page keeps whether a page had started.
		payStarted = null != savedInstanceState && savedInstanceState.getBoolean(PAY_STARTED_KEY);
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		super.onPageStarted(webView, url, bitmap);
		// The page answered in time.
		mainHandler.removeCallbacksAndMessages(null);
		payStarted = true;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!StringUtils.isEmpty(onResult) && url.startsWith(onResult)) {
		    // Every pending task on mainHandler goes, including the timeout, so only this result
		    // decides the outcome.
		    mainHandler.removeCallbacksAndMessages(null);
		    if ("1".equals(Uri.parse(url).getQueryParameter("status"))) {
		        PayManager.openPayFinish(activity, ecoinCharge);
		        finishActivity();
		    } else {
		        mainHandler.post(new UnionPayFragment$2(this));
		    }
		    return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public String getPageName() {
		return FRAGMENT_TAG;
	}

	@Override
	protected void initWebContent() {
		super.initWebContent();
		// A page that has not started within the time allowed ends the payment.
		mainHandler.postDelayed(new UnionPayFragment$1(this), PAY_TIMEOUT_MILLIS);
	}

	@Override
	public void onDestroy() {
		// Pending tasks are dropped so no timeout runs after the page is destroyed.
		mainHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	final void onPayTimeout() {
		// Not paid: a page that never started failed, one left unpaid was given up.
		if (payStarted) {
		    PayManager.notifyPayCancelled(activity);
		} else {
		    PayManager.notifyPayFailed(activity);
		}
	}

}
