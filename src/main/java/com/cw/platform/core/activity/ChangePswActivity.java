package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 更改密码界面
 * 方法体按编号交由 JniLib1611235744 的本地实现执行
 */
public class ChangePswActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Bundle keys for viewType and payViewType.
     */
    private static final String VIEW_TYPE_KEY = "view_type";
    private static final String PAY_VIEW_TYPE_KEY = "pay_view_type";
    /**
     * Values of viewType. SET is 0, so a field never assigned reads as the set view.
     */
    private static final int VIEW_SET = 0;
    private static final int VIEW_CHANGE = 1;

    /**
     * Values of payViewType. Here too 0 means set, which is also the int default.
     */
    private static final int PAY_VIEW_SET = 0;
    private static final int PAY_VIEW_CHANGE = 1;
    private static final int PAY_VIEW_FORGET = 2;
    private static final int PAY_VIEW_VERIFY = 3;

    private int viewType, payViewType;

    private ImageView backButton, setPswIcon, changePswIcon;
    private TextView titleText, setPswText, changePswText;
    private RelativeLayout setPswLayout, changePswLayout;

    /**
     * The native result is cast to String here, and to BaseFragment in createFragment. It must be
     * that type or null, or the cast throws ClassCastException.
     */
    private String getSubTitle() {
        return (String) JniLib1611235744.cL(this, 127);
    }

    public static void start(Context context) {
        JniLib1611235744.cV(context, 128);
    }

    @Override
    protected String getContainerId() {
        return (String) JniLib1611235744.cL(this, 116);
    }

    @Override
    protected void initData(Bundle b) {
        JniLib1611235744.cV(this, b, 117);
    }

    private void showSetPswView() {
        JniLib1611235744.cV(this, 129);
    }

    private void showChangePswView() {
        JniLib1611235744.cV(this, 130);
    }

    private void setSetPswVisible(boolean visible) {
        JniLib1611235744.cV(this, visible, 131);
    }

    private void setChangePswVisible(boolean visible) {
        JniLib1611235744.cV(this, visible, 133);
    }

    @Override
    protected void initViews() {
        JniLib1611235744.cV(this, 119);
    }

    @Override
    protected void loadData() {
        JniLib1611235744.cV(this, 120);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 121);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 122);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 123);
    }

    /**
     * Overrides the parent's fragment display. The flags pass through unchanged under id 118.
     */
    @Override
    public void showFragment(BaseFragment f, boolean addToBackStack, boolean isFull) {
        JniLib1611235744.cV(this, f, addToBackStack, isFull, 118);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 124);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1611235744.cL(this, tag, 125);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1611235744.cL(this, 126);
    }

    private void exit() {
        JniLib1611235744.cV(this, 132);
    }
}
