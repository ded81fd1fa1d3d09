package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRegisterDataParser extends BaseParser {

    public PhoneRegisterDataParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PhoneRegisterDataParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePhoneRegisterData(json);
    }

    protected LoginRecord parsePhoneRegisterData(JSONObject json) {
        // The result is cast to LoginRecord. Any other returned type throws ClassCastException,
        // and a null return is handed back as null.
        return (LoginRecord) JniLib1611235744.cL(this, json, 547);
    }
}
