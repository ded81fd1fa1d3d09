package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * Bind center screen. Its fragment tags, layout and container names come from the calls below.
 */
public class BindCenterActivity extends BaseFragmentActivity {

    /**
     * 开启绑定中心页面
     */
    public static void start(Context context) {
        JniLib1611235744.cV(context, 88);
    }

    @Override
    protected BaseFragment createFragment(String fragmentTag) {
        return (BaseFragment) JniLib1611235744.cL(this, fragmentTag, 86);
    }

    @Override
    protected String getDefaultFragmentTag() {
        // The default page is the first fragment tag, shown when no saved page is restored.
        return getFirstFragmentTag();
    }

    private String getFirstFragmentTag() {
        return (String) JniLib1611235744.cL(this, 87);
    }

    @Override
    protected String getContainerId() {
        return (String) JniLib1611235744.cL(this, 81);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 84);
    }

    /**
     * Nothing to initialise here; restoreFragment still runs after initViews.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        JniLib1611235744.cV(this, 82);
    }

    @Override
    protected void loadData() {
        JniLib1611235744.cV(this, 83);
    }

    @Override
    protected void onResume() {
        JniLib1611235744.cV(this, 85);
    }
}
