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

public class VoucherSelectAdapter extends BaseAdapter
{
    private int selectedIndex;
    private Context context;
    private List<Voucher> vouchers;
    /** 选中时ICON*/
    private int selectedIconId;
    /** 未选中时ICON*/
    private int unselectedIconId;
    
    public VoucherSelectAdapter(Context context, int selected, List<Voucher> vouchers)
    {
        this.context = context;
        // Stored as given; it is not range-checked against the size of vouchers.
        this.selectedIndex = selected;
        this.vouchers = vouchers;
        // Icon ids are resolved once per adapter; unlike VoucherAdapter they are not final and can
        // be reassigned inside this class.
        this.selectedIconId = ResUtils.getLayoutId(context, "cw_pay_voucher_list_seleted_iv");
        this.unselectedIconId = ResUtils.getLayoutId(context, "cw_pay_voucher_list_unseleted_iv");
    }
    
    @Override
    public int getCount() {
        return JniLib1611235744.cI(this, 21);    }

    @Override
    public Object getItem(int pos) {
        // Same result as getVoucher(pos).
        return getVoucher(pos);
    }
    
    public Voucher getVoucher(int pos) {
        return (Voucher) JniLib1611235744.cL(this, pos, 25);    }

    @Override
    public long getItemId(int id)
    {
        return JniLib1611235744.cJ(this, id, 22);    }

    @Override
    public View getView(int pos, View v, ViewGroup content)
    {
        return (View) JniLib1611235744.cL(this, pos, v, content, 23);    }
    
    /**
     * 选中指定位置的条目
     * @param pos
     */
    public void select(int pos) {
        JniLib1611235744.cV(this, pos, 24);    }
    
    private Spannable formatLabel(String text, int color, String text2, int color2) {
        return (Spannable) JniLib1611235744.cL(this, text, color, text2, color2, 26);    }
    
    private Spannable formatAmount(String amount) {
        return (Spannable) JniLib1611235744.cL(this, amount, 27);    }
    
    private Spannable formatDate(String dateStr) {
        return (Spannable) JniLib1611235744.cL(this, dateStr, 28);    }
}
