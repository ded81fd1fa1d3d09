/*
 * Hosts the user center, where a NavigationBar of four tabs switches among an account, a message,
 * a gift and a help page in one fragment container. getTabTag maps tab numbers to page tags, and
 * the mapping is used both ways: onTabSelected goes from a tab to its page, and showFragment goes
 * from a shown page back to its tab. This keeps the bar in step with pages shown through
 * showFragment directly. currentTab is saved with the instance and feeds getDefaultFragmentTag.
 * loadData asks MessageManager for the unread count that lights the message tab.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.facade.MessageManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.GiftFragment;
import com.cw.platform.core.fragment.HelpFragment;
import com.cw.platform.core.fragment.MessageListFragment;
import com.cw.platform.core.fragment.UserCenterFragment;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心
 */
public class UserCenterActivity extends BaseFragmentActivity implements NavigationBar.OnTabSelectedListener {

	/**
	 * Tab ids must stay consecutive from 0 to 3, because showFragment loops from TAB_HOME to
	 * TAB_SERVICE and buildTabs adds the tabs in this order.
	 */
	public static final int TAB_HOME = 0;
	public static final int TAB_MESSAGE = 1;
	public static final int TAB_GIFT = 2;
	public static final int TAB_SERVICE = 3;

	private static final String ENTRANCE_KEY = "entrance";

	/**
	 * Entrance types passed to start; ENTRY_FLOAT also sets the float flag.
	 */
	public static final int ENTRY_DEFAULT = 0;

	public static final int ENTRY_FLOAT = 1;
	public static final int ENTRY_LOGIN = 2;

	/**
	 * 是否从悬浮球进入
	 */
	private static final String FROM_FLOAT_KEY = "from_float";

	private static final String CURRENT_TAB_KEY = "current_tab";

	private static final String TAG = Logger.formatTag("UserCenterActivity");

	/**
	 * The page each tab shows.
	 */
	private static String getTabTag(int tab) {
		// Any number outside 1 to 3 gives the account page; a restored tab of 7, for example,
		// shows the account page.
		switch (tab) {
			case TAB_MESSAGE:
				return MessageListFragment.fragmentTag;
			case TAB_GIFT:
				return GiftFragment.fragmentTag;
			case TAB_SERVICE:
				return HelpFragment.fragmentTag;
			default:
				return UserCenterFragment.FRAGMENT_NAME;
		}
	}

	private NavigationBar navigationBar;
	private int currentTab;

	private int entranceType;

	static int access$1300(UserCenterActivity activity) {
		return activity.entranceType;
	}

