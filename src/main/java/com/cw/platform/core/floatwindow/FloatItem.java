/*
 * One entry of the bar: its id, label, logo and a selected flag. The flag draws the red mark on
 * the entry and, when any item has it, on the ball; FloatView recomputes it from the settings'
 * enabled ids.
 */
package com.cw.platform.core.floatwindow;

import android.graphics.drawable.Drawable;

public class FloatItem {
    /**
     * Ids of the bar's entries, in their order on the bar.
     */
    public static final int ID_ACCOUNT = 0;
    public static final int ID_MSG = 1;
    public static final int ID_GIFT = 2;
    public static final int ID_VOUCHER = 3;
    public static final int ID_HELP = 4;

    /**
     * The id keys FloatBar's holders and the manager's de-duplication when loaded items are
     * merged; id 0 also gets the narrower bar margin.
     */
    private int itemId;
    private String name;
    private boolean selected;
    private Drawable logo;

    public FloatItem(int itemId, String name, boolean selected, Drawable logo) {
        this.itemId = itemId;
        this.name = name;
        this.selected = selected;
        this.logo = logo;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        return "FloatItem{itemId=" + itemId + ", name=" + name + ", selected=" + selected + "}";
    }
}
