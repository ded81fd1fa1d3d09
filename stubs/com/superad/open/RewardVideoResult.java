package com.superad.open;

/** Stand-in for the ad SDK's finished-play result (see SuperAdSdk). */
public class RewardVideoResult {
    private final String key;
    private final String openId;

    RewardVideoResult(String key, String openId) {
        this.key = key;
        this.openId = openId;
    }

    @Override
    public String toString() {
        return "RewardVideoResult{key=" + key + ", openId=" + openId + "}";
    }
}
