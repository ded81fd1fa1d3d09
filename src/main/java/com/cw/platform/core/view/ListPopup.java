package com.cw.platform.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cw.platform.core.adapter.PayListAdapter;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.util.ResUtils;

import java.util.List;

/**
 * Drop-down list popup anchored to a view.
 */
public class ListPopup {

    /**
     * Events for a credential list: select, remove, dismiss and prepare.
     */
    public interface Callback {
        public void onSelect(LoginCredential user);

        public void onRemove(LoginCredential user);

        public void onDismiss();
        
        public void onPrepare();
    }

    private PopupWindow popupWindow;

    private Context context;
    private View anchorView;

    /**
     * Package-private so PopupDismissListener can report the dismissal to it.
     */
    Callback callback;

    private PayListAdapter adapter;

    /**
     * The callback is passed to the adapter and is also stored here, so the rows and the popup
     * report to the same listener.
     */
    public ListPopup(final Context context, View anchorView,
                     List<LoginCredential> dataSet, final Callback callback) {
        this.context = context;
        this.anchorView = anchorView;
        this.callback = callback;

        adapter = new PayListAdapter(context, dataSet, callback);

        // Runs after adapter is assigned, so the adapter field is already set when setup runs.
        setupPopup();
    }

    public void dismiss() {
        // Throws NullPointerException if popupWindow was never assigned.
        popupWindow.dismiss();
    }

    /**
     * Layout cw_account_list holds the list cw_account_list_lv. The popup takes focus, so a touch
     * outside it closes it.
     */
    private void setupPopup() {
        View root = ResUtils.inflateLayout(context, "cw_account_list", null);
        ListView listView = ResUtils.findViewByName(root, "cw_account_list_lv");
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    public void updateItems(List<LoginCredential> dataSet) {
        adapter.setAccounts(dataSet);
        adapter.notifyDataSetChanged();
    }

    /**
     * The callback hears onPrepare first; the popup then drops down under the anchor, as wide as
     * it.
     */
    public void show() {
        if (callback != null) {
            callback.onPrepare();
        }
        popupWindow.setWidth(anchorView.getWidth());
        popupWindow.showAsDropDown(anchorView);
    }

}
