package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 应用币充值界面
 * 多数方法体按编号交由 JniLib1611235744 的本地实现执行
 */

public class EcoinChargeActivity extends BasePayActivity {
    /**
     * Bundle keys. VOUCHER_ID_KEY and NEED_CHARGE_KEY use the same strings as in
     * CheckPayPswActivity.
     */
    private static final String VOUCHER_ID_KEY = "voucher_id";
    private static final String NEED_CHARGE_KEY = "need_charge";
    private String payDesc;
    private int chargeAmount;

    /**
     * Full form carrying the price, descriptions, voucher and order. The no-argument form uses id
     * 179 instead.
     */
    public static void start(Context context, int price, String desc, String payDesc, int voucherId,
                             String payOrder) {
        JniLib1611235744.cV(context, price, desc, payDesc, voucherId, payOrder, 180);
    }

    public static void start(Context context) {
        JniLib1611235744.cV(context, 179);
    }

    @Override
    protected String getTitleText() {
        return (String) JniLib1611235744.cL(this, 173);
    }

    @Override
    protected boolean useDefaultAdapter() {
        return JniLib1611235744.cZ(this, 174);
    }

    /**
     * Re-shows the fragment found under the tag "EcoinChargeFragment", without the back stack and
     * not full. The tag must match the one it was created under.
     */
    @Override
    protected void refreshPayList() {
        showFragment(findFragment("EcoinChargeFragment"), false,
                false);
    }

    /**
     * Plain getters that read the field directly, with no native call.
     */
    public int getChargeAmount() {
        return chargeAmount;
    }

    @Override
    protected void initData(Bundle b) {
        JniLib1611235744.cV(this, b, 175);
    }

    public String getPayDesc() {
        return payDesc;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 176);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1611235744.cL(this, tag, 177);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1611235744.cL(this, 178);
    }
}
