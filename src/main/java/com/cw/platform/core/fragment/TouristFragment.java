package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;

/**
 * One instance handles clicks and checkbox changes for several views. The view or button argument
 * tells the callbacks apart.
 */
public class TouristFragment extends BaseFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	public static final String FRAGMENT_TAG = "TouristFragment";

	private View rootView;
	private View bottomView;
	private View phoneLayout;
	private View guestLayout;
	private Button submitButton;

	private View bindView;

	/**
	 * Fields start as null until something assigns them; guestAccount and guestId are read only
	 * through unset-or-set state.
	 */
	private TouristInfo guestAccount;

	private String guestId;

	private TextView tipText;
	private TextView agreementText;
	private CheckBox agreeCheckBox;

	/**
	 * Static package-level routes into the private showAgreementDialog and handleUser.
	 */
	static void access$1300(TouristFragment fragment) {
		fragment.showAgreementDialog();
	}

	static void access$1400(TouristFragment fragment, UserData userData) {
		fragment.handleUser(userData);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1679);
	}

	@Override
	protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, fragmentRootView, savedInstanceState, 1680);
	}

	private void initAgreement() {
		JniLib1611235744.cV(this, 1689);
	}

	private void initViews() {
		JniLib1611235744.cV(this, 1690);
	}

	private void bindEvents() {
		JniLib1611235744.cV(this, 1696);
	}

	private void initListeners() {
		JniLib1611235744.cV(this, 1694);
	}

	private void showAgreementDialog() {
		JniLib1611235744.cV(this, 1691);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1681);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1682);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1683);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1684);
	}

	private void updateButtons() {
		JniLib1611235744.cV(this, 1693);
	}

	/**
	 * Returns a Spannable, so parts of the agreement text can carry their own spans.
	 */
	private Spannable buildAgreementText() {
		return (Spannable) JniLib1611235744.cL(this, 1692);
	}

	private boolean checkAgreement(boolean showHilight) {
		return JniLib1611235744.cZ(this, showHilight, 1687);
	}

	/**
	 * The button argument identifies which CompoundButton changed, so the callback need not assume
	 * agreeCheckBox.
	 */
	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		JniLib1611235744.cV(this, button, checked, 1685);
	}

	@Override
	public void onClick(View view) {
		JniLib1611235744.cV(this, view, 1686);
	}

	private void registerGuest() {
		JniLib1611235744.cV(this, 1695);
	}

	private void handleUser(UserData userData) {
		JniLib1611235744.cV(this, userData, 1688);
	}

}
