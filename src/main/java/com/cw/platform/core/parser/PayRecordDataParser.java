/*
 * Reads two lists of pay records and returns them together in a PayRecordGroup: one list from the
 * recharge array and one from the record array. Both arrays are read with the same field mapping
 * and keep their order.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayRecordGroup;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayRecordDataParser extends BaseParser {

    public PayRecordDataParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PayRecordDataParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePayRecordData(json);
    }

    protected PayRecordGroup parsePayRecordData(JSONObject json) throws JSONException {
        final List<PayRecord> todayRecords = new ArrayList<PayRecord>();
        // getJSONArray throws when recharge is missing, so both arrays must be present even if
        // they are empty; parse then reports the JSON parse error.
        JSONArray array = json.getJSONArray("recharge");
        for (int i = 0, length = array.length(); i < length; i++) {
            // An element that is not an object makes getJSONObject throw, which fails the whole
            // answer instead of skipping that element.
            JSONObject one = array.getJSONObject(i);
            PayRecord record = new PayRecord();
            // bill goes to the product name, datetime to status, ordernum to channel and status to
            // the trade number, all as strings with no conversion.
            record.setProductName(JsonUtil.getString(one, "bill"));
            record.setStatus(JsonUtil.getString(one, "datetime"));
            record.setChannel(JsonUtil.getString(one, "ordernum"));
            record.setTradeNo(JsonUtil.getString(one, "status"));
            todayRecords.add(record);
        }
        // The record array fills the history list with the same mapping as above, so a change to
        // one loop needs the same change in the other.
        final List<PayRecord> historyRecords = new ArrayList<PayRecord>();
        array = json.getJSONArray("record");
        for (int i = 0, length = array.length(); i < length; i++) {
            JSONObject one = array.getJSONObject(i);
            PayRecord record = new PayRecord();
            record.setProductName(JsonUtil.getString(one, "bill"));
            record.setStatus(JsonUtil.getString(one, "datetime"));
            record.setChannel(JsonUtil.getString(one, "ordernum"));
            record.setTradeNo(JsonUtil.getString(one, "status"));
            historyRecords.add(record);
        }
        PayRecordGroup group = new PayRecordGroup();
        group.setTodayRecords(todayRecords);
        group.setHistoryRecords(historyRecords);
        return group;
    }
}
