/*
 * Builds the list of pay types from the paytypelist array. Each entry becomes a PayType whose rate
 * is scaled by the stored screen density. An entry is kept only when no earlier kept entry has the
 * same partnerid and typeid, its partnerid is one of the accepted codes and its name is not empty.
 * Kept entries stay in array order.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayListParser extends BaseParser {

    public PayListParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PayListParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePayList(json);
    }

    protected PayListData parsePayList(JSONObject json) throws JSONException {
        // InitData must be available from DataManager before this runs, because the density comes
        // from there.
        final float density = DataManager.getInstance().getInitData(appContext).getScreenDensity();
        final PayListData data = new PayListData();
        final List<PayType> payTypes = new ArrayList<PayType>();
        // getJSONArray throws when paytypelist is missing, and parse then reports the JSON parse
        // error rather than an empty list.
        final JSONArray array = json.getJSONArray("paytypelist");
        int length = array.length();
        for (int i = 0; i < length; i++) {
            final JSONObject one = array.getJSONObject(i);
            final PayType type = new PayType();
            type.setStatus(JsonUtil.getInt(one, "partnerid"));
            type.setChannel(JsonUtil.getInt(one, "typeid"));
            type.setName(JsonUtil.getString(one, "typename"));
            // typerate is a string turned into a float and multiplied by the density; for example
            // "0.9" at density 2.0 gives 1.8. A non-numeric rate throws NumberFormatException, not
            // JSONException.
            type.setDiscount(Float.parseFloat(JsonUtil.getString(one, "typerate")) * density);
            // The duplicate check sees only the types already kept, so of two entries with the
            // same pair the first valid one wins, and an invalid first entry does not block a
            // valid later one.
            if (!isDuplicate(payTypes, type) && isValidType(type)) {
                payTypes.add(type);
            }
        }
        data.setPayTypes(payTypes);
        return data;
    }

    private boolean isDuplicate(List<PayType> payTypes, PayType type) {
        if (type == null) {
            return true;
        }
        if (payTypes == null || payTypes.isEmpty()) {
            return false;
        }
        for (PayType payType : payTypes) {
            // Two types count as the same when both the status (from partnerid) and the channel
            // (from typeid) match; name and discount are ignored.
            if (payType.getStatus() == type.getStatus() && payType.getChannel() == type.getChannel()) {
                return true;
            }
        }
        return false;
    }

    private boolean isValidType(PayType type) {
        // Only the channels the pay screens know how to open: Alipay, WeChat/H5, TenPay and UnionPay.
        switch (type.getStatus()) {
            case 1:
            case 2:
            case 21:
            case 34:
            case 35:
            case 36:
            case 38:
                // An accepted code still needs a non-empty name. For example, partnerid 21 with an
                // empty typename is dropped, while partnerid 3 is dropped whatever its name.
                return !StringUtils.isEmpty(type.getName());
            default:
                return false;
        }
    }
}
