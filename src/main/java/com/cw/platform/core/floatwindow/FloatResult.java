/*
 * Carries what one resource load returns, the items and the settings, to FloatManager$2. That
 * callback adopts the settings and merges the items by id.
 */
package com.cw.platform.core.floatwindow;

import java.util.List;

public class FloatResult {
    private List<FloatItem> items;
    private FloatSettings settings;

    public FloatResult(List<FloatItem> items, FloatSettings settings) {
        this.items = items;
        this.settings = settings;
    }

    public List<FloatItem> getItems() {
        return items;
    }

    public void setItems(List<FloatItem> items) {
        this.items = items;
    }

    public FloatSettings getSettings() {
        return settings;
    }

    public void setSettings(FloatSettings settings) {
        this.settings = settings;
    }
}
