/*
 * Lets the user pick a preset amount or type one, then buy that much e-coin balance through the
 * selected pay type. initData takes the amount from saved state or from EcoinChargeActivity.
 * initViews finds the views, fills the account, description and version text, binds listeners,
 * then builds one ChargeOption per radio button from AMOUNTS and restores the selection. Both ways
 * of choosing write selectedAmount, which refreshPayView, buildPayRequest and onSaveInstanceState
 * read. Tapping charge builds a PayOrder and hands it to PayManager.requestPayOrder with
 * EcoinChargeFragment$2 as the callback.
 */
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

import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.SessionData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.SdkConfig;
import com.cw.platform.core.view.FlowRadioGroup;

/**
 * 平台币充值
 */
public class EcoinChargeFragment extends BasePayFragment implements TextWatcher, View.OnClickListener {
    private static final String TAG = Logger.formatTag("EcoinChargeFragment");
    public static final String FRAGMENT_NAME = "EcoinChargeFragment";

    /**
     * Bundle key for selectedAmount, written in onSaveInstanceState and read back in initData.
     */
    private static final String KEY_CURRENT_CHARGE = "current_charge";

    /**
     * Preset amounts, given in order to the radio buttons found in amountGroup; any radio button
     * past the tenth gets none.
     */
    private static final int AMOUNTS[] = new int[]{10, 30, 50, 100, 300, 500, 1000, 2000, 3000, 5000};
    private TextView accountText;
    private TextView amountLabel;
    private EditText amountInput;
    private FlowRadioGroup amountGroup;
    private TextView tipText;
    private TextView descText;
    private TextView balanceText;
    private Button chargeButton;
    private View divider;
    private TextView versionText;
    /**
     * Amount to charge. Zero or less means nothing is chosen: the charge button stays disabled and
     * onClick asks for an amount.
     */
    private int selectedAmount;
    /**
     * One ChargeOption per preset button, keyed by the button's view id so onOptionClick can find
     * it from the clicked view.
     */
    private SparseArray<ChargeOption> optionsById;
    /**
     * Set in selectOption to the checked button's view id.
     */
    private int selectedOptionIndex;
    private String voucherId;

    /**
     * Created in bindListeners and attached to each preset button in setupAmountOptions, so
     * bindListeners has to run first.
     */
    private View.OnClickListener optionClickListener;

    /**
     * Entry point used by EcoinChargeFragment$1 to reach the private onOptionClick.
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
        return voucherId;
    }

    @Override
    protected String getPayTitle() {
        return getString("cw_ecoin_charge");
    }

    /**
     * One preset: the button's view id, the amount it stands for, and the button itself.
     */
    private static class ChargeOption {
        int id;
        int value;
        RadioButton button;
    }

    /**
     * Chooses what to show for selectedAmount. With no options it does nothing; with no amount set
     * it selects the option at index 0; with a matching preset it selects that preset; otherwise
     * it puts the amount in the input. SparseArray keeps its keys sorted, so index 0 is the button
     * with the lowest view id.
     */
    private void restoreSelection() {
        if (null == optionsById || 0 == optionsById.size()) {
            return;
        }
        if (0 >= selectedAmount) {
            selectOption(optionsById.valueAt(0));
            return;
        }
        for (int i = 0; i < optionsById.size(); i++) {
            if (optionsById.valueAt(i).value == selectedAmount) {
                selectOption(optionsById.valueAt(i));
                return;
            }
        }
        // No preset matches (e.g. 250), so the amount goes into the input; onTextChanged then
        // parses it back into selectedAmount and refreshes the view.
        amountInput.setText(String.valueOf(selectedAmount));
    }

    private void clearSelection() {
        amountGroup.clearCheck();
    }

