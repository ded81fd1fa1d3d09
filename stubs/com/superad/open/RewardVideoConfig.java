package com.superad.open;

/** Stand-in for the ad SDK's reward video request (see SuperAdSdk). */
public class RewardVideoConfig {
    final String key;
    final String openId;
    final boolean showWhenLoaded;

    private RewardVideoConfig(Builder builder) {
        key = builder.key;
        openId = builder.openId;
        showWhenLoaded = builder.showWhenLoaded;
    }

    public static class Builder {
        private String key;
        private String openId;
        private boolean showWhenLoaded;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setShowWhenLoaded(boolean showWhenLoaded) {
            this.showWhenLoaded = showWhenLoaded;
            return this;
        }

        public RewardVideoConfig build() {
            return new RewardVideoConfig(this);
        }
    }
}
