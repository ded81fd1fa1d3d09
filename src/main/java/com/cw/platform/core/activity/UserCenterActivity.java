package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.view.NavigationBar;

import java.util.List;

/**
 * 用户中心
 */
public class UserCenterActivity extends BaseFragmentActivity implements NavigationBar.OnTabSelectedListener {

	/**
	 * Tab ids, 0 to 3.
	 */
	public static final int TAB_HOME = 0;
	public static final int TAB_ACCOUNT = 1;
	public static final int TAB_GIFT = 2;
	public static final int TAB_SERVICE = 3;

	private static final String ENTRANCE_KEY = "entrance";

	/**
	 * Entrance types that can be passed to start(Context, int).
	 */
	public static final int ENTRY_DEFAULT = 0;

	public static final int ENTRY_FLOAT = 1;
	public static final int ENTRY_LOGIN = 2;

	/**
	 * 是否从悬浮球进入
	 */
	private static final String FROM_FLOAT_KEY = "from_float";

	private NavigationBar navigationBar;
	private int currentTab;

	private int entranceType;

	/**
	 * Static bridge that gives nested classes read access to entranceType.
	 */
	static int access$1300(UserCenterActivity activity) {
		return activity.entranceType;
	}

	@Override
	public void showFragment(BaseFragment fragment, boolean addToHistory, boolean clearHistory) {
		JniLib1611235744.cV(this, fragment, addToHistory, clearHistory, 379);
    }

	/**
	 * 是否是悬浮球进入
	 */
	private boolean fromFloat;

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 378);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 380);
    }

	/**
	 * The title shows only when the network is available. It is checked anew on every call, so it
	 * must be called again after connectivity changes.
	 */
	private void updateTitleVisibility() {
		setTitleVisible(SdkHelper.isNetworkAvailable(this));
    }

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 381);
    }

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 383);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 377);
	}

	public void setNavigationVisible(boolean visible) {
		JniLib1611235744.cV(this, visible, 384);
    }

	/**
	 * 显示标题，根据有网无网不同状态显示
	 */
	public void setTitleVisible(boolean visible) {
		JniLib1611235744.cV(this, visible, 385);
    }


	@Override
	protected void onResume() {
		JniLib1611235744.cV(this, 386);
    }

	/**
	 * Builds one tab item from its id, tag, title, image and selector paths and URL path.
	 */
	private NavigationBar.TabItem createTab(int tabId, String tag, String title, String imagePath, String selectorPath, String urlPath) {
		return (NavigationBar.TabItem) JniLib1611235744.cL(this, tabId, tag, title, imagePath, selectorPath, urlPath, 391);
	}

	/**
	 * The raw List returned here is used as List<NavigationBar.TabItem> without a check. A wrong
	 * element type only fails when an element is read.
	 */
	private List<NavigationBar.TabItem> buildTabs() {
		return (List) JniLib1611235744.cL(this, 394);
	}

	private void updateTabs() {
		JniLib1611235744.cV(this, 395);
    }

	@Override
	public void onTabSelected(int tab) {
		JniLib1611235744.cV(this, tab, 382);
    }

	private void switchToFragment(String fragmentName) {
		JniLib1611235744.cV(this, fragmentName, 396);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 387);
	}

	@Override
	public BaseFragment findFragment(String className) {
		return (BaseFragment) JniLib1611235744.cL(this, className, 388);
	}

	/**
	 * Overload without an entrance argument.
	 */
	public static void start(Context context) {
		JniLib1611235744.cV(context, 392);
	}

	public static void start(Context context, int entrance) {
		JniLib1611235744.cV(context, entrance, 393);
	}

	@Override
	protected BaseFragment createFragment(String className) {
		return (BaseFragment) JniLib1611235744.cL(this, className, 389);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 390);
	}
}
