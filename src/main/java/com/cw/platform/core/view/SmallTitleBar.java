package com.cw.platform.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Title bar with left, center and right items. Most method bodies are executed by the native
 * JniLib1611235744 library.
 */
public class SmallTitleBar extends LinearLayout implements View.OnClickListener{
    /**
     * Both icon views are handed out as-is by their getters, so callers can change them directly.
     */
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



    /**
     * Chains to the three-argument constructor with null attrs and a defStyleAttr of 0.
     */
    public SmallTitleBar(Context context) {
        this(context,null);
    }

    public SmallTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews(){
        JniLib1611235744.cV(this, 2339);
    }

    /**
     * The listener given here is the one that receives onLeftClick and onRightClick.
     */
    public void attach(Activity activity, OnTitleBarActionListener listener){
        JniLib1611235744.cV(this, activity, listener, 2324);
    }

    /**
     * Every setter returns a SmallTitleBar so calls can be chained, for example
     * setLeftText("Back").setRightIconVisible(false).
     */
    public SmallTitleBar setLeftIconVisible(boolean visibility){
        return (SmallTitleBar) JniLib1611235744.cL(this, visibility, 2325);
    }

    public SmallTitleBar setLeftTextVisible(boolean visibility){
        return (SmallTitleBar) JniLib1611235744.cL(this, visibility, 2326);
    }

    public SmallTitleBar setCenterTextVisible(boolean visibility){
        return (SmallTitleBar) JniLib1611235744.cL(this, visibility, 2327);
    }

    public SmallTitleBar setRightIconVisible(boolean visibility){
        return (SmallTitleBar) JniLib1611235744.cL(this, visibility, 2328);
    }

    public SmallTitleBar setRightTextVisible(boolean visibility){
        return (SmallTitleBar) JniLib1611235744.cL(this, visibility, 2329);
    }

    public SmallTitleBar setBottomLineVisible(boolean visibility){
        return (SmallTitleBar) JniLib1611235744.cL(this, visibility, 2330);
    }

    public SmallTitleBar setLeftText(String text){
        return (SmallTitleBar) JniLib1611235744.cL(this, text, 2331);
    }

    public SmallTitleBar setCenterText(String text){
        return (SmallTitleBar) JniLib1611235744.cL(this, text, 2332);
    }

    public SmallTitleBar setRightText(String text){
        return (SmallTitleBar) JniLib1611235744.cL(this, text, 2333);
    }

    /**
     * Icons are chosen by a name string, not by a resource id.
     */
    public SmallTitleBar setLeftIconName(String name) {
        return (SmallTitleBar) JniLib1611235744.cL(this, name, 2334);
    }

    public SmallTitleBar setRightIconName(String name) {
        return (SmallTitleBar) JniLib1611235744.cL(this, name, 2335);
    }

    /**
     * Protected so a subclass can name a different layout.
     */
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 2336);
    }

    public SmallTitleBar reset(){
        return (SmallTitleBar) JniLib1611235744.cL(this, 2337);
    }

    /**
     * The bar itself is the click listener for its child views.
     */
    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 2338);
    }

    /**
     * Only left and right taps have callbacks; the center text has none.
     */
    public interface OnTitleBarActionListener {
        void onLeftClick();
        void onRightClick();
    }
}
