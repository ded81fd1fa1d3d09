package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/**
 * 查询代金券以及代金券记录
 */
public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener {

	private Button myVoucherButton;
	private Button voucherRecordButton;
	
	/**
	 * showingMyVouchers starts false and currentTab null until assigned. The tab state is also
	 * named by SELECTED_KEY.
	 */
	private boolean showingMyVouchers;
	private String currentTab;
	private static final String SELECTED_KEY = "selected";

	private ImageView backImage;
	private TextView titleText;
	private ImageView logoImage;
	
	private static final String MY_VOUCHER_LIST_KEY = "MyVoucherList";
	private static final String VOUCHER_RECORDS_KEY = "VoucherRecords";
	
	private List<Voucher> myVouchers;
	private List<Voucher> voucherRecords;

	/**
	 * Static bridges that let other classes in this package, such as the nested callbacks, reach
	 * the private loadVouchers and updateVouchers.
	 */
	static void access$1300(QueryVoucherActivity activity) {
		activity.loadVouchers();
	}

	static void access$1400(QueryVoucherActivity activity, VoucherGroup group) {
		activity.updateVouchers(group);
	}

	/**
	 * Both getters return the field itself, not a copy, so callers share the same list. Each is
	 * null until assigned.
	 */
	public List<Voucher> getMyVouchers() {
		return myVouchers;
	}

	public List<Voucher> getVoucherRecords() {
		return voucherRecords;
	}

	public static void start(Context context) {
		JniLib1611235744.cV(context, 297);
	}

	/**
	 * Java binds arguments by position, so whatever these names say, the second and third flags
	 * keep the overridden method's meaning.
	 */
	@Override
	public void showFragment(final BaseFragment fragment,
			boolean animated, boolean backStack) {
		JniLib1611235744.cV(this, fragment, animated, backStack, 288);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 286);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 287);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 289);
	}

	private void setMyVoucherTab(boolean selected) {
		JniLib1611235744.cV(this, selected, 301);
	}
	
	private void setVoucherRecordTab(boolean selected) {
		JniLib1611235744.cV(this, selected, 302);
	}
	
	private void exit() {
		JniLib1611235744.cV(this, 300);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 290);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 291);
	}

	/**
	 * Private. Code outside this class reaches it only through access$1400.
	 */
	private void updateVouchers(VoucherGroup group) {
		JniLib1611235744.cV(this, group, 298);
	}
	
	/**
	 * Private. Code outside this class reaches it only through access$1300.
	 */
	private void loadVouchers() {
		JniLib1611235744.cV(this, 299);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 293);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 292);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 294);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return (BaseFragment) JniLib1611235744.cL(this, key, 295);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 296);
	}
	
}
