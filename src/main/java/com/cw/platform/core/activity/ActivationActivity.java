package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

public class ActivationActivity extends BaseActivity implements TextWatcher, View.OnClickListener
{
    /**
     * Each key names the like-named text field below.
     */
    private static final String TIPS_KEY = "Tips";
    private static final String FIRST_TITLE_KEY = "FirstTitle";
    private static final String FIRST_CONTENT_KEY = "FirstContent";
    private static final String SECOND_TITLE_KEY = "SecondTitle";
    private static final String SECOND_CONTENT_KEY = "SecondContent";

    private TextView tipsLayout;
    private View firstPanel;
    private View secondPanel;
    private String firstTitle;
    private String firstContent;
    private String secondTitle;
    private String secondContent;
    private String tips;

    private EditText codeInput;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleView;
    private TextView contentView;
    private TextView tipsView;
    private TextView hintView;

    /**
     * Static entry point taking all five texts at once, in this order: tips, first title, first
     * content, second title, second content.
     */
    public static void start2(Context context, String tips, String title1, String content1, String title2, String content2) {
        JniLib1611235744.cV(context, tips, title1, content1, title2, content2, 38);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        JniLib1611235744.cV(this, savedInstanceState, 35);
    }

    @Override
    protected void onSaveInstanceState(Bundle out)
    {
        JniLib1611235744.cV(this, out, 36);
    }

    private void initState(Bundle savedState) {
        JniLib1611235744.cV(this, savedState, 39);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 41);
    }

    private void initData() {
        JniLib1611235744.cV(this, 43);
    }

    private void initListeners() {
        JniLib1611235744.cV(this, 42);
    }

    private boolean checkInput(boolean uiHint) {
        return JniLib1611235744.cZ(this, uiHint, 40);
    }

    private void updateSubmitState() {
        JniLib1611235744.cV(this, 44);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        JniLib1611235744.cV(this, s, start, count, after, 32);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        JniLib1611235744.cV(this, s, start, before, count, 37);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Runs after every edit, so the submit state always follows the current input.
        updateSubmitState();
    }

    @Override
    public void onClick(View v)
    {
        JniLib1611235744.cV(this, v, 34);
    }

    @Override
    public void onBackPressed()
    {
        JniLib1611235744.cV(this, 33);
    }

}
