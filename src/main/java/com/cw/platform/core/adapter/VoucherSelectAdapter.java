/*
 * Adapter for choosing a voucher while paying. Rows of cw_pay_voucher_list_item show an amount
 * picked by voucher type, the title, the order condition and a selected or unselected icon. The
 * row at selectedIndex gets the selected icon, and select moves that index and redraws the list.
 * The span helpers work the same way as in VoucherAdapter, building a two-colour label from a
 * prefix and a suffix.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResUtils;

import java.util.List;

public class VoucherSelectAdapter extends BaseAdapter
{
    /**
     * A list position; any value outside the list leaves every row with the unselected icon.
     */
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
        this.selectedIndex = selected;
        this.vouchers = vouchers;
        // Both icon ids are resolved once, so each bind only chooses between them.
        this.selectedIconId = ResUtils.getDrawableId(context, "cw_pay_voucher_list_seleted_iv");
        this.unselectedIconId = ResUtils.getDrawableId(context, "cw_pay_voucher_list_unseleted_iv");
    }
    
    @Override
    public int getCount() {
        return null == vouchers ? 0 : vouchers.size();
    }

    @Override
    public Object getItem(int pos) {
        return getVoucher(pos);
    }
    
    public Voucher getVoucher(int pos) {
        return vouchers.get(pos);
    }

    @Override
    public long getItemId(int id)
    {
        return id;
    }

    @Override
    public View getView(int pos, View v, ViewGroup content)
    {
        if (null == v) {
            v = ResUtils.inflateLayout(context, "cw_pay_voucher_list_item", content, false);
        }
        Voucher voucher = getVoucher(pos);
        TextView amountTv = ResUtils.findViewByName(v, "cw_voucher_list_amount_tv");
        TextView descTv = ResUtils.findViewByName(v, "cw_voucher_list_desc_tv");
        TextView expireTv = ResUtils.findViewByName(v, "cw_voucher_list_expire_tv");
        ImageView selectedIv = ResUtils.findViewByName(v, "cw_voucher_list_selected_iv");
        // Type 1 shows "￥" followed by getStartTime, and type 2 shows getEndTime followed by "%".
        // Any other type shows the free-voucher string, so an unknown type is displayed as free.
        switch (voucher.getType()) {
            case 1:
                amountTv.setText(formatAmount(voucher.getStartTime()));
                break;
            case 2:
                amountTv.setText(formatLabel(voucher.getEndTime(), ResUtils.getColor(context, "cw_color_main"),
                        "%", ResUtils.getColor(context, "cw_color_text_content")));
                break;
            default:
                amountTv.setText(ResUtils.getStringByName(context, "cw_voucher_free"));
                break;
        }
        descTv.setText(voucher.getTitle());
        expireTv.setText(formatCondition(voucher.getCondition()));
        // Selection is compared by position, so if the list contents change, it stays on the same
        // index rather than the same voucher.
        selectedIv.setImageResource(pos == selectedIndex ? selectedIconId : unselectedIconId);
        return v;
    }
    
    /**
     * 选中指定位置的条目
     * @param pos
     */
    public void select(int pos) {
        // Redraws every row, so the old row loses its selected icon and the new one gains it.
        selectedIndex = pos;
        notifyDataSetChanged();
    }
    
    private Spannable formatLabel(String prefix, int prefixColor, String suffix, int suffixColor) {
        // For prefix "12" and suffix "%", the first colour covers indexes 0 to 2 and the second
        // covers 2 to 3. Exclusive edges keep text inserted at either end uncoloured.
        SpannableString span = new SpannableString(prefix + suffix);
        span.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(suffixColor), prefix.length(), prefix.length() + suffix.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    
    /**
     * The currency sign takes the content colour, and the amount takes the main colour, the same
     * as in VoucherAdapter.
     */
    private Spannable formatAmount(String amount) {
        return formatLabel("￥", ResUtils.getColor(context, "cw_color_text_content"), amount,
                ResUtils.getColor(context, "cw_color_main"));
    }
    
    private Spannable formatCondition(String condition) {
        // The voucher's condition: the least the order must come to.
        return formatLabel(ResUtils.getStringByName(context, "cw_voucher_condition"),
                ResUtils.getColor(context, "cw_color_text_content_light"), condition,
                ResUtils.getColor(context, "cw_color_text_content"));
    }
}
