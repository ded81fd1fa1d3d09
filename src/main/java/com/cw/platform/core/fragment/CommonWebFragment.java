package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Web page that overrides title, exit and debug mode of BaseCommonWebFragment. It keeps no fields
 * of its own.
 */
public class CommonWebFragment extends BaseCommonWebFragment {
    public static final String TAG = "CommonWebFragment";

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1269);
    }

    @Override
    protected void initWebContent() {
        JniLib1611235744.cV(this, 1270);
    }

    @Override
    protected void exit() {
        JniLib1611235744.cV(this, 1271);
    }

    @Override
    protected boolean isDebugMode() {
        return JniLib1611235744.cZ(this, 1272);
    }

    @Override
    protected String getTitle() {
        return (String) JniLib1611235744.cL(this, 1273);
    }
}
