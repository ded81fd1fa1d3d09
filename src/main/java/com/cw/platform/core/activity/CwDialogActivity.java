package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 方法体按编号交由 JniLib1611235744 的本地实现执行
 */
public class CwDialogActivity extends BaseActivity {
    /**
     * Public extra keys for the title, the message and the two button labels.
     */
    public static final String TITLE_KEY = "title";
    public static final String MSG_KEY = "msg";
    public static final String LEFT_KEY = "left";
    public static final String RIGHT_KEY = "right";

    private String title, message, leftText, rightText;

    /**
     * Passes all four strings through under id 170. null values are handed on as given.
     */
    public static void start(Context context, String title, String msg, String left, String right) {
        JniLib1611235744.cV(context, title, msg, left, right, 170);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 169);
    }

    private void initContent(Bundle b) {
        JniLib1611235744.cV(this, b, 171);
    }

    private void show() {
        JniLib1611235744.cV(this, 172);
    }
}
