package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 解绑Activity
*/
public class UnbindActivity extends BaseFragmentActivity {

    /**
     * 打开解绑Activity
     */
    public static void start(Context context) {
        JniLib1611235744.cV(context, 339);
    }

    /**
     * The container id is returned as a String, not as a resource int.
     */
    @Override
    protected String getContainerId() {
        return (String) JniLib1611235744.cL(this, 333);
    }

    /**
     * Empty, so savedInstanceState is not read at this step.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        JniLib1611235744.cV(this, 334);
    }

    @Override
    protected void loadData() {
        JniLib1611235744.cV(this, 335);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 336);
    }

    /**
     * The returned object is cast to BaseFragment, so any other type fails with
     * ClassCastException.
     */
    @Override
    protected BaseFragment createFragment(String className) {
        return (BaseFragment) JniLib1611235744.cL(this, className, 337);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1611235744.cL(this, 338);
    }
}
