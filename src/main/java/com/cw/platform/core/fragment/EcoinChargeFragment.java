package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.bean.PayOrder2;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.FlowRadioGroup;

/**
 * 平台币充值
 */
public class EcoinChargeFragment extends BasePayFragment implements TextWatcher, View.OnClickListener {
    private static final String TAG = Logger.formatTag("EcoinChargeFragment");
    public static final String FRAGMENT_NAME = "EcoinChargeFragment";

    private static final String KEY_CURRENT_CHARGE = "current_charge";

    /**
     * Preset amounts, paired in order with the RadioButton children of amountGroup. Only the first
     * ten RadioButtons get a value.
     */
    private static final int AMOUNTS[] = new int[]{10, 30, 50, 100, 300, 500, 1000, 2000, 3000, 5000};
    private TextView titleView;
    private TextView amountLabel;
    private EditText amountInput;
    private FlowRadioGroup amountGroup;
    private TextView tipText;
    private TextView descText;
    private TextView balanceText;
    private Button chargeButton;
    private View divider;
    private TextView hintText;
    /**
     * Zero or less means no amount is chosen, and restoreSelection then falls back to the first
     * entry in optionsById.
     */
    private int selectedAmount;
    private SparseArray<ChargeOption> optionsById;
    private int selectedOptionIndex;
    private String chargeTitle;

    private View.OnClickListener optionClickListener;

    /**
     * Lets other classes in this package reach the private onOptionClick.
     */
    static void access$1300(EcoinChargeFragment fragment, View view) {
        fragment.onOptionClick(view);
    }

    @Override
    protected BasePayActivity getPayActivity() {
        return getChargeActivity();
    }

    @Override
    protected String getVoucherId() {
        return chargeTitle;
    }

    @Override
    protected String getPayTitle() {
        return TAG;
    }

    private static class ChargeOption {
        int id;
        int value;
        RadioButton button;
    }

    /**
     * Re-applies selectedAmount. A preset match selects that option, and any other positive amount
     * is written into amountInput as a custom value. For example, 300 selects the 300 option,
     * while 200 shows "200". Does nothing until setupAmountOptions has filled optionsById.
     */
    private void restoreSelection() {
        if (null == optionsById || 0 == optionsById.size()) {
            return;
        }
        if (0 >= selectedAmount) {
            // SparseArray keeps its keys sorted, so valueAt(0) is the option with the smallest
            // view id, which is not necessarily the 10 option.
            selectOption(optionsById.valueAt(0));
            return;
        }
        for (int i = 0; i < optionsById.size(); i++) {
            if (optionsById.valueAt(i).value == selectedAmount) {
                selectOption(optionsById.valueAt(i));
                return;
            }
        }
        // Setting the text may fire any TextWatcher registered on amountInput.
        amountInput.setText(String.valueOf(selectedAmount));
    }

    private void clearSelection() {
        amountGroup.clearCheck();
    }

    /**
     * Builds optionsById keyed by view id. Children that are not RadioButtons are skipped and do
     * not use up a preset, so the n-th RadioButton gets AMOUNTS[n]. If two buttons share an id,
     * only the later one stays in the map.
     */
    private void setupAmountOptions() {
        optionsById = new SparseArray<ChargeOption>();
        optionsById.clear();

        int index = 0;
        for (int i = 0; i < amountGroup.getChildCount(); i++) {
            if (amountGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton button = (RadioButton) amountGroup.getChildAt(i);
                if (index <= AMOUNTS.length - 1) {
                    button.setText(getFormattedString("cw_specific_amount", AMOUNTS[index]));
                    ChargeOption option = new ChargeOption();
                    option.id = button.getId();
                    option.value = AMOUNTS[index];
                    option.button = button;
                    // Every option shares optionClickListener, so it has to be assigned before
                    // this runs. A null listener leaves the buttons with no click handler.
                    option.button.setOnClickListener(optionClickListener);
                    optionsById.put(button.getId(), option);
                    adjustOptionLayout(amountGroup, button, index);
                    showView(button);
                    index++;
                } else {
                    // buttons beyond the preset amounts
                    showOrHideView(button, true);
                }
            }
        }
    }

    private void selectOption(ChargeOption option) {
        JniLib1611235744.cV(this, option, Integer.valueOf(1302));
    }

    private void adjustOptionLayout(FlowRadioGroup flowRadioGroup, RadioButton button, int index) {
        JniLib1611235744.cV(this, flowRadioGroup, button, Integer.valueOf(index), Integer.valueOf(1303));
    }

    private void onOptionClick(View v) {
        JniLib1611235744.cV(this, v, Integer.valueOf(1304));
    }

    private void initViews() {
        JniLib1611235744.cV(this, Integer.valueOf(1305));
    }

    private void bindListeners() {
        JniLib1611235744.cV(this, Integer.valueOf(1306));
    }

    private void loadOptions() {
        JniLib1611235744.cV(this, Integer.valueOf(1307));
    }

    @Override
    protected void initData(Bundle extras) {
        JniLib1611235744.cV(this, extras, Integer.valueOf(1283));
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, Integer.valueOf(1284));
    }

    @Override
    protected PayOrder2 buildPayRequest() {
        return (PayOrder2) JniLib1611235744.cL(this, Integer.valueOf(1285));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1611235744.cV(this, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after), Integer.valueOf(1286));
    }

    @Override
    protected void initPage(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1287));
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1288));
    }

    protected EcoinChargeActivity getChargeActivity() {
        return (EcoinChargeActivity) JniLib1611235744.cL(this, Integer.valueOf(1289));
    }

    @Override
    protected void initPayInfo() {
        JniLib1611235744.cV(this, Integer.valueOf(1290));
    }

    @Override
    protected boolean isVoucherEnabled() {
        return JniLib1611235744.cZ(this, Integer.valueOf(1291));
    }

    @Override
    protected boolean hasVouchers() {
        return JniLib1611235744.cZ(this, Integer.valueOf(1292));
    }

    @Override
    protected void onVouchersReady() {
        JniLib1611235744.cV(this, Integer.valueOf(1293));
    }

    @Override
    protected void onNoVoucherMode() {
        JniLib1611235744.cV(this, Integer.valueOf(1294));
    }

    @Override
    protected void showRequestingState() {
        JniLib1611235744.cV(this, Integer.valueOf(1295));
    }

    @Override
    protected void onPayFinished() {
        JniLib1611235744.cV(this, Integer.valueOf(1296));
    }

    @Override
    protected void refreshPayView() {
        JniLib1611235744.cV(this, Integer.valueOf(1297));
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1298));
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, Integer.valueOf(1299));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1300));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count), Integer.valueOf(1301));
    }
}
