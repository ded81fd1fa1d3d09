/*
 * Asks for the pay password to pay an order from the e-coin balance. start packs the order's
 * fields into extras, and onCreate reads them, or saved state, in initContent before filling and
 * wiring the views in a fixed order. Each edit runs checkPassword without tips to enable the
 * confirm button; confirm runs it again with tips and then submitPayment, whose answer $4 handles.
 * Back and the title's back button open a two-button dialog, where $1 cancels the order and $2
 * stays.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

/**
 * 检测支付密码的界面
 */
public class CheckPayPswActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    /**
     * start and onSaveInstanceState share these keys, so initContent reads launch extras and saved
     * state alike.
     */
    private static final String PRICE_KEY = "price";
    private static final String SERVER_ID_KEY = "serverId";
    private static final String ORDER_KEY = "order";
    private static final String DESC_KEY = "desc";
    private static final String VOUCHER_ID_KEY = "voucher_id";
    private static final String NEED_PAY_KEY = "need_pay";
    private static final String NEED_CHARGE_KEY = "need_charge";
    private static final String TYPE_ID_KEY = "type_id";

    private static final String TAG = Logger.formatTag("CheckPayPswActivity");

    /**
     * needPay is displayed and put in getPayOrder; needCharge reaches the result screen through
     * access$1600. start fills both from the same argument.
     */
    private int serverId, typeId, needPay, needCharge;
    private String inputPsw, payOrder, voucherId, desc, payDesc;

    private TextView accountText, priceText, needPayText, forgetPswButton;
    private EditText pswInput;
    private Button confirmButton;
    private ImageView backButton;

    /**
     * Each static bridge returns one private field to a companion class.
     */
    static int access$1300(CheckPayPswActivity activity) {
        return activity.serverId;
    }

    static String access$1400(CheckPayPswActivity activity) {
        return activity.payOrder;
    }

    static String access$1500(CheckPayPswActivity activity) {
        return activity.desc;
    }

    static int access$1600(CheckPayPswActivity activity) {
        return activity.needCharge;
    }

    static String access$1700(CheckPayPswActivity activity) {
        return activity.payDesc;
    }

    static int access$1800(CheckPayPswActivity activity) {
        return activity.typeId;
    }

    private boolean checkPassword(boolean isCommit) {
        // This also copies the input into inputPsw, which submitPayment sends, so confirm must run
        // this check first. The length must be 6 to 20: abc12 with 5 fails, abc123 passes.
        if (!StringUtils.isEmpty(inputPsw = pswInput.getText().toString())
                && inputPsw.length() >= 6 && inputPsw.length() <= 20) {
            char[] chars = inputPsw.toCharArray();
            // 密码只允许单字节（Latin-1）字符
            for (char c : chars) {
                // Any char above U+00FF, such as a CJK character, fails; isCommit only decides
                // whether a tip is shown, and typing calls with false.
                if (c > '\u00ff') {
                    if (isCommit)
                        showTipPopup(pswInput,
                                getString("cw_input_error_password_format_wrong"));
                    return false;
                }
            }
            return true;
        }
        if (isCommit)
            showTipPopup(pswInput, getString("cw_tip_input_pay_psw"));
        return false;
    }

    /**
     * Static entry point taking the caller's context, the order and needPay.
     */
    public static void start(Context context, PayOrder po, int needPay) {
        Intent intent = new Intent(context, CheckPayPswActivity.class);
        intent.putExtra(PRICE_KEY, po.getPrice());
        intent.putExtra(SERVER_ID_KEY, po.getServerId());
        intent.putExtra(ORDER_KEY, po.getOrderNo());
        intent.putExtra(DESC_KEY, po.getProductDesc());
        intent.putExtra(VOUCHER_ID_KEY, po.getVoucherId());
        intent.putExtra(NEED_PAY_KEY, needPay);
        intent.putExtra(NEED_CHARGE_KEY, needPay);
        // An order without a pay type sends channel 0.
        intent.putExtra(TYPE_ID_KEY, null == po.getPayType() ? 0 : po.getPayType().getChannel());
        SdkHelper.startIntent(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_check_pay_psw"));
        // Saved state takes precedence over the launch extras.
        initContent(null != savedInstanceState ? savedInstanceState : getIntent().getExtras());
        initViews();
        // loadPayInfo needs payDesc from initContent and the views from initViews, so this order
        // must hold.
        loadPayInfo();
        // Confirm stays disabled until the typed password passes the check.
        setupViewState();
        setupListeners();
        bindEvents();
    }

    private void initContent(Bundle b) {
        if (null == b) {
            // An empty bundle leaves the strings null and the ints 0.
            b = new Bundle();
        }
        // The server's order number, and the voucher used on it.
        payOrder = b.getString(ORDER_KEY);
        voucherId = b.getString(VOUCHER_ID_KEY);
        desc = b.getString(DESC_KEY);
        needPay = b.getInt(NEED_PAY_KEY);
        needCharge = b.getInt(NEED_CHARGE_KEY);
        typeId = b.getInt(TYPE_ID_KEY);
        try {
            // The value is read with get and parsed from its string form, so it works whatever
            // type start stored, and also the String that onSaveInstanceState stores. A missing
            // key becomes the text null, fails to parse, and gives 0.
            serverId = Integer.parseInt(String.valueOf(b.get(SERVER_ID_KEY)));
        } catch (NumberFormatException e) {
            serverId = 0;
        }
        // The price comes only from the bundle, 0 if it is absent, and goes into the shown
        // description together with desc.
        payDesc = formatStringByName("cw_pay_desc", b.getInt(PRICE_KEY), desc);
    }

    private void initViews() {
        accountText = findViewByName("cw_pay_psw_account_tv");
        priceText = findViewByName("cw_pay_psw_price_tv");
        needPayText = findViewByName("cw_pay_psw_need_tv");
        forgetPswButton = findViewByName("cw_pay_psw_forget_btn");
        pswInput = findViewByName("cw_pay_psw_et");
        confirmButton = findViewByName("cw_pay_psw_submit_btn");
        backButton = findViewByName("cw_title_bar_left_btn");
    }

    private void loadPayInfo() {
        UserData user = DataManager.getInstance().getUserData(this);
        // With no user data, the account line is left empty.
        accountText.setText(null == user ? "" : user.getUsername());
        priceText.setText(payDesc);
        needPayText.setText(String.valueOf(needPay));
    }

    private void bindEvents() {
        pswInput.addTextChangedListener(this);
    }

    private PayOrder getPayOrder() {
        // Builds an order from the stored fields; submitPayment reads only its number and voucher.
        PayOrder po = new PayOrder();
        po.setOrderNo(payOrder);
        po.setProductDesc(desc);
        po.setPrice(needPay);
        po.setVoucherId(voucherId);
        po.setServerId(String.valueOf(serverId));
        return po;
    }

    private void setupViewState() {
        setButtonState(confirmButton, false);
    }

    private void setupListeners() {
        confirmButton.setOnClickListener(this);
        forgetPswButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == confirmButton) {
            if (checkPassword(true)) {
                submitPayment();
            }
        } else if (v == forgetPswButton) {
            FindPayPswActivity.start(this, false);
        } else if (v == backButton) {
            exit();
        }
    }

    private void exit() {
        // The cancel handler $1 goes with the negative text, and the stay handler $2 with the
        // positive text.
        showTwoButtonDialog(getString("cw_exit_pay_msg"), getString("cw_exit_pay_negative"),
                new CheckPayPswActivity$1(this), getString("cw_exit_pay_positive"), new CheckPayPswActivity$2(this));
    }

    private void submitPayment() {
        // The server checks the pay password and takes the order's amount off the e-coin balance.
        showLoading();
        PayOrder po = getPayOrder();
        // The password sent is the one checkPassword last copied; $4 handles the answer.
        PayManager.requestPayWithExtras(this, po.getOrderNo(), po.getVoucherId(), inputPsw, new CheckPayPswActivity$4(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(ORDER_KEY, payOrder);
        outState.putString(VOUCHER_ID_KEY, voucherId);
        outState.putString(DESC_KEY, desc);
        outState.putInt(NEED_PAY_KEY, needPay);
        outState.putInt(NEED_CHARGE_KEY, needCharge);
        outState.putInt(TYPE_ID_KEY, typeId);
        outState.putString(SERVER_ID_KEY, String.valueOf(serverId));
        // The price is not kept in a field, so it is read again from the launching intent, which
        // stays the same after a recreation, with needPay as fallback.
        outState.putInt(PRICE_KEY, getIntent().getIntExtra(PRICE_KEY, needPay));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Edits enable confirm only while the silent check passes.
        setButtonState(confirmButton, checkPassword(false));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Any edit closes an open tip popup.
        dismissPopup();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
