package com.cw.platform.core.facade;

import android.app.Activity;
import android.text.TextUtils;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.RewardClaim;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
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

    /**
     * The bind reward is claimed on the server; flag tells the success dialog whether the phone
     * binding is new to this device.
     */
    private void applyBindFlag(final boolean flag) {
        SdkApi.submitRecord(activity, new RewardClaim(STATE_BIND, appId, token, rewardId), new RewardManager$1(this, flag));
    }

    /**
     * The verify reward is claimed on the server; flag tells the success dialog whether the
     * verification is new to this device.
     */
    private void applyVerifyFlag(final boolean flag) {
        SdkApi.submitRecord(activity, new RewardClaim(STATE_VERIFY, appId, token, rewardId), new RewardManager$2(this, flag));
    }

    public static RewardManager getInstance() {
        if (null == instance) {
            instance = new RewardManager();
        }
        return instance;
    }

    public void bind(Activity activity, String appId, String token, String rewardCode) {
        Logger.writeInfo(TAG, "bind reward %s", rewardCode);
        this.activity = activity;
        this.appId = appId;
        this.token = token;
        this.rewardId = rewardCode;
        requestBind();
    }

    public void verify(Activity activity, String appId, String token, String rewardCode) {
        Logger.writeInfo(TAG, "verify reward %s", rewardCode);
        this.activity = activity;
        this.appId = appId;
        this.token = token;
        this.rewardId = rewardCode;
        requestVerify();
    }

    /**
     * The server decides whether the account is bound; a phone this device has not seen on the
     * account yet makes it a first bind.
     */
    public void requestBind() {
        UserData user = DataManager.getInstance().getUserData(activity);
        applyBindFlag(null == user || TextUtils.isEmpty(user.getPhone()));
    }

    /**
     * The server decides whether the account is verified; a verification this device has not
     * seen yet makes it a first one.
     */
    public void requestVerify() {
        UserData user = DataManager.getInstance().getUserData(activity);
        applyVerifyFlag(null == user || !user.isAuthenticated());
    }

    /**
     * The reward has gone to the game: its code is spent, so nothing claims it twice.
     */
    public void fetchReward() {
        Logger.writeInfo(TAG, "reward %s fetched", rewardId);
        rewardId = null;
    }

    /**
     * The player has read why the claim failed: nothing of the check is kept.
     */
    public void cancelReward() {
        activity = null;
        appId = null;
        token = null;
        rewardId = null;
    }

    static {
        // These are assigned in a static block, so they are not compile-time constants and are not
        // inlined into callers.
        TAG = Logger.formatTag("RewardManager");
        STATE_BIND = 1;
        STATE_VERIFY = 2;
    }
}
