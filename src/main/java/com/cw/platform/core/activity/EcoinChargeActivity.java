/*
 * A screen for buying e-coins, built on BasePayActivity. It adds the amount to charge and a pay
 * description to the base's price, description and order extras, and shows EcoinChargeFragment as
 * its single page, which can read both through the public getters. getDefaultFragmentTag offers
 * the page only once hasPayTypes is true, while refreshPayList shows it directly.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.EcoinChargeFragment;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.StringUtils;

/**
 * 应用币充值界面
 */

public class EcoinChargeActivity extends BasePayActivity {
    /**
     * These keys are shared by the full start and onSaveInstanceState, so initData reads both the
     * same way.
     */
    private static final String VOUCHER_ID_KEY = "voucher_id";
    private static final String NEED_CHARGE_KEY = "need_charge";
    private static final String PAY_DESC_KEY = "pay_desc";
    private String payDesc;
    private int chargeAmount;

    /**
     * Full form carrying the price, descriptions, voucher and order.
     */
    public static void start(Context context, int price, String desc, String payDesc, int voucherId,
                             String payOrder) {
        Intent intent = new Intent(context, EcoinChargeActivity.class);
        intent.putExtra(KEY_PRICE, price);
        intent.putExtra(KEY_DESC, desc);
        intent.putExtra(PAY_DESC_KEY, payDesc);
        intent.putExtra(VOUCHER_ID_KEY, voucherId);
        intent.putExtra(KEY_ORDER, payOrder);
        // What the balance lacks is offered as the amount to charge.
        intent.putExtra(NEED_CHARGE_KEY, price);
        SdkHelper.startIntent(context, intent);
    }

    public static void start(Context context) {
        // Without the full form's extras, initData falls back to a charge of 0 and the default
        // description.
        SdkHelper.startActivity(context, EcoinChargeActivity.class);
    }

    @Override
    protected String getTitleText() {
        return getString("cw_ecoin_charge");
    }

    @Override
    protected boolean useDefaultAdapter() {
        // The default adapter is used only in portrait.
        return isPortrait();
    }

    @Override
    protected void refreshPayList() {
        // The page is shown whether or not the default tag was offered earlier.
        showFragment(findFragment(EcoinChargeFragment.FRAGMENT_NAME), false,
                false);
    }

    /**
     * Plain getters that read the field directly.
     */
    public int getChargeAmount() {
        return chargeAmount;
    }

    @Override
    protected void initData(Bundle b) {
        // The base reads its own keys first; this method adds only the charge amount and the
        // description.
        super.initData(b);
        // Saved state takes precedence over the launch extras.
        Bundle state = null != b ? b : getIntent().getExtras();
        chargeAmount = null == state ? 0 : state.getInt(NEED_CHARGE_KEY, 0);
        payDesc = null == state ? null : state.getString(PAY_DESC_KEY);
        // A missing or empty description is replaced by the default text resource.
        if (StringUtils.isEmpty(payDesc)) {
            payDesc = getString("cw_ecoin_charge_desc");
        }
    }

    public String getPayDesc() {
        return payDesc;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(NEED_CHARGE_KEY, chargeAmount);
        outState.putString(PAY_DESC_KEY, payDesc);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        if (EcoinChargeFragment.FRAGMENT_NAME.equals(tag)) {
            return new EcoinChargeFragment();
        }
        return null;
    }

    @Override
    protected String getDefaultFragmentTag() {
        // The fragment reads the selected pay type, so it is shown once the pay types are there.
        return hasPayTypes() ? EcoinChargeFragment.FRAGMENT_NAME : null;
    }
}