	@Override
	public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean withAnimation) {
		super.showFragment(fragment, addToBackStack, withAnimation);
		// The tab of the page shown is the selected one.
		for (int tab = TAB_HOME; tab <= TAB_SERVICE; tab++) {
			// Example: showing the gift page matches tab 2, which becomes current and selected. A
			// page that matches no tab leaves the selection alone, and before initViews, with no
			// bar yet, nothing is selected.
			if (getTabTag(tab).equals(fragment.getPageName()) && navigationBar != null) {
				currentTab = tab;
				navigationBar.setTabSelected(tab);
			}
		}
    }

	/**
	 * 是否是悬浮球进入
	 */
	private boolean fromFloat;

	@Override
	protected void initData(Bundle savedInstanceState) {
		entranceType = getIntent().getIntExtra(ENTRANCE_KEY, ENTRY_DEFAULT);
		// Without the float extra, the flag follows the entrance and is true only for ENTRY_FLOAT.
		fromFloat = getIntent().getBooleanExtra(FROM_FLOAT_KEY, entranceType == ENTRY_FLOAT);
		// A restart returns to the saved tab; a fresh open starts on the account page.
		currentTab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(CURRENT_TAB_KEY, TAB_HOME);
	}

	@Override
	protected void initViews() {
		navigationBar = findViewByName("cw_navigation_bar");
		// The bar starts on tab 0, then updateTabs moves it to a restored tab.
		navigationBar.setTabs(buildTabs(), 0, this);
		updateTabs();
		updateTitleVisibility();
    }

	private void updateTitleVisibility() {
		// The title shows only while a network is available; onResume checks again, because the
		// network may have changed while the page was away.
		setTitleVisible(SdkHelper.isNetworkAvailable(this));
    }

	@Override
	protected void loadData() {
		// The message tab's red point follows the unread count.
		MessageManager.queryUnreadCount(this, new UserCenterActivity$1(this));
    }

	@Override
	protected String getLayoutResName() {
		return "cw_activity_center";
	}

	@Override
	protected String getContainerId() {
		return "cw_center_container";
	}

	public void setNavigationVisible(boolean visible) {
		navigationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

	/**
	 * 显示标题，根据有网无网不同状态显示
	 */
	public void setTitleVisible(boolean visible) {
		View title = findViewByName("cw_center_title_bar_title_tv");
		title.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


	@Override
	protected void onResume() {
		super.onResume();
		updateTitleVisibility();
    }

	private NavigationBar.TabItem createTab(int tabId, String tag, String title, String imagePath, String selectorPath, String urlPath) {
		// Only the id, the title and the icons reach the tab; the tag and urlPath are only logged.
		Logger.writeDebug(TAG, "tab " + tabId + ": " + tag + " " + urlPath);
		return new NavigationBar.TabItem(tabId, ResUtils.getStringId(this, title), ResUtils.getDrawableId(this, imagePath),
				ResUtils.getDrawableId(this, selectorPath), ResUtils.getColorId(this, "cw_color_text_content_light"),
				ResUtils.getColorId(this, "cw_color_main"));
	}

	/**
	 * The four tabs, in the order of their ids.
	 */
	private List<NavigationBar.TabItem> buildTabs() {
		List<NavigationBar.TabItem> tabs = new ArrayList<NavigationBar.TabItem>();
		tabs.add(createTab(TAB_HOME, getTabTag(TAB_HOME), "cw_center_account", "cw_center_item_account_unselected",
				"cw_center_item_account_selected", ""));
		tabs.add(createTab(TAB_MESSAGE, getTabTag(TAB_MESSAGE), "cw_center_message", "cw_center_item_msg_unselected",
				"cw_center_item_msg_selected", "message"));
		tabs.add(createTab(TAB_GIFT, getTabTag(TAB_GIFT), "cw_center_gift", "cw_center_item_gift_unselected",
				"cw_center_item_gift_selected", "gift"));
		tabs.add(createTab(TAB_SERVICE, getTabTag(TAB_SERVICE), "cw_center_help", "cw_center_item_help_unselected",
				"cw_center_item_help_selected", "help"));
		return tabs;
	}

	private void updateTabs() {
		navigationBar.setTabSelected(currentTab);
    }

	@Override
	public void onTabSelected(int tab) {
		// Picking again the tab whose page is already shown does nothing.
		if (tab == currentTab && currentFragment != null && getTabTag(tab).equals(currentFragment.getPageName())) {
			return;
		}
		currentTab = tab;
		updateTabs();
		switchToFragment(getTabTag(tab));
    }

	private void switchToFragment(String fragmentName) {
		BaseFragment fragment = findFragment(fragmentName);
		// If no page is found for the tag, the tab is still selected but the shown page stays.
		if (fragment != null) {
			showFragment(fragment, false, false);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(CURRENT_TAB_KEY, currentTab);
		super.onSaveInstanceState(outState);
	}

	@Override
	public BaseFragment findFragment(String className) {
		return super.findFragment(className);
	}

	public static void start(Context context) {
		start(context, ENTRY_DEFAULT);
	}

	public static void start(Context context, int entrance) {
		Intent intent = new Intent(context, UserCenterActivity.class);
		intent.putExtra(ENTRANCE_KEY, entrance);
		// The float flag is worked out here in the same way as the fallback in initData, so both
		// agree.
		intent.putExtra(FROM_FLOAT_KEY, entrance == ENTRY_FLOAT);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected BaseFragment createFragment(String className) {
		// Each tag that getTabTag can return needs a case here; an unmatched tag gives null.
		if (UserCenterFragment.FRAGMENT_NAME.equals(className)) {
			return new UserCenterFragment();
		}
		if (MessageListFragment.fragmentTag.equals(className)) {
			return new MessageListFragment();
		}
		if (GiftFragment.fragmentTag.equals(className)) {
			return new GiftFragment();
		}
		if (HelpFragment.fragmentTag.equals(className)) {
			return new HelpFragment();
		}
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		// Reads currentTab, so a tab that initData has already restored opens its own page.
		return getTabTag(currentTab);
	}
}
