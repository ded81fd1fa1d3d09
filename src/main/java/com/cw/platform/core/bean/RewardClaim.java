/*
 * Immutable: all four fields are final and set once in the constructor, with no setters and no
 * checks, so null strings pass through unchanged.
 */
package com.cw.platform.core.bean;

/**
 * A reward claim that SdkApi.submitRecord sends (AccountApi.claimReward sends one too): the kind
 * of reward (RewardManager's bind or verify state) with the three values the game passed to the
 * reward check, kept in the order the game gave them.
 */
public class RewardClaim {
    private final int type;
    private final String appId;
    private final String token;
    private final String rewardId;

    /**
     * appId, token and rewardId are all strings, so passing them in the wrong order still compiles
     * and is stored as given.
     */
    public RewardClaim(int type, String appId, String token, String rewardId) {
        this.type = type;
        this.appId = appId;
        this.token = token;
        this.rewardId = rewardId;
    }

    public int getType() {
        return type;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public String getRewardId() {
        return rewardId;
    }
}
