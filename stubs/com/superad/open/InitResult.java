package com.superad.open;

/** Stand-in for the ad SDK's init result (see SuperAdSdk). */
public class InitResult {
    private final boolean landscape;

    InitResult(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public String toString() {
        return "InitResult{landscape=" + landscape + "}";
    }
}
