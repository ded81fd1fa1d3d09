/*
 * Holds the float window's shared state: the ball's drawables, the current settings and the item
 * list. The manager fills these in stages, so each can be null until it is set.
 */
package com.cw.platform.core.floatwindow;

import java.util.List;

public class FloatConfig {
    private FloatDrawables drawables;
    private FloatSettings settings;
    private List<FloatItem> items;

    public FloatDrawables getDrawables() {
        return drawables;
    }

    public void setDrawables(FloatDrawables drawables) {
        this.drawables = drawables;
    }

    public FloatSettings getSettings() {
        return settings;
    }

    public void setSettings(FloatSettings settings) {
        this.settings = settings;
    }

    public List<FloatItem> getItems() {
        return items;
    }

    public void setItems(List<FloatItem> items) {
        this.items = items;
    }
}
