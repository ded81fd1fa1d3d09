/*
 * Shows the account's pay records under two tabs, charge and consumption, in one fragment
 * container. loadData starts a PayManager request; when it answers, both lists are replaced and
 * the selected tab's page is shown, or the no-record page if that list is empty. Tab clicks only
 * switch which held list is shown and send no new request. Only the selected tab is saved across
 * recreation: initData starts both lists empty again, and no page is shown until the request
 * answers.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayRecordGroup;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.ChargeRecordFragment;
import com.cw.platform.core.fragment.ConsumptionRecordFragment;
import com.cw.platform.core.fragment.NoRecordFragment;
import com.cw.platform.core.helper.SdkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询充值记录以及消费记录
 */
public class QueryPayActivity extends BaseFragmentActivity implements View.OnClickListener {

	private Button chargeButton;
	private Button consumeButton;
	
	/**
	 * true means the charge tab is selected; it decides both the list shown and the tab styling.
	 */
	private boolean showingCharge;
	/**
	 * Tag of the page last shown, which may be the no-record page.
	 */
	private String currentTab;
	private static final String SELECTED_KEY = "selected";

	private ImageView backImage;
	private TextView titleText;
	private ImageView logoImage;
	
	private static final String CHARGE_RECORDS_KEY = "chargeRecords";
	private static final String CONSUME_RECORDS_KEY = "consumeRecords";
	
	/**
	 * Never null after initData: empty until the request answers, and null lists from the result
	 * become empty ones.
	 */
	private List<PayRecord> chargeRecords;
	private List<PayRecord> consumeRecords;

	/**
	 * Package-private static route the retry button uses to load again.
	 */
	static void access$1300(QueryPayActivity activity) {
		activity.loadRecords();
	}

	/**
	 * Package-private static route from the result callback into updateRecords.
	 */
	static void access$1400(QueryPayActivity activity, PayRecordGroup group) {
		activity.updateRecords(group);
	}

	public List<PayRecord> getChargeRecords() {
		return chargeRecords;
	}

	public List<PayRecord> getConsumeRecords() {
		return consumeRecords;
	}

	public static void start(Context context) {
		SdkHelper.startActivity(context, QueryPayActivity.class);
	}

	/**
	 * Every page shown through here restyles both tabs from showingCharge, so the tab look follows
	 * the selection even on the no-record page.
	 */
	@Override
	public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated) {
		super.showFragment(fragment, addToBackStack, animated);
		setTabSelected(chargeButton, showingCharge);
		setTabSelected(consumeButton, !showingCharge);
	}
	
	@Override
	protected String getContainerId() {
		return "cw_query_pay_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// No saved state, or no key in it, selects the charge tab.
		showingCharge = null == savedInstanceState || savedInstanceState.getBoolean(SELECTED_KEY, true);
		chargeRecords = new ArrayList<PayRecord>();
		consumeRecords = new ArrayList<PayRecord>();
	}

	@Override
	protected void initViews() {
		backImage = findViewByName("cw_title_bar_left_btn");
		titleText = findViewByName("cw_title_bar_title_tv");
		chargeButton = findViewByName("cw_query_charge_btn");
		consumeButton = findViewByName("cw_query_consume_btn");
		titleText.setText(getString("cw_center_account_query_records"));
		backImage.setOnClickListener(this);
		chargeButton.setOnClickListener(this);
		consumeButton.setOnClickListener(this);
	}

	private void setTabSelected(TextView tab, boolean selected) {
		tab.setSelected(selected);
		// The selected tab takes cw_color_main, the other cw_color_text_content.
		tab.setTextColor(getColorValue(selected ? "cw_color_main" : "cw_color_text_content"));
	}
	
	private void exit() {
		finish();
	}

	@Override
	protected void loadData() {
		loadRecords();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_query_pay";
	}

	private void updateRecords(PayRecordGroup group) {
		// The charge tab takes the group's today records and the consumption tab its history
		// records; a null list becomes an empty one so showRecords can call isEmpty.
		chargeRecords = null == group.getTodayRecords() ? new ArrayList<PayRecord>() : group.getTodayRecords();
		consumeRecords = null == group.getHistoryRecords() ? new ArrayList<PayRecord>() : group.getHistoryRecords();
		showRecords();
	}
	
	/**
	 * The selected tab's records, or the no-record page when it has none.
	 */
	private void showRecords() {
		// Example: charge tab selected with no charge records gives the no-record page's tag; with
		// two records it gives ChargeRecordFragment.TAG.
		List<PayRecord> records = showingCharge ? chargeRecords : consumeRecords;
		String tag = showingCharge ? ChargeRecordFragment.TAG : ConsumptionRecordFragment.TAG;
		currentTab = records.isEmpty() ? NoRecordFragment.fragmentTag : tag;
		// Replaced in place, with no back stack and no animation, so Back never steps between
		// tabs.
		showFragment(findFragment(currentTab), false, false);
	}

	private void loadRecords() {
		// The callback dismisses the indicator on both success and error.
		showLoading();
		PayManager.fetchPayInfo(this, new QueryPayActivity$1(this));
	}

	@Override
	public void onClick(View v) {
		if (v == backImage) {
		    exit();
		} else if (v == chargeButton || v == consumeButton) {
		    // Selects by the button hit; clicking the already selected tab shows its page again.
		    showingCharge = v == chargeButton;
		    showRecords();
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen at once instead of popping pages.
		exit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the tab choice is saved; the records are not.
		outState.putBoolean(SELECTED_KEY, showingCharge);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		if (ChargeRecordFragment.TAG.equals(key)) {
		    return new ChargeRecordFragment();
		} else if (ConsumptionRecordFragment.TAG.equals(key)) {
		    return new ConsumptionRecordFragment();
		} else if (NoRecordFragment.fragmentTag.equals(key)) {
		    return new NoRecordFragment();
		}
		// Unknown tags give null.
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		// The records are shown once they have been loaded.
		return null;
	}
	
}
