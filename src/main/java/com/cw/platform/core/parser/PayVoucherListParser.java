/*
 * Reads the vouchers listed under clist into a VoucherList for onSuccess. Each array element
 * becomes one Voucher with two int fields and six string fields. VoucherListDataParser reads
 * elements with the same layout.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayVoucherListParser extends BaseParser {

    public PayVoucherListParser(Context context, int requestId,
                                ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PayVoucherListParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePayVoucherList(json);
    }

    protected VoucherList parsePayVoucherList(JSONObject json) throws JSONException {
        List<Voucher> vouchers = new ArrayList<Voucher>();
        // optJSONArray returns null for a missing or non-array clist; the check below then yields
        // an empty list rather than a failure.
        JSONArray array = json.optJSONArray("clist");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws if an element is not an object, and parse then reports the
                // whole answer as a JSON parse error.
                JSONObject jsonObject = array.getJSONObject(i);
                Voucher voucher = new Voucher();
                // type and useflag are ints and the other six fields are stored as strings; bill
                // goes into the start time and balance into the end time.
                voucher.setType(JsonUtil.getInt(jsonObject, "type"));
                voucher.setState(JsonUtil.getInt(jsonObject, "useflag"));
                voucher.setCode(JsonUtil.getString(jsonObject, "cid"));
                voucher.setTitle(JsonUtil.getString(jsonObject, "title"));
                voucher.setStartTime(JsonUtil.getString(jsonObject, "bill"));
                voucher.setEndTime(JsonUtil.getString(jsonObject, "balance"));
                voucher.setCondition(JsonUtil.getString(jsonObject, "dt"));
                voucher.setValue(JsonUtil.getString(jsonObject, "des"));
                vouchers.add(voucher);
            }
        }
        VoucherList voucherList = new VoucherList();
        voucherList.setVouchers(vouchers);
        return voucherList;
    }
}
