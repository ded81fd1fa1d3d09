/*
 * Adapter for the pay-method picker. The constructor filters the given PayType list by getStatus,
 * keeping only the codes listed in fillItems. Each kept code is paired with the names of its
 * selected and normal logos, stored under that code. Unknown codes are dropped, so positions here
 * may differ from positions in the input. getView draws the row at selectedIndex with its selected
 * logo and selected state, and select moves that index and redraws.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @类说明：支付方式列表适配器
 *
 */
public class PayTypeAdapter extends BaseAdapter
{
    private Context context;
    private List<PayType> payTypes;
    private SparseArray<LogoPair> logos;
    /**
     * A position in the filtered payTypes, not in the input list; a value outside that range
     * leaves every row unselected.
     */
    private int selectedIndex;

    @Override
    public Object getItem(int pos)
    {
        return getPayType(pos);
    }

    public PayTypeAdapter(Context context, boolean clearLog, List<PayType> list, int selected) {
        this.context = context;
        this.selectedIndex = selected;
        fillItems(list, clearLog);
    }

    /**
     * 按支付类型填充列表及对应的选中/未选中图标，未知类型跳过
     */
    private void fillItems(List<PayType> list, boolean clearLog) {
        // Both collections are always created, so getCount and getView work even when the input is
        // null or empty.
        payTypes = new ArrayList<PayType>();
        logos = new SparseArray<LogoPair>();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (PayType type : list) {
            // Codes 1 and 21 share one logo pair, as do 34, 36 and 38. The map is keyed by code,
            // so a repeated code just puts an equal pair again.
            switch (type.getStatus()) {
                case 1:
                case 21:
                    payTypes.add(type);
                    logos.put(type.getStatus(), new LogoPair("cw_paytype_logo_alipay_selected", "cw_paytype_logo_alipay_nomal"));
                    break;
                case 34:
                case 36:
                case 38:
                    payTypes.add(type);
                    logos.put(type.getStatus(), new LogoPair("cw_paytype_logo_weixin_selected", "cw_paytype_logo_weixin_normal"));
                    break;
                case 2:
                    payTypes.add(type);
                    logos.put(type.getStatus(), new LogoPair("cw_paytype_logo_tenpay_selected", "cw_paytype_logo_tenpay_normal"));
                    break;
                case 35:
                    payTypes.add(type);
                    logos.put(type.getStatus(), new LogoPair("cw_paytype_logo_unionpay_selected", "cw_paytype_logo_unionpay_nomal"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getCount()
    {
        return payTypes.size();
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
            v = ResUtils.inflateLayout(context, "cw_pay_type_list_item", content, false);
        }
        PayType type = payTypes.get(pos);
        // Not null here, because every type kept in payTypes had a pair put under its code.
        LogoPair logo = logos.get(type.getStatus());
        ImageView logoIv = ResUtils.findViewByName(v, "cw_pay_type_logo_iv");
        TextView nameTv = ResUtils.findViewByName(v, "cw_pay_type_name_tv");
        // Drawable names are resolved on each bind. For example, with selectedIndex 0, row 0 gets
        // the selected logo and every other row gets the normal one.
        logoIv.setImageResource(ResUtils.getDrawableId(context, pos == selectedIndex ? logo.selectedLogo : logo.normalLogo));
        nameTv.setText(type.getName());
        v.setSelected(pos == selectedIndex);
        return v;
    }

    /**
     * 获取支付方式
     *
     * @param pos   支付索引
     * @return      支付方式
     */
    public PayType getPayType(int pos) {
        // An index outside the list falls back to the first pay type.
        if (pos < 0 || pos >= payTypes.size()) {
            // Also serves getItem. With no pay types it returns null; for example, pos -1 on a
            // two-entry list returns entry 0.
            return payTypes.isEmpty() ? null : payTypes.get(0);
        }
        return payTypes.get(pos);
    }

    /**
     * 选中支付方式
     *
     * @param pos   支付索引
     */
    public void select(int pos) {
        // No range check is made; a position outside the list means no row is drawn as selected.
        selectedIndex = pos;
        notifyDataSetChanged();
    }

    private static class LogoPair
    {
        String selectedLogo;
        String normalLogo;
        /**
         * Holds drawable resource names, which are resolved to ids only when a row is drawn.
         */
        LogoPair(String selectedLogo, String normalLogo) {
            this.selectedLogo = selectedLogo;
            this.normalLogo = normalLogo;
        }
    }

}
