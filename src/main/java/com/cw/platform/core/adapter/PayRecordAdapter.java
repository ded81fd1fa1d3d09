package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayRecord;

import java.util.List;

public class PayRecordAdapter extends BaseAdapter
{
    private Context context;
    private List<PayRecord> records;
    
    public PayRecordAdapter(Context context, List<PayRecord> records)
    {
        this.context = context;
        // The caller's list is kept, not copied; changes to it show after notifyDataSetChanged.
        this.records = records;
    }
    
    @Override
    public int getCount()
    {
        return JniLib1611235744.cI(this, 10);    }

    @Override
    public Object getItem(int id)
    {
        // Same result as getRecord(id).
        return getRecord(id);
    }

    @Override
    public long getItemId(int id)
    {
        return JniLib1611235744.cJ(this, id, 11);    }

    @Override
    public View getView(int pos, View v, ViewGroup p)
    {
        return (View) JniLib1611235744.cL(this, pos, v, p, 12);    }
    
    public PayRecord getRecord(int id) {
        return (PayRecord) JniLib1611235744.cL(this, id, 13);    }
}
