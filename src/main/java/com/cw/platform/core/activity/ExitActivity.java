package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 退出确认界面
 * 方法体按编号交由 JniLib1611235744 的本地实现执行
 */

public class ExitActivity extends BaseActivity {
    /**
     * Static entry point. onCreate then runs under id 183, and showExitDialog has its own id.
     */
    public static void start(Context context) {
        JniLib1611235744.cV(context, 184);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 183);
    }

    private void showExitDialog() {
        JniLib1611235744.cV(this, 185);
    }
}
