package com.cw.platform.core.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResUtils;

import java.util.List;

public class VoucherAdapter extends BaseAdapter
{
    private Context context;
    private List<Voucher> vouchers;
    private final int availableIconId;
    private final int usedIconId;
    
    public VoucherAdapter(Context context, List<Voucher> vouchers)
    {
        this.context = context;
        // Kept by reference, not copied.
        this.vouchers = vouchers;
        // Both icon ids are looked up once here and are final, so every row of this adapter uses
        // the same pair.
        this.availableIconId = ResUtils.getLayoutId(context, "cw_voucher_available_iv");
        this.usedIconId = ResUtils.getLayoutId(context, "cw_voucher_used");
    }
    @Override
    public int getCount()
    {
        return JniLib1611235744.cI(this, 14);    }

    @Override
    public Object getItem(int pos)
    {
        // Same result as getVoucher(pos).
        return getVoucher(pos);
    }
    
    public Voucher getVoucher(int pos) {
        return (Voucher) JniLib1611235744.cL(this, pos, 17);    }

    @Override
    public long getItemId(int id)
    {
        return JniLib1611235744.cJ(this, id, 15);    }
    
    @Override
    public View getView(int pos, View v, ViewGroup content)
    {
        return (View) JniLib1611235744.cL(this, pos, v, content, 16);
    }
    
    private Spannable formatLabel(String text, int color, String text2, int color2) {
        return (Spannable) JniLib1611235744.cL(this, text, color, text2, color2, 18);    }

    private Spannable formatAmount(String amount) {
        return (Spannable) JniLib1611235744.cL(this, amount, 19);    }

    private Spannable formatDate(String dateStr) {
        return (Spannable) JniLib1611235744.cL(this, dateStr, 20);    }
}
