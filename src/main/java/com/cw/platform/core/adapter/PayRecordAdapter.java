/*
 * Adapter for the payment record list. Each row of layout cw_query_item shows four fields of a
 * PayRecord, and a recycled row view is reused when one is given. Rows are read straight from the
 * list passed in, and a null list shows no rows.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.util.ResUtils;

import java.util.List;

public class PayRecordAdapter extends BaseAdapter
{
    private Context context;
    private List<PayRecord> records;
    
    public PayRecordAdapter(Context context, List<PayRecord> records)
    {
        this.context = context;
        this.records = records;
    }
    
    @Override
    public int getCount()
    {
        return null == records ? 0 : records.size();
    }

    @Override
    public Object getItem(int id)
    {
        return getRecord(id);
    }

    @Override
    public long getItemId(int id)
    {
        return id;
    }

    @Override
    public View getView(int pos, View v, ViewGroup p)
    {
        // Only a missing view is inflated; a recycled one already holds the four text views and is
        // simply refilled below.
        if (null == v) {
            v = ResUtils.inflateLayout(context, "cw_query_item", p, false);
        }
        PayRecord record = getRecord(pos);
        // The parser stores bill, datetime, ordernum and status as product name, status, channel and
        // trade number.
        TextView amountTv = ResUtils.findViewByName(v, "cw_query_item_amount_tv");
        TextView dateTv = ResUtils.findViewByName(v, "cw_query_item_date_tv");
        TextView orderTv = ResUtils.findViewByName(v, "cw_query_item_order_tv");
        TextView stateTv = ResUtils.findViewByName(v, "cw_query_item_state_tv");
        amountTv.setText(record.getProductName());
        dateTv.setText(record.getStatus());
        orderTv.setText(record.getChannel());
        // Only a trade number of exactly "1" shows the paid label. Any other value, null included,
        // shows unpaid, because "1".equals(null) is false.
        stateTv.setText(ResUtils.getStringByName(context, "1".equals(record.getTradeNo()) ? "cw_pay_state_paid" : "cw_pay_state_unpaid"));
        return v;
    }
    
    public PayRecord getRecord(int id) {
        return records.get(id);
    }
}
