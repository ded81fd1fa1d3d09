/*
 * Receives the loaded float resources. It replaces the manager's settings, appends the items whose
 * ids the manager lacks, marks the load done and, for an activity context, shows the window there.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.open.SimpleCallback;

class FloatManager$2 implements SimpleCallback {
    final FloatManager manager;
    final Context context;

    FloatManager$2(FloatManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void callback(Object obj) {
        handleResult((FloatResult) obj);
    }

    public void handleResult(FloatResult result) {
        manager.config.setSettings(result.getSettings());
        // A reload never replaces an item already held; an existing id keeps its old name and
        // logo.
        for (FloatItem item : result.getItems()) {
            if (!manager.hasItem(item.getItemId())) {
                manager.config.getItems().add(item);
            }
        }
        manager.loaded = true;
        if (context instanceof Activity) {
            manager.showOnActivity((Activity) context);
        }
    }
}
