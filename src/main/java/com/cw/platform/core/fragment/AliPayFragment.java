/*
 * Shows the Alipay page in the web view of BaseWebPayFragment and watches the addresses it loads.
 * Only the result address is handled here: status 1 reports a finished charge, anything else a
 * cancel, and both close the page.
 */
package com.cw.platform.core.fragment;

import android.net.Uri;
import android.webkit.WebView;

import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.util.StringUtils;


/**
 * 支付宝支付页
 */
public class AliPayFragment extends BaseWebPayFragment {
	public static final String FRAGMENT_TAG = "AliPayFragment";

	@Override
	protected String getTitle() {
		return getString("cw_title_alipay");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The page ends at the result address, which carries the order's status.
		if (!StringUtils.isEmpty(onResult) && url.startsWith(onResult)) {
		    // A missing status counts as a cancel, since "1".equals(null) is false.
		    if ("1".equals(Uri.parse(url).getQueryParameter("status"))) {
		        activity.runOnUiThread(new AliPayFragment$1(this));
		    } else {
		        PayManager.notifyPayCancelled(activity);
		        finishActivity();
		    }
		    return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public String getPageName() {
		return FRAGMENT_TAG;
	}
}
