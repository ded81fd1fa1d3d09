package com.cw.platform.core.floatwindow;

import android.app.Activity;

import com.cw.platform.core.data.Constants;

/**
 * Builds a new FloatView from the current config and stores it on the manager before createView is
 * called.
 */
class FloatManager$3 implements Runnable {
    final FloatManager manager;
    final Activity activity;

    FloatManager$3(FloatManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        synchronized (manager) {
            // Only the request still waiting makes a view: a hide or another activity came since.
            if (manager.pending != activity) {
                return;
            }
            manager.pending = null;
            makeView();
        }
    }

    private void makeView() {
        // The view keeps the settings object it is given here. A later config.setSettings does not
        // reach it, and hidden is only a snapshot.
        manager.floatView = new FloatView(activity, manager.config.getDrawables(), manager.config.getSettings(), manager.config.getItems(), manager.hidden, new FloatView.FloatViewListener() {
            @Override
            public void onStateChange(int state) {
                // A view that comes back from being hidden by the user clears the flag, so the
                // next view starts shown.
                manager.setHidden(state == Constants.FloatSettings.STATE_HIDDEN);
            }

            @Override
            public void onHidden() {
                // Kept on the manager, so a view built later (another activity, a resume) starts
                // hidden too.
                manager.setHidden(true);
            }
        });
        manager.createView();
    }
}
