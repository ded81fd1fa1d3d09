package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayRecordGroup;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/**
 * 查询充值记录以及消费记录
 */
public class QueryPayActivity extends BaseFragmentActivity implements View.OnClickListener {

	private Button chargeButton;
	private Button consumeButton;
	
	/**
	 * showingCharge starts false and currentTab null until assigned. The tab state is also named
	 * by SELECTED_KEY.
	 */
	private boolean showingCharge;
	private String currentTab;
	private static final String SELECTED_KEY = "selected";

	private ImageView backImage;
	private TextView titleText;
	private ImageView logoImage;
	
	private static final String CHARGE_RECORDS_KEY = "chargeRecords";
	private static final String CONSUME_RECORDS_KEY = "consumeRecords";
	
	private List<PayRecord> chargeRecords;
	private List<PayRecord> consumeRecords;

	/**
	 * Static bridges that let other classes in this package, such as the nested callbacks, reach
	 * the private loadRecords and updateRecords.
	 */
	static void access$1300(QueryPayActivity activity) {
		activity.loadRecords();
	}

	static void access$1400(QueryPayActivity activity, PayRecordGroup group) {
		activity.updateRecords(group);
	}

	/**
	 * Both getters return the field itself, not a copy, so callers share and can change the same
	 * list. Each is null until assigned.
	 */
	public List<PayRecord> getChargeRecords() {
		return chargeRecords;
	}

	public List<PayRecord> getConsumeRecords() {
		return consumeRecords;
	}

	public static void start(Context context) {
		JniLib1611235744.cV(context, 277);
	}

	@Override
	public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean animated) {
		JniLib1611235744.cV(this, fragment, addToBackStack, animated, 268);
	}
	
	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 266);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 267);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 269);
	}

	private void setTabSelected(TextView tab, boolean selected) {
		JniLib1611235744.cV(this, tab, selected, 278);
	}
	
	private void exit() {
		JniLib1611235744.cV(this, 281);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 270);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 271);
	}

	/**
	 * Private. Code outside this class reaches it only through access$1400.
	 */
	private void updateRecords(PayRecordGroup group) {
		JniLib1611235744.cV(this, group, 279);
	}
	
	/**
	 * Private. Code outside this class reaches it only through access$1300.
	 */
	private void loadRecords() {
		JniLib1611235744.cV(this, 280);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 273);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 272);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 274);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return (BaseFragment) JniLib1611235744.cL(this, key, 275);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 276);
	}
	
}
