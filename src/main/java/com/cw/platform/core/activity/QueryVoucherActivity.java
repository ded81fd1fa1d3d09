/*
 * Shows vouchers under two tabs, my vouchers and voucher records, in one fragment container.
 * loadData starts a PayManager request; when it answers, both lists are replaced and the selected
 * tab's page is shown, or the no-record page if that list is empty. Tab clicks only switch which
 * held list is shown and send no new request. Only the selected tab is saved across recreation:
 * initData starts both lists empty again, and no page is shown until the request answers.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.MyVoucherListFragment;
import com.cw.platform.core.fragment.NoRecordFragment;
import com.cw.platform.core.fragment.VoucherRecordFragment;
import com.cw.platform.core.helper.SdkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询代金券以及代金券记录
 */
public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener {

	private Button myVoucherButton;
	private Button voucherRecordButton;
	
	/**
	 * true means the my-voucher tab is selected; it decides both the list shown and the tab
	 * styling.
	 */
	private boolean showingMyVouchers;
	/**
	 * Tag of the page last shown, which may be the no-record page.
	 */
	private String currentTab;
	private static final String SELECTED_KEY = "selected";

	private ImageView backImage;
	private TextView titleText;
	private ImageView logoImage;
	
	private static final String MY_VOUCHER_LIST_KEY = "MyVoucherList";
	private static final String VOUCHER_RECORDS_KEY = "VoucherRecords";
	
	/**
	 * Never null after initData: empty until the request answers, and null lists from the result
	 * become empty ones.
	 */
	private List<Voucher> myVouchers;
	private List<Voucher> voucherRecords;

	/**
	 * Package-private static route the retry button uses to load again.
	 */
	static void access$1300(QueryVoucherActivity activity) {
		activity.loadVouchers();
	}

	/**
	 * Package-private static route from the result callback into updateVouchers.
	 */
	static void access$1400(QueryVoucherActivity activity, VoucherGroup group) {
		activity.updateVouchers(group);
	}

	public List<Voucher> getMyVouchers() {
		return myVouchers;
	}

	public List<Voucher> getVoucherRecords() {
		return voucherRecords;
	}

	public static void start(Context context) {
		SdkHelper.startActivity(context, QueryVoucherActivity.class);
	}

	@Override
	public void showFragment(final BaseFragment fragment,
			boolean addToBackStack, boolean withAnimation) {
		// Every page shown through here restyles both tabs from showingMyVouchers, so the tab look
		// follows the selection even on the no-record page.
		super.showFragment(fragment, addToBackStack, withAnimation);
		setMyVoucherTab(showingMyVouchers);
		setVoucherRecordTab(!showingMyVouchers);
	}

	@Override
	protected String getContainerId() {
		return "cw_query_voucher_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// No saved state, or no key in it, selects the my-voucher tab.
		showingMyVouchers = null == savedInstanceState || savedInstanceState.getBoolean(SELECTED_KEY, true);
		myVouchers = new ArrayList<Voucher>();
		voucherRecords = new ArrayList<Voucher>();
	}

	@Override
	protected void initViews() {
		backImage = findViewByName("cw_title_bar_left_btn");
		titleText = findViewByName("cw_title_bar_title_tv");
		myVoucherButton = findViewByName("cw_query_my_voucher_btn");
		voucherRecordButton = findViewByName("cw_query_voucher_record_btn");
		titleText.setText(getString("cw_voucher"));
		backImage.setOnClickListener(this);
		myVoucherButton.setOnClickListener(this);
		voucherRecordButton.setOnClickListener(this);
	}

	private void setMyVoucherTab(boolean selected) {
		myVoucherButton.setSelected(selected);
		// The selected tab takes cw_color_main, the other cw_color_text_content.
		myVoucherButton.setTextColor(getColorValue(selected ? "cw_color_main" : "cw_color_text_content"));
	}
	
	private void setVoucherRecordTab(boolean selected) {
		voucherRecordButton.setSelected(selected);
		voucherRecordButton.setTextColor(getColorValue(selected ? "cw_color_main" : "cw_color_text_content"));
	}
	
	private void exit() {
		finish();
	}

	@Override
	protected void loadData() {
		loadVouchers();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_query_voucher";
	}

	/**
	 * The my-voucher tab takes the group's used vouchers and the record tab its expired vouchers;
	 * a null list becomes an empty one so showVouchers can call isEmpty.
	 */
	private void updateVouchers(VoucherGroup group) {
		// The usable vouchers, and those used up.
		myVouchers = null == group.getUsedVouchers() ? new ArrayList<Voucher>() : group.getUsedVouchers();
		voucherRecords = null == group.getExpiredVouchers() ? new ArrayList<Voucher>() : group.getExpiredVouchers();
		showVouchers();
	}
	
	/**
	 * The selected tab's vouchers, or the no-record page when it has none.
	 */
	private void showVouchers() {
		// Example: my-voucher tab selected with no vouchers gives the no-record page's tag; with
		// three it gives MyVoucherListFragment.fragmentTag.
		List<Voucher> vouchers = showingMyVouchers ? myVouchers : voucherRecords;
		String tag = showingMyVouchers ? MyVoucherListFragment.fragmentTag : VoucherRecordFragment.FRAGMENT_NAME;
		currentTab = vouchers.isEmpty() ? NoRecordFragment.fragmentTag : tag;
		// Replaced in place, with no back stack and no animation, so Back never steps between
		// tabs.
		showFragment(findFragment(currentTab), false, false);
	}

	private void loadVouchers() {
		// The callback dismisses the indicator on both success and error.
		showLoading();
		PayManager.queryVoucherGroup(this, new QueryVoucherActivity$1(this));
	}

	@Override
	public void onClick(View v) {
		if (v == backImage) {
		    exit();
		} else if (v == myVoucherButton || v == voucherRecordButton) {
		    // Selects by the button hit; clicking the already selected tab shows its page again.
		    showingMyVouchers = v == myVoucherButton;
		    showVouchers();
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen at once instead of popping pages.
		exit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the tab choice is saved; the vouchers are not.
		outState.putBoolean(SELECTED_KEY, showingMyVouchers);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		if (MyVoucherListFragment.fragmentTag.equals(key)) {
		    return new MyVoucherListFragment();
		} else if (VoucherRecordFragment.FRAGMENT_NAME.equals(key)) {
		    return new VoucherRecordFragment();
		} else if (NoRecordFragment.fragmentTag.equals(key)) {
		    return new NoRecordFragment();
		}
		// Unknown tags give null.
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		// The vouchers are shown once they have been loaded.
		return null;
	}
	
}
