/*
 * Switches for the float window: whether it may show, whether the ball tucks itself away, and
 * which item ids are marked.
 */
package com.cw.platform.core.floatwindow;

import java.util.ArrayList;
import java.util.List;

public class FloatSettings {
    private boolean enabled;
    private boolean autoHide;
    /**
     * Null or empty means no item is marked; otherwise FloatView marks only the items whose id is
     * listed.
     */
    private ArrayList<Integer> enabledItemIds;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAutoHide() {
        return autoHide;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public List<Integer> getEnabledItemIds() {
        return enabledItemIds;
    }

    public void setEnabledItemIds(ArrayList<Integer> enabledItemIds) {
        this.enabledItemIds = enabledItemIds;
    }

    @Override
    public String toString() {
        return "FloatSettings{enabled=" + enabled + ", autoHide=" + autoHide + ", enabledItemIds=" + enabledItemIds + "}";
    }
}
