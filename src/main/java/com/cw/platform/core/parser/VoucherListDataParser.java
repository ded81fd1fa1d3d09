/*
 * Splits a voucher answer into two lists, vouchers from clist and vouchers from record, and
 * returns them in a VoucherGroup as used and expired vouchers. Both arrays use the same element
 * layout as PayVoucherListParser, two ints and six strings per voucher. Either array may be
 * missing or empty; that side then becomes an empty list and the other is still read.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherListDataParser extends BaseParser {

    public VoucherListDataParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("VoucherListDataParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseVoucherList(json);
    }

    protected VoucherGroup parseVoucherList(JSONObject json) throws JSONException {
        List<Voucher> usedList = new ArrayList<Voucher>();
        // optJSONArray gives null for a missing or non-array clist; the guard then skips the loop
        // and the used list stays empty.
        JSONArray arrUsed = json.optJSONArray("clist");
        if (arrUsed != null && arrUsed.length() > 0) {
            for (int i = 0; i < arrUsed.length(); i++) {
                // A non-object element makes getJSONObject throw, and parse reports the whole
                // answer as a parse error instead of returning a partial group.
                JSONObject jobj = arrUsed.getJSONObject(i);
                Voucher sp = new Voucher();
                // type and useflag are ints and the rest are strings; bill goes to the start time
                // and balance to the end time, as in PayVoucherListParser.
                sp.setType(JsonUtil.getInt(jobj, "type"));
                sp.setState(JsonUtil.getInt(jobj, "useflag"));
                sp.setCode(JsonUtil.getString(jobj, "cid"));
                sp.setTitle(JsonUtil.getString(jobj, "title"));
                sp.setStartTime(JsonUtil.getString(jobj, "bill"));
                sp.setEndTime(JsonUtil.getString(jobj, "balance"));
                sp.setCondition(JsonUtil.getString(jobj, "dt"));
                sp.setValue(JsonUtil.getString(jobj, "des"));
                usedList.add(sp);
            }
        }
        List<Voucher> invilidList = new ArrayList<Voucher>();
        // record gets the same null and empty handling as clist, and the mapping below must stay
        // in step with the one above.
        JSONArray arrInvalid = json.optJSONArray("record");
        if (arrInvalid != null && arrInvalid.length() > 0) {
            for (int i = 0; i < arrInvalid.length(); i++) {
                JSONObject jobj = arrInvalid.getJSONObject(i);
                Voucher sp = new Voucher();
                sp.setType(JsonUtil.getInt(jobj, "type"));
                sp.setState(JsonUtil.getInt(jobj, "useflag"));
                sp.setCode(JsonUtil.getString(jobj, "cid"));
                sp.setTitle(JsonUtil.getString(jobj, "title"));
                sp.setStartTime(JsonUtil.getString(jobj, "bill"));
                sp.setEndTime(JsonUtil.getString(jobj, "balance"));
                sp.setCondition(JsonUtil.getString(jobj, "dt"));
                sp.setValue(JsonUtil.getString(jobj, "des"));
                invilidList.add(sp);
            }
        }
        VoucherGroup voucherGroup = new VoucherGroup();
        // clist feeds the used vouchers and record feeds the expired ones; the two lists are set
        // in exactly that pairing.
        voucherGroup.setUsedVouchers(usedList);
        voucherGroup.setExpiredVouchers(invilidList);
        return voucherGroup;
    }
}
