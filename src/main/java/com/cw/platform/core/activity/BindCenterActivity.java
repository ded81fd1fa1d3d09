package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.BindCenterFragment;
import com.cw.platform.core.fragment.BoundCenterFragment;
import com.cw.platform.core.util.StringUtils;

/**
 * Bind center screen. Its fragment tags, layout and container names come from the calls below.
 */
public class BindCenterActivity extends BaseFragmentActivity {

    /**
     * 开启绑定中心页面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindCenterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BaseFragment createFragment(String fragmentTag) {
        if (BindCenterFragment.TAG.equals(fragmentTag)) {
            return new BindCenterFragment();
        }
        if (BoundCenterFragment.TAG.equals(fragmentTag)) {
            return new BoundCenterFragment();
        }
        return null;
    }

    @Override
    protected String getDefaultFragmentTag() {
        // The default page is the first fragment tag, shown when no saved page is restored.
        return getFirstFragmentTag();
    }

    private String getFirstFragmentTag() {
        // An account with a phone bound opens on it; otherwise on binding one.
        UserData userData = DataManager.getInstance().getUserData(this);
        return userData == null || StringUtils.isEmpty(userData.getPhone()) ? BindCenterFragment.TAG : BoundCenterFragment.TAG;
    }

    @Override
    protected String getContainerId() {
        return "cw_bind_center_container";
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_bind_center";
    }

    /**
     * Nothing to initialise here; restoreFragment still runs after initViews.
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
    protected void onResume() {
        super.onResume();
        // Back from unbinding, or after binding, the page that fits the bind state is shown.
        BaseFragment page = findFragment(getFirstFragmentTag());
        if (currentFragment != null && page != null && !page.getPageName().equals(currentFragment.getPageName())) {
            showFragment(page, false, true);
        }
    }
}
