package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.adapter.VoucherSelectAdapter;
import com.cw.platform.core.bean.Voucher;

import java.util.List;

/**
 * Voucher selection dialog. Most method bodies are executed by the native
 * JniLib1611235744 library.
 */
public class VoucherListDialog extends Dialog {
    /**
     * Index value -1, which lies outside every list position.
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

    /**
     * show() is overridden and has no Java call to super.show().
     */
    @Override
    public void show() {
        JniLib1611235744.cV(this, 2349);
    }
    /**
     * Builds the dialog in one call from an activity, a selection limit, a cached index, the
     * voucher list and a listener.
     */
    public static VoucherListDialog create(Activity activity, int maxSelect, int selectedCache,
                                           List<Voucher> vouchers, final OnVoucherSelectedListener listener) {
        return (VoucherListDialog) JniLib1611235744.cL(activity, maxSelect, selectedCache, vouchers, listener, 2350);
    }
    public interface OnVoucherSelectedListener {
        /**
         * Receives the chosen index together with a flag for whether a voucher was left unused.
         */
        public void onSelected(int selectIndex, boolean hasNotUsedVoucher);
    }

    /**
     * The builder is also the click and item-click listener for the dialog it builds.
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
         * Kept apart from selectedIndex, so the two values can differ.
         */
        private int selectedIndexCache;

        private int maxCount;

        /**
         * Only the activity is set here. selectedIndex, selectedIndexCache and maxCount start at
         * 0, not at NONE, until they are set.
         */
        public VoucherListBuilder(Activity activity) {
            this.activity = activity;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        /**
         * Stores the caller's list reference, so later changes to that list are seen here.
         */
        public void setVouchers(List<Voucher> vouchers) {
            this.vouchers = vouchers;
        }

        public void setListener(OnVoucherSelectedListener listener) {
            this.listener = listener;
        }

        public void selectVoucher(int index) {
            JniLib1611235744.cV(this, index, 2340);
        }

        private int indexOf(Voucher voucher) {
            return JniLib1611235744.cI(this, voucher, 2344);
        }

        private void updateSelection(int selectIndex) {
            JniLib1611235744.cV(this, selectIndex, 2345);
        }

        private boolean isSelectable(int index) {
            return JniLib1611235744.cZ(this, index, 2346);
        }

        private void bindTitle(TextView titleTv) {
            JniLib1611235744.cV(this, titleTv, 2347);
        }

        private void notifySelected(int selectIndex, boolean hasNotUsedVoucher) {
            JniLib1611235744.cV(this, selectIndex, hasNotUsedVoucher, 2348);
        }

        public VoucherListDialog build() {
            return (VoucherListDialog) JniLib1611235744.cL(this, 2341);
        }

        @Override
        public void onClick(View v) {
            JniLib1611235744.cV(this, v, 2342);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position is the row index in the AdapterView. It is not checked against the voucher
            // list here.
            JniLib1611235744.cV(this, parent, view, position, id, 2343);
        }
    }

}
