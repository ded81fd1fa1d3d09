package com.superad.open;

/** Stand-in for the ad SDK's reward video listener (see SuperAdSdk). */
public interface RewardVideoListener {
    void onLoaded();

    void onLoadFailed(String msg);

    void onPlayFinished(RewardVideoResult result);

    void onPlayFailed(String msg);

    void onSkipped();
}
