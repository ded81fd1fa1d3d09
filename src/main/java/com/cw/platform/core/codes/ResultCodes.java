/*
 * Maps result codes to the names of string resources and looks up the localized text through
 * ResUtils. Codes outside the known set fall back to the unknown-error resource, so getMessage
 * returns that text for any unexpected value.
 */
package com.cw.platform.core.codes;

import android.content.Context;

import com.cw.platform.core.util.ResUtils;

public class ResultCodes {
    public static final int CODE_OK = 200;

    public static final int CODE_ERROR = -100;

    public static final int CODE_CANCEL = 1000;

    /**
     * Not final, unlike the others, so it is not a compile-time constant and cannot serve as a
     * switch case label.
     */
    public static int CODE_TIMEOUT = 1002;

    public static final int CODE_UNSUPPORTED = 1029;

    public static final int CODE_PAY_OK = 2000;

    public static final int CODE_PAY_CANCEL = 2001;

    public static final int CODE_PAY_FAIL = 2002;

    public static final int CODE_PAY_PENDING = 2003;

    public static final int CODE_LOGIN_REQUIRED = 3001;

    /**
     * The name of the string resource that tells of the code. An unknown code gets the
     * unknown-error text.
     */
    private static String describeCode(int code) {
        // Checked ahead of the switch because CODE_TIMEOUT is not constant. If some code assigns a
        // value to it that equals another code, this branch wins.
        if (code == CODE_TIMEOUT) {
            return "cw_error_timeout";
        }
        switch (code) {
            case CODE_OK:
                return "cw_state_success";
            case CODE_ERROR:
                return "cw_string_error_request_fail";
            case CODE_CANCEL:
                return "cw_error_cancel";
            case CODE_UNSUPPORTED:
                return "cw_error_unsupported";
            case CODE_PAY_OK:
                return "cw_pay_success";
            case CODE_PAY_CANCEL:
                return "cw_pay_cancel";
            case CODE_PAY_FAIL:
                return "cw_pay_fail";
            case CODE_PAY_PENDING:
                return "cw_error_pay_pending";
            case CODE_LOGIN_REQUIRED:
                return "cw_error_not_login";
            default:
                return "cw_string_error_unknown";
        }
    }

    /**
     * Only the resource name is chosen here; the text returned depends on how ResUtils resolves
     * that name.
     */
    public static String getMessage(Context context, int code) {
        return ResUtils.getStringByName(context, describeCode(code));
    }
}
