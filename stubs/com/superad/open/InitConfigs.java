package com.superad.open;

/** Stand-in for the ad SDK's init settings (see SuperAdSdk). */
public class InitConfigs {
    final boolean landscape;

    private InitConfigs(Builder builder) {
        landscape = builder.landscape;
    }

    public static class Builder {
        private boolean landscape;

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public InitConfigs build() {
            return new InitConfigs(this);
        }
    }
}
