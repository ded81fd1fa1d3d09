/*
 * A voucher picker dialog assembled by a builder: create copies the starting choice, the order
 * amount and the voucher list into the builder, and build inflates the layout, wires the list,
 * close and confirm views, and returns the dialog. The builder stays on as their click handler, so
 * its selectedIndex is the live choice; list taps toggle it through isSelectable, confirm reports
 * it to the listener, and close restores the starting choice.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.adapter.VoucherSelectAdapter;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.util.ResUtils;

import java.util.List;

/**
 * Voucher selection dialog.
 */
public class VoucherListDialog extends Dialog {
    /**
     * Index meaning no voucher is chosen; it can also be passed to create as the starting choice.
     */
    public static final int NONE = -1;

    public VoucherListDialog(Context context) {
        super(context);
    }

    public VoucherListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected VoucherListDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        super.show();
    }
    /**
     * selectedCache is both the initial choice and the value the close button restores; maxSelect
     * is the amount checked against each voucher's condition.
     */
    public static VoucherListDialog create(Activity activity, int maxSelect, int selectedCache,
                                           List<Voucher> vouchers, final OnVoucherSelectedListener listener) {
        VoucherListBuilder builder = new VoucherListBuilder(activity);
        builder.setSelectedIndex(selectedCache);
        builder.selectedIndexCache = selectedCache;
        builder.maxCount = maxSelect;
        builder.setVouchers(vouchers);
        builder.setListener(listener);
        return builder.build();
    }
    public interface OnVoucherSelectedListener {
        public void onSelected(int selectIndex, boolean hasNotUsedVoucher);
    }

    /**
     * Also serves as the click listener for the close and confirm views and as the item listener
     * for the list.
     */
    public static class VoucherListBuilder implements View.OnClickListener, AdapterView.OnItemClickListener {
        private Activity activity;
        private int selectedIndex;
        private List<Voucher> vouchers;
        private OnVoucherSelectedListener listener;

        private VoucherSelectAdapter adapter;

        private VoucherListDialog dialog;
        private TextView titleTv;
        private ImageView closeIv;
        private TextView confirmTv;

        /**
         * The choice held when the dialog was created, kept apart from selectedIndex so closing
         * can undo list taps.
         */
        private int selectedIndexCache;

        private int maxCount;

        public VoucherListBuilder(Activity activity) {
            this.activity = activity;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        public void setVouchers(List<Voucher> vouchers) {
            this.vouchers = vouchers;
        }

        public void setListener(OnVoucherSelectedListener listener) {
            this.listener = listener;
        }

        public void selectVoucher(int index) {
            if (!isSelectable(index)) {
                return;
            }
            // Tapping the chosen voucher again leaves the order without one.
            updateSelection(index == selectedIndex ? NONE : index);
        }

        private int indexOf(Voucher voucher) {
            return vouchers.indexOf(voucher);
        }

        /**
         * Keeps the builder field, the adapter's highlight and the title in step; titleTv exists
         * only after build, so this runs only from list taps.
         */
        private void updateSelection(int selectIndex) {
            selectedIndex = selectIndex;
            adapter.select(selectIndex);
            bindTitle(titleTv);
        }

        private boolean isSelectable(int index) {
            // A voucher can be chosen when it is unused and the order reaches its condition (maxCount
            // holds the order's amount).
            if (index < 0 || index >= vouchers.size()) {
                return false;
            }
            Voucher voucher = vouchers.get(index);
            // Example: condition "50" with maxCount 30 fails and with maxCount 60 passes, provided
            // the state is 0.
            try {
                return 0 == voucher.getState() && Integer.parseInt(voucher.getCondition()) <= maxCount;
            } catch (NumberFormatException e) {
                // A condition that is not an integer puts no limit on the amount; only the state
                // decides.
                return 0 == voucher.getState();
            }
        }

        /**
         * With NONE the title counts all vouchers, usable or not; otherwise it names the chosen
         * one, so selectedIndex must be a valid index here.
         */
        private void bindTitle(TextView titleTv) {
            if (NONE == selectedIndex) {
                titleTv.setText(ResUtils.getString(activity, "cw_has_voucher", vouchers.size()));
            } else {
                titleTv.setText(ResUtils.getString(activity, "cw_voucher_selected_tip", vouchers.get(selectedIndex).getTitle()));
            }
        }

        private void notifySelected(int selectIndex, boolean hasNotUsedVoucher) {
            if (null != listener) {
                listener.onSelected(selectIndex, hasNotUsedVoucher);
            }
        }

        /**
         * Vouchers, listener and selection must be set first; each call makes a new dialog and
         * rebinds the builder's view fields to it.
         */
        public VoucherListDialog build() {
            dialog = new VoucherListDialog(activity, ResUtils.getStyleId(activity, "cw_style_dialog"));
            View root = ResUtils.inflateLayout(activity, "cw_voucher_list_dialog", null);
            dialog.setContentView(root);
            titleTv = ResUtils.findViewByName(root, "cw_voucher_count_tip");
            closeIv = ResUtils.findViewByName(root, "cw_voucher_list_close_btn");
            confirmTv = ResUtils.findViewByName(root, "cw_voucher_list_ok_btn");
            ListView listView = ResUtils.findViewByName(root, "cw_voucher_list_lv");
            // The adapter starts by highlighting the initial choice; later changes reach it
            // through updateSelection.
            adapter = new VoucherSelectAdapter(activity, selectedIndex, vouchers);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
            closeIv.setOnClickListener(this);
            confirmTv.setOnClickListener(this);
            bindTitle(titleTv);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // The second argument is true exactly when no voucher is chosen.
            if (v == confirmTv) {
                notifySelected(selectedIndex, NONE == selectedIndex);
            } else {
                // Closing keeps the voucher that was chosen before the list opened.
                selectedIndex = selectedIndexCache;
            }
            // Both buttons close the dialog, but only confirm tells the listener.
            dialog.dismiss();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectVoucher(position);
        }
    }

}
