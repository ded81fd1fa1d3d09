/*
 * Web payment page that watches for the result URL. A URL starting with onResult with status=1
 * opens the pay-finish screen with ecoinCharge, any other status reports a cancel, and the
 * activity closes.
 */
package com.cw.platform.core.fragment;

import android.net.Uri;
import android.webkit.WebView;

import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.util.StringUtils;


public class TenPayFragment extends BaseWebPayFragment {

	public static final String FRAGMENT_TAG = "TenPayFragment";

	@Override
	protected String getTitle() {
		return getString("cw_title_tenpay");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// startsWith with an empty prefix matches every URL, so the empty check lets ordinary
		// pages load.
		if (!StringUtils.isEmpty(onResult) && url.startsWith(onResult)) {
		    if ("1".equals(Uri.parse(url).getQueryParameter("status"))) {
		        PayManager.openPayFinish(activity, ecoinCharge);
		    } else {
		        PayManager.notifyPayCancelled(activity);
		    }
		    finishActivity();
		    return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public String getPageName() {
		return FRAGMENT_TAG;
	}

}
