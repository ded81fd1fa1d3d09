package com.cw.platform.core.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.adapter.PayListAdapter;
import com.cw.platform.core.bean.LoginCredential;

import java.util.List;

/**
 * Drop-down list popup anchored to a view. Most method bodies are executed by the native
 * JniLib1611235744 library.
 */
public class ListPopup {

    /**
     * Events for a credential list: select, remove, dismiss and prepare.
     */
    public interface Callback2 {
        public void onSelect(LoginCredential user);

        public void onRemove(LoginCredential user);

        public void onDismiss();
        
        public void onPrepare();
    }

    private PopupWindow popupWindow;

    private Context context;
    private View anchorView;

    private Callback2 callback;

    private PayListAdapter adapter;

    /**
     * The callback is passed to the adapter and is also stored here, so the rows and the popup
     * report to the same listener.
     */
    public ListPopup(final Context context, View anchorView,
                     List<LoginCredential> dataSet, final Callback2 callback) {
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

    private void setupPopup() {
        JniLib1611235744.cV(this, 2354);
    }

    public void updateItems(List<LoginCredential> dataSet) {
        JniLib1611235744.cV(this, dataSet, 2352);
    }

    public void show() {
        JniLib1611235744.cV(this, 2353);
    }

}
