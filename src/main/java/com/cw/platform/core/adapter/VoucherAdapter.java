/*
 * Adapter for the voucher list. Each row of cw_item_voucher_list shows the title, an amount line,
 * the value text, the order condition and a used or available label with its icon. The two icon
 * ids are resolved once in the constructor, while colours and strings are looked up on every bind.
 * formatLabel builds a two-colour span from a prefix and a suffix; formatAmount and
 * formatCondition are fixed uses of it.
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

public class VoucherAdapter extends BaseAdapter
{
    private Context context;
    private List<Voucher> vouchers;
    private final int availableIconId;
    private final int usedIconId;
    
    public VoucherAdapter(Context context, List<Voucher> vouchers)
    {
        this.context = context;
        this.vouchers = vouchers;
        // Resolved once here and reused for every row.
        this.availableIconId = ResUtils.getDrawableId(context, "cw_voucher_available_iv");
        this.usedIconId = ResUtils.getDrawableId(context, "cw_voucher_used");
    }
    @Override
    public int getCount()
    {
        return null == vouchers ? 0 : vouchers.size();
    }

    @Override
    public Object getItem(int pos)
    {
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
            v = ResUtils.inflateLayout(context, "cw_item_voucher_list", content, false);
        }
        Voucher voucher = getVoucher(pos);
        TextView titleTv = ResUtils.findViewByName(v, "cw_query_voucher_title_tv");
        TextView priceTv = ResUtils.findViewByName(v, "cw_query_voucher_original_price_tv");
        TextView descTv = ResUtils.findViewByName(v, "cw_query_voucher_desc_tv");
        TextView expireTv = ResUtils.findViewByName(v, "cw_query_voucher_expire_tv");
        TextView stateTv = ResUtils.findViewByName(v, "cw_query_voucher_state_tv");
        ImageView iconIv = ResUtils.findViewByName(v, "cw_query_voucher_iv");
        titleTv.setText(voucher.getTitle());
        // Type 2 shows getEndTime in the main colour followed by "%". Every other type shows "￥"
        // followed by getStartTime.
        if (2 == voucher.getType()) {
            priceTv.setText(formatLabel(voucher.getEndTime(), ResUtils.getColor(context, "cw_color_main"), "%",
                    ResUtils.getColor(context, "cw_color_text_content")));
        } else {
            priceTv.setText(formatAmount(voucher.getStartTime()));
        }
        descTv.setText(voucher.getValue());
        expireTv.setText(formatCondition(voucher.getCondition()));
        // Any nonzero state counts as used; only 0 shows as available.
        boolean used = 0 != voucher.getState();
        stateTv.setText(ResUtils.getStringByName(context, used ? "cw_voucher_used" : "cw_voucher_available"));
        iconIv.setImageResource(used ? usedIconId : availableIconId);
        return v;
    }
    
    private Spannable formatLabel(String prefix, int prefixColor, String suffix, int suffixColor) {
        // Colour ranges are set by length. For prefix "￥" and suffix "30", the first colour covers
        // indexes 0 to 1 and the second covers 1 to 3. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge from taking the colour.
        SpannableString span = new SpannableString(prefix + suffix);
        span.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(suffixColor), prefix.length(), prefix.length() + suffix.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The currency sign takes the content colour, and the amount takes the main colour.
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
