/*
 * Maps an identity-check answer to a UserProfile holding a birthday string and an authenticated
 * flag; BaseParser.parse handles the envelope and delivers the profile.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.UserProfile;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IdVerificationParser extends BaseParser {

    public IdVerificationParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("IdVerificationParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseIdVerification(json);
    }

    /**
     * The birthday of the ID number and whether the name and number were verified. No
     * JSONException is declared here.
     */
    protected UserProfile parseIdVerification(JSONObject json) {
        UserProfile profile = new UserProfile();
        // birthday is kept as the string the answer gives; no date parsing happens here.
        profile.setBirthday(JsonUtil.getString(json, "birthday"));
        // auth must be exactly 1 for the flag to be true; 0, 2 or a negative value give false.
        profile.setAuthenticated(JsonUtil.getInt(json, "auth") == 1);
        return profile;
    }
}
