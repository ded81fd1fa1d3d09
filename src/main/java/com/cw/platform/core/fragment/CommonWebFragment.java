/*
 * Shows a plain web page whose address and title come from the fragment arguments under the
 * CommonWebActivity keys. On leaving, it either goes straight to the base exit or first asks
 * through a dialog. Debug mode follows the global data held by DataManager.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.activity.CommonWebActivity;
import com.cw.platform.core.data.DataManager;

public class CommonWebFragment extends BaseCommonWebFragment {
    public static final String TAG = "CommonWebFragment";

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void initWebContent() {
        webViewHelper.loadUrl(getArguments().getString(CommonWebActivity.URL_KEY));
    }

    @Override
    protected void exit() {
        // With show_exit the page asks before it closes.
        if (getArguments().getBoolean(CommonWebActivity.SHOW_EXIT_KEY, false)) {
            showFullDialog(null, getString("cw_exit_tip"), getString("cw_cancel"), new CommonWebFragment$1(this),
                    getString("cw_exit"), new CommonWebFragment$2(this));
        } else {
            // Without the flag, or when the argument is absent, the base exit runs with no dialog.
            super.exit();
        }
    }

    @Override
    protected boolean isDebugMode() {
        return DataManager.getInstance().getGlobalData(activity).isDebugMode();
    }

    @Override
    protected String getTitle() {
        return getArguments().getString(CommonWebActivity.TITLE_KEY);
    }
}
