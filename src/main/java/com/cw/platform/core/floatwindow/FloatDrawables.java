/*
 * Holds the ball's images for each display state. FloatManager fills the icon, mark and close
 * pairs from asset files. applyDisplayState picks one of them: icon for the whole ball, mark for
 * the ball tucked left and close for the ball tucked right. Each pair has a plain variant and a
 * Pressed variant, which is drawn while any item is selected.
 */
package com.cw.platform.core.floatwindow;

import android.graphics.drawable.Drawable;

public class FloatDrawables {
    private Drawable bgNormal;
    private Drawable bgPressed;
    private Drawable iconNormal;
    private Drawable iconPressed;
    /**
     * The ball tucked into the left edge, plain and with the red mark.
     */
    private Drawable markNormal;
    private Drawable markPressed;
    /**
     * The ball tucked into the right edge, plain and with the red mark.
     */
    private Drawable closeNormal;
    private Drawable closePressed;
    private Drawable extraIcon;

    public Drawable getBgNormal() {
        return bgNormal;
    }

    public void setBgNormal(Drawable bgNormal) {
        this.bgNormal = bgNormal;
    }

    public Drawable getBgPressed() {
        return bgPressed;
    }

    public void setBgPressed(Drawable bgPressed) {
        this.bgPressed = bgPressed;
    }

    public Drawable getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(Drawable iconNormal) {
        this.iconNormal = iconNormal;
    }

    public Drawable getIconPressed() {
        return iconPressed;
    }

    public void setIconPressed(Drawable iconPressed) {
        this.iconPressed = iconPressed;
    }

    public Drawable getMarkNormal() {
        return markNormal;
    }

    public void setMarkNormal(Drawable markNormal) {
        this.markNormal = markNormal;
    }

    public Drawable getMarkPressed() {
        return markPressed;
    }

    public void setMarkPressed(Drawable markPressed) {
        this.markPressed = markPressed;
    }

    public Drawable getCloseNormal() {
        return closeNormal;
    }

    public void setCloseNormal(Drawable closeNormal) {
        this.closeNormal = closeNormal;
    }

    public Drawable getClosePressed() {
        return closePressed;
    }

    public void setClosePressed(Drawable closePressed) {
        this.closePressed = closePressed;
    }

    public Drawable getExtraIcon() {
        return extraIcon;
    }

    public void setExtraIcon(Drawable extraIcon) {
        this.extraIcon = extraIcon;
    }
}
