/*
 * A horizontal bar that builds its children from a named layout only when attach is called, then
 * offers chainable setters for the text, icon and visibility of a left, center and right slot.
 * attach stores the listener and inflates once; every setter works on the child views, so it must
 * come after attach. Taps on either left view or either right view reach one onClick, which turns
 * them into onLeftClick or onRightClick on the stored listener; the center text takes no taps.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;

/**
 * Title bar with left, center and right items.
 */
public class SmallTitleBar extends LinearLayout implements View.OnClickListener{
    private ImageView leftIv, rightIv;

    public ImageView getLeftIv() {
        return leftIv;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    private TextView leftTv, centerTv, rightTv;

    public ImageView getRightIv() {
        return rightIv;
    }

    public TextView getCenterTv() {
        return centerTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    private Activity activity;
    private OnTitleBarActionListener listener;



    public SmallTitleBar(Context context) {
        this(context,null);
    }

    public SmallTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the bar's layout into itself once; the icons and the side texts report taps here.
     */
    private void initViews(){
        // centerTv doubles as the already-inflated flag, so a second attach only swaps the
        // activity and listener and does not add a second copy of the layout.
        if (centerTv != null) {
            return;
        }
        // The layout named by getLayoutResName is added as children of this bar; all five ids
        // below are expected in it, since each found view gets a listener here or a setter call
        // later.
        ResUtils.inflateLayout(getContext(), getLayoutResName(), this);
        leftIv = ResUtils.findViewByName(this, "cw_title_bar_left_iv");
        leftTv = ResUtils.findViewByName(this, "cw_title_bar_left_tv");
        centerTv = ResUtils.findViewByName(this, "cw_title_bar_center_tv");
        rightIv = ResUtils.findViewByName(this, "cw_title_bar_right_iv");
        rightTv = ResUtils.findViewByName(this, "cw_title_bar_right_tv");
        leftIv.setOnClickListener(this);
        leftTv.setOnClickListener(this);
        rightIv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    /**
     * Call before any setter, because until then the five child fields are null. The listener may
     * be null, in which case taps are ignored.
     */
    public void attach(Activity activity, OnTitleBarActionListener listener){
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    /**
     * Hidden views use GONE, so they give up their space in the row rather than leaving a gap.
     */
    public SmallTitleBar setLeftIconVisible(boolean visibility){
        leftIv.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public SmallTitleBar setLeftTextVisible(boolean visibility){
        leftTv.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public SmallTitleBar setCenterTextVisible(boolean visibility){
        centerTv.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public SmallTitleBar setRightIconVisible(boolean visibility){
        rightIv.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public SmallTitleBar setRightTextVisible(boolean visibility){
        rightTv.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    /**
     * The line is looked up by name on each call rather than kept in a field.
     */
    public SmallTitleBar setBottomLineVisible(boolean visibility){
        ResUtils.findViewByName(this, "cw_title_bar_line").setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public SmallTitleBar setLeftText(String text){
        leftTv.setText(text);
        return this;
    }

    public SmallTitleBar setCenterText(String text){
        centerTv.setText(text);
        return this;
    }

    public SmallTitleBar setRightText(String text){
        rightTv.setText(text);
        return this;
    }

    public SmallTitleBar setLeftIconName(String name) {
        leftIv.setImageResource(ResUtils.getDrawableId(getContext(), name));
        return this;
    }

    public SmallTitleBar setRightIconName(String name) {
        rightIv.setImageResource(ResUtils.getDrawableId(getContext(), name));
        return this;
    }

    /**
     * Subclasses may return another layout name; it needs the same ids as this one.
     */
    protected String getLayoutResName() {
        return "cw_small_title_bar";
    }

    /**
     * Clears the texts and hides everything but the center text.
     */
    public SmallTitleBar reset(){
        // Each setter returns this, so the chain runs in order on one bar; like the setters, it
        // needs attach to have run first.
        return setLeftText(null).setCenterText(null).setRightText(null)
                .setLeftIconVisible(false).setLeftTextVisible(false).setCenterTextVisible(true)
                .setRightIconVisible(false).setRightTextVisible(false).setBottomLineVisible(false);
    }

    @Override
    public void onClick(View v) {
        // Taps before attach, or with a null listener, do nothing.
        if (listener == null) {
            return;
        }
        // Icon and text on the same side share one callback, matched by identity.
        if (v == leftIv || v == leftTv) {
            listener.onLeftClick();
        } else if (v == rightIv || v == rightTv) {
            listener.onRightClick();
        }
    }

    public interface OnTitleBarActionListener {
        void onLeftClick();
        void onRightClick();
    }
}