    private void setupAmountOptions() {
        optionsById = new SparseArray<ChargeOption>();
        optionsById.clear();

        int index = 0;
        for (int i = 0; i < amountGroup.getChildCount(); i++) {
            if (amountGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton button = (RadioButton) amountGroup.getChildAt(i);
                // Only the first AMOUNTS.length radio buttons get an amount. index counts radio
                // buttons alone, so other child views do not use up an amount.
                if (index <= AMOUNTS.length - 1) {
                    button.setText(getFormattedString("cw_specific_amount", AMOUNTS[index]));
                    ChargeOption option = new ChargeOption();
                    option.id = button.getId();
                    option.value = AMOUNTS[index];
                    option.button = button;
                    option.button.setOnClickListener(optionClickListener);
                    optionsById.put(button.getId(), option);
                    // Layout waits until the group has its width; see adjustOptionLayout.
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
        // The typed amount is cleared first. onTextChanged ignores empty text, so this does not
        // reset selectedAmount, and the preset set below stands.
        amountInput.setText("");
        // The group is unchecked before the chosen button is checked, so only one preset shows as
        // checked.
        clearSelection();
        option.button.setChecked(true);
        selectedOptionIndex = option.id;
        selectedAmount = option.value;
        refreshPayView();
    }

    private void adjustOptionLayout(FlowRadioGroup flowRadioGroup, RadioButton button, int index) {
        // Laid out once the group has its width: portrait rows hold three amounts, landscape five.
        flowRadioGroup.post(new EcoinChargeFragment$3(this, flowRadioGroup, button, isPortrait() ? 3 : 5, index));
    }

    private void onOptionClick(View v) {
        // A view that is not a preset button gives null, and the click is ignored.
        ChargeOption option = optionsById.get(v.getId());
        if (null != option) {
            selectOption(option);
        }
    }

    private void initViews() {
        UserData user = DataManager.getInstance().getUserData(activity);
        // With no stored user the account line stays empty.
        accountText.setText(null == user ? "" : user.getUsername());
        descText.setText(getChargeActivity().getPayDesc());
        versionText.setText(SdkConfig.getVersion());
    }

    private void bindListeners() {
        optionClickListener = new EcoinChargeFragment$1(this);
        chargeButton.setOnClickListener(this);
        amountInput.addTextChangedListener(this);
    }

    private void loadOptions() {
        setupAmountOptions();
        restoreSelection();
    }

    @Override
    protected void initData(Bundle extras) {
        // After a restore the saved amount wins (0 if the key is missing); on first start the
        // amount comes from EcoinChargeActivity.
        selectedAmount = null != extras ? extras.getInt(KEY_CURRENT_CHARGE) : getChargeActivity().getChargeAmount();
        // An e-coin charge takes no voucher.
        voucherId = "0";
        super.initData(extras);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        accountText = findViewByName(rootView, "cw_ecoin_charge_account_tv");
        amountLabel = findViewByName(rootView, "cw_ecoin_charge_need_tv");
        amountInput = findViewByName(rootView, "cw_ecoin_charge_amount_et");
        amountGroup = findViewByName(rootView, "cw_ecoin_charge_radio_group");
        tipText = findViewByName(rootView, "cw_ecoin_charge_tip_tv");
        descText = findViewByName(rootView, "cw_ecoin_charge_desc_tv");
        balanceText = findViewByName(rootView, "cw_ecoin_charge_balance_tv");
        chargeButton = findViewByName(rootView, "cw_ecoin_charge_charge_btn");
        divider = findViewByName(rootView, "cw_ecoin_charge_need_bg");
        versionText = findViewByName(rootView, "cw_ecoin_charge_sdk_version");
        // These three calls must run in this order: the options need optionClickListener, and
        // restoring a typed amount needs the text watcher in place so it gets parsed.
        initViews();
        bindListeners();
        loadOptions();
    }

    /**
     * The price is selectedAmount with a quantity of one. orderId and payName come from
     * initPayInfo, so that must have run before this.
     */
    @Override
    protected PayOrder buildPayRequest() {
        PayOrder payOrder = new PayOrder();
        // No game order: the amount goes to the account's e-coin balance.
        payOrder.setProductName("");
        payOrder.setProductDesc(payName);
        payOrder.setPrice(selectedAmount);
        payOrder.setQuantity(1);
        payOrder.setServerId(orderId);
        payOrder.setVoucherId(getVoucherId());
        payOrder.setPayType(getPayType());
        return payOrder;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any hint popup, such as the one onClick shows for a missing amount, closes as soon as
        // the user starts editing.
        dismissPopup();
    }

    @Override
    protected void initPage(Bundle outState) {
        super.initPage(outState);
        // The balance is shown when the query succeeds and cleared on error.
        PayManager.queryPayDetail(activity, new ResultCallback<SessionData>() {
            @Override
            public void onSuccess(SessionData data) {
                balanceText.setText(String.valueOf(data.getBalance()));
            }

            @Override
            public void onError(int code, String msg) {
                balanceText.setText("");
            }
        });
    }

    @Override
    public String getPageName() {
        return FRAGMENT_NAME;
    }

    protected EcoinChargeActivity getChargeActivity() {
        return (EcoinChargeActivity) activity;
    }

    @Override
    protected void initPayInfo() {
        // payAmount is a copy taken at this point; later changes to selectedAmount reach the order
        // only through buildPayRequest.
        payAmount = selectedAmount;
        subject = "";
        orderId = getPayActivity().getServerId();
        payType = getPayActivity().getSelectedPayType();
        payName = getString("cw_ecoin_charge");
        payDesc = getChargeActivity().getPayDesc();
        // -1 marks that no voucher is chosen; vouchers are off on this page.
        selectedVoucherIndex = -1;
    }

    @Override
    protected boolean isVoucherEnabled() {
        return false;
    }

    @Override
    protected boolean hasVouchers() {
        return false;
    }

    @Override
    protected void onVouchersReady() {
        refreshPayView();
    }

    @Override
    protected void onNoVoucherMode() {
        refreshPayView();
    }

    @Override
    protected void showRequestingState() {
        setButtonState(chargeButton, false);
    }

    @Override
    protected void onPayFinished() {
        setButtonState(chargeButton, true);
    }

    @Override
    protected void refreshPayView() {
        amountLabel.setText(String.valueOf(selectedAmount));
        PayType type = getPayType();
        tipText.setText(null == type ? "" : type.getName());
        // The charge button is enabled only for a positive amount; e.g. the 0 left by an
        // unparsable entry keeps it off.
        setButtonState(chargeButton, selectedAmount > 0);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_ecoin_charge";
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps, and clicks from any view other than the charge button, are dropped.
        if (isFastClick() || v != chargeButton) {
            return;
        }
        // With no amount, a popup points at the input and no request is sent.
        if (selectedAmount <= 0) {
            showPopup(amountInput, getString("cw_input_charge_amount"));
            return;
        }
        // The loading dialog shown here is dismissed by EcoinChargeFragment$2 on both success and
        // error.
        showLoading();
        PayOrder payOrder = buildPayRequest();
        // The same PayOrder object goes to the callback, so the success path handles the order
        // that was sent.
        PayManager.requestPayOrder(activity, payOrder, new EcoinChargeFragment$2(this, payOrder));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves selectedAmount so a preset or typed amount survives recreation through initData
        // and restoreSelection.
        outState.putInt(KEY_CURRENT_CHARGE, selectedAmount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A typed amount replaces the preset one.
        if (s.length() > 0) {
            // Typing unchecks any preset before the new amount is taken.
            clearSelection();
            try {
                // Text too large for an int, such as 99999999999, or text that is not a number
                // gives 0, which disables the charge button. Emptying the field leaves the
                // previous amount.
                selectedAmount = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                selectedAmount = 0;
            }
            refreshPayView();
        }
    }
}
