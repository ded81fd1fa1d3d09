package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayOrder2;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

/**
 * 检测支付密码的界面
 * 多数方法体按编号交由 JniLib1611235744 的本地实现执行
 */
public class CheckPayPswActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    /**
     * Bundle keys. Several of them match fields below: serverId, needPay, needCharge and typeId.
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

    private int serverId, typeId, needPay, needCharge;
    private String inputPsw, payOrder, order, desc, payDesc;

    private TextView titleText, tipText, payTypeText, voucherText;
    private EditText pswInput;
    private Button confirmButton;
    private ImageView voucherIcon;

    /**
     * Read-only bridges for the helper classes in this package. None of them writes back.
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
        // The assignment stores the text in inputPsw even when validation then fails.
        if (!StringUtils.isEmpty(inputPsw = pswInput.getText().toString())
                && inputPsw.length() >= 6 && inputPsw.length() <= 20) {
            char[] chars = inputPsw.toCharArray();
            // 密码只允许单字节（Latin-1）字符
            for (char c : chars) {
                if (c > '\u00ff') {
                    if (isCommit)
                        showTipPopup(pswInput,
                                getString("cw_input_error_password_format_wrong"));
                    return false;
                }
            }
            return true;
        }
        // Empty, too short and too long input all end here with the same generic prompt, not the
        // format message.
        if (isCommit)
            showTipPopup(pswInput, getString("cw_tip_input_pay_psw"));
        return false;
    }

    /**
     * Static entry point taking the caller's context, the order and needPay, forwarded under id
     * 146.
     */
    public static void start(Context context, PayOrder2 po, int needPay) {
        JniLib1611235744.cV(context, po, needPay, 146);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 143);
    }

    private void initContent(Bundle b) {
        JniLib1611235744.cV(this, b, 147);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 152);
    }

    private void loadPayInfo() {
        JniLib1611235744.cV(this, 153);
    }

    private void bindEvents() {
        JniLib1611235744.cV(this, 155);
    }

    private PayOrder2 getPayOrder() {
        return (PayOrder2) JniLib1611235744.cL(this, 151);
    }

    private void setupViewState() {
        JniLib1611235744.cV(this, 148);
    }

    private void setupListeners() {
        JniLib1611235744.cV(this, 149);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 142);
    }

    private void exit() {
        JniLib1611235744.cV(this, 154);
    }

    private void submitPayment() {
        JniLib1611235744.cV(this, 150);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 144);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 141);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        JniLib1611235744.cV(this, s, start, before, count, 145);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        JniLib1611235744.cV(this, s, start, count, after, 140);
    }

    /**
     * Left empty. Only the before- and on-change events are forwarded.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
