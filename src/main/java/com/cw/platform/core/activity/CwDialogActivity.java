/*
 * start carries four strings as extras, and onCreate reads them and shows one full dialog. The
 * dialog's buttons, $1 and $2, finish the screen with RESULT_OK or RESULT_CANCELED. Nothing is
 * saved on recreation; the strings are read again from the launch intent.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A dialog on a screen of its own, with a title, a message and two buttons.
 */
public class CwDialogActivity extends BaseActivity {
    public static final String TITLE_KEY = "title";
    public static final String MSG_KEY = "msg";
    public static final String LEFT_KEY = "left";
    public static final String RIGHT_KEY = "right";

    private String title, message, leftText, rightText;

    /**
     * Passes all four strings through as extras. null values are handed on as given.
     */
    public static void start(Context context, String title, String msg, String left, String right) {
        Intent intent = new Intent(context, CwDialogActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(MSG_KEY, msg);
        intent.putExtra(LEFT_KEY, left);
        intent.putExtra(RIGHT_KEY, right);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(getIntent().getExtras());
        show();
    }

    private void initContent(Bundle b) {
        // Without extras, all four strings stay null and the dialog is shown with them as they
        // are.
        if (null == b) {
            return;
        }
        title = b.getString(TITLE_KEY);
        message = b.getString(MSG_KEY);
        leftText = b.getString(LEFT_KEY);
        rightText = b.getString(RIGHT_KEY);
    }

    private void show() {
        showFullDialog(title, message, leftText, new CwDialogActivity$1(this), rightText, new CwDialogActivity$2(this));
    }
}
