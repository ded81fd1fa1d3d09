package com.cw.platform.core.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.facade.StatusManager;
import com.cw.platform.core.util.StringUtils;

/**
 * One instance handles clicks and checkbox changes for several views. The view or button argument
 * tells the callbacks apart.
 */
public class TouristFragment extends BaseFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	public static final String FRAGMENT_TAG = "TouristFragment";

	private View rootView;
	private View agreementBar;
	private View phoneLayout;
	private View guestLayout;
	private Button submitButton;

	private View gotoLoginButton;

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
		// A guest kept from an earlier login comes back as the same guest.
		guestAccount = TouristInfo.restore(activity);
		guestId = guestAccount == null ? null : guestAccount.getUsername();
	}

	@Override
	protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
		rootView = fragmentRootView;
		tipText = findViewByName(rootView, "cw_tip_tv");
		submitButton = findViewByName(rootView, "cw_submit_btn");
		gotoLoginButton = findViewByName(rootView, "cw_goto_login_btn");
		agreementBar = findViewByName(rootView, "cw_ua_bar");
		agreeCheckBox = findViewByName(rootView, "cw_tourist_ua_cb");
		agreementText = findViewByName(rootView, "cw_tourist_ua_tv");
		initViews();
		initAgreement();
		initListeners();
		bindEvents();
	}

	private void initAgreement() {
		agreementText.setText(buildAgreementText());
		// Without a movement method the span in the text never gets the tap.
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		// The highlight behind the agreement is hidden until it is asked for.
		agreementBar.getBackground().mutate().setAlpha(0);
	}

	private void initViews() {
		if (StringUtils.isEmpty(guestId)) {
			tipText.setText(getString("cw_account_tourist"));
		} else {
			tipText.setText(getFormattedString("cw_welcome_back_tourist", guestId));
		}
	}

	private void bindEvents() {
		agreeCheckBox.setOnCheckedChangeListener(this);
	}

	private void initListeners() {
		submitButton.setOnClickListener(this);
		gotoLoginButton.setOnClickListener(this);
	}

	private void showAgreementDialog() {
		showCustomDialog(getString("cw_user_agreement_title"), getString("cw_user_agreement_content"),
				getString("cw_got_it"), null);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		updateButtons();
	}

	@Override
	public String getPageName() {
		return FRAGMENT_TAG;
	}

	@Override
	public void onBackPressed() {
		// Back leads to the account login page, where back closes the login.
		showFragmentByName(AccountLoginFragment.FRAGMENT_TAG);
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_tourist";
	}

	/**
	 * The button looks enabled only with the agreement accepted. It still takes clicks, so an
	 * unaccepted click can point at the agreement.
	 */
	private void updateButtons() {
		setButtonState(submitButton, agreeCheckBox.isChecked());
	}

	/**
	 * Returns a Spannable, so parts of the agreement text can carry their own spans.
	 */
	private Spannable buildAgreementText() {
		String prefix = getString("cw_agree_to_register");
		String agreement = getString("cw_user_agreement");
		SpannableString text = new SpannableString(prefix + agreement);
		text.setSpan(new TouristFragment$2(this), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	private boolean checkAgreement(boolean showHilight) {
		if (agreeCheckBox.isChecked()) {
			return true;
		}
		if (showHilight) {
			showToast(getString("cw_user_agreement_tip"));
			// The highlight behind the agreement blinks twice, then hides again.
			Drawable drawable = agreementBar.getBackground();
			ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "alpha", 0, 255, 0, 255, 0);
			animator.setDuration(800);
			animator.addListener(new TouristFragment$3(this, drawable));
			animator.start();
		}
		return false;
	}

	/**
	 * The button argument identifies which CompoundButton changed, so the callback need not assume
	 * agreeCheckBox.
	 */
	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (button == agreeCheckBox) {
			updateButtons();
		}
	}

	@Override
	public void onClick(View view) {
		if (isFastClick()) {
			return;
		}
		if (view == submitButton) {
			if (!checkAgreement(true)) {
				return;
			}
			registerGuest();
		} else if (view == gotoLoginButton) {
			showFragmentByName(AccountLoginFragment.FRAGMENT_TAG);
		}
	}

	/**
	 * Logs in as the kept guest, or, with none, as a new guest that the server makes.
	 */
	private void registerGuest() {
		showLoading();
		AccountApi.login(activity, guestAccount, false, new TouristFragment$1(this));
	}

	private void handleUser(UserData userData) {
		dismissLoadingDialog();
		// The login is over: the SDK goes on with the logged-in guest and the page closes.
		StatusManager.getInstance().start(activity, null);
		finishActivity();
	}

}
