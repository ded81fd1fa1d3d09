package com.cw.platform.core.facade;

import android.app.Activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Singleton holder for the reward bind and verify flow. The constructor is private, so callers get
 * it through getInstance.
 */
public class RewardManager {
    private static final String TAG;
    private static RewardManager instance;
    /**
     * This field is package-private so the dialog runnables in this package can read it as their
     * host. It must be set before any of them runs.
     */
    Activity activity;
    private String appId;
    private String rewardId;
    private String token;
    private static final int STATE_BIND;
    private static final int STATE_VERIFY;

    private RewardManager() {
    }

    private void applyBindFlag(final boolean flag) {
        JniLib1611235744.cV(this, flag, 898);
    }

    private void applyVerifyFlag(final boolean flag) {
        JniLib1611235744.cV(this, flag, 899);
    }

    public static RewardManager getInstance() {
        return (RewardManager) JniLib1611235744.cL(900);
    }

    public void bind(Activity activity, String appId, String token, String rewardCode) {
        JniLib1611235744.cV(this, activity, appId, token, rewardCode, 892);
    }

    public void verify(Activity activity, String appId, String token, String rewardCode) {
        JniLib1611235744.cV(this, activity, appId, token, rewardCode, 893);
    }

    public void requestBind() {
        JniLib1611235744.cV(this, 894);
    }

    public void requestVerify() {
        JniLib1611235744.cV(this, 895);
    }

    public void fetchReward() {
        JniLib1611235744.cV(this, 896);
    }

    public void cancelReward() {
        JniLib1611235744.cV(this, 897);
    }

    static {
        // These are assigned in a static block, so they are not compile-time constants and are not
        // inlined into callers.
        TAG = Logger.formatTag("RewardManager");
        STATE_BIND = 1;
        STATE_VERIFY = 2;
    }
}
