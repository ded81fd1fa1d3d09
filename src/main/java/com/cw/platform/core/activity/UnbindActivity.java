package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.UnBindFragment;
import com.cw.platform.core.fragment.UnbindSuccessFragment;

/**
 * 解绑Activity
*/
public class UnbindActivity extends BaseFragmentActivity {

    /**
     * 打开解绑Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UnbindActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The container id is returned as a String, not as a resource int.
     */
    @Override
    protected String getContainerId() {
        return "cw_unbind_container";
    }

    /**
     * Empty, so savedInstanceState is not read at this step.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Empty: the layout is only the page container; each page binds its own views.
     */
    @Override
    protected void initViews() {
    }

    /**
     * Empty: the pages show the user data the login keeps.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_unbind";
    }

    /**
     * Unknown tags give null, and nothing is shown for them.
     */
    @Override
    protected BaseFragment createFragment(String className) {
        if (UnBindFragment.FRAGMENT_TAG.equals(className)) {
            return new UnBindFragment();
        }
        if (UnbindSuccessFragment.FRAGMENT_TAG.equals(className)) {
            return new UnbindSuccessFragment();
        }
        return null;
    }

    @Override
    protected String getDefaultFragmentTag() {
        return UnBindFragment.FRAGMENT_TAG;
    }
}
