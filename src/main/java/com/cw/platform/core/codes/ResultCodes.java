package com.cw.platform.core.codes;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;

public class ResultCodes {
    public static final int CODE_OK = 200;

    public static final int CODE_ERROR = -100;

    public static final int CODE_CANCEL = 1000;

    public static int CODE_TIMEOUT = 1002;

    public static final int CODE_UNSUPPORTED = 1029;

    public static final int CODE_PAY_OK = 2000;

    public static final int CODE_PAY_CANCEL = 2001;

    public static final int CODE_PAY_FAIL = 2002;

    public static final int CODE_PAY_PENDING = 2003;

    public static final int CODE_LOGIN_REQUIRED = 3001;

    private static String describeCode(int code) {
        return (String) JniLib1611235744.cL(code, 653);
    }

    public static String getMessage(Context context, int code) {
        return (String) JniLib1611235744.cL(context, code, 654);
    }
}
