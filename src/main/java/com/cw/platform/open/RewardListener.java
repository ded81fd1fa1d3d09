/*
 * Reward-check callback; onFail gets a message, onCompleted nothing.
 */
package com.cw.platform.open;

public interface RewardListener {
    void onCompleted();

    void onFail(String msg);
}
