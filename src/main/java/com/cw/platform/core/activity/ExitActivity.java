package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 退出确认界面
 */

public class ExitActivity extends BaseActivity {
    /**
     * Static entry point. onCreate then shows the exit dialog.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExitActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showExitDialog();
    }

    private void showExitDialog() {
        // The first button confirms the exit, the second stays in the game.
        showFullDialog(getString("cw_exit_tip"), getString("cw_exit_game_tip"),
                getString("cw_exit_game"), new ExitActivity$1(this),
                getString("cw_cancel"), new ExitActivity$2(this));
    }
}
