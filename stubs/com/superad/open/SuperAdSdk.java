package com.superad.open;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the reward-video ad SDK; no ad network is reached. Init succeeds; a load for a key
 * makes that key loaded (after init only); showing a loaded key plays it to the end and uses it
 * up, showing any other key fails.
 */
public class SuperAdSdk {
    private static final SuperAdSdk INSTANCE = new SuperAdSdk();

    private final Set<String> loaded = new HashSet<String>();
    private boolean initialized;

    public static SuperAdSdk getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
    }

    public void init(Activity activity, InitConfigs configs, Callback<InitResult> callback) {
        initialized = true;
        System.out.println("SuperAdSdk init landscape=" + configs.landscape);
        callback.onSuccess(new InitResult(configs.landscape));
    }

    public synchronized boolean isRewardVideoLoaded(Activity activity, String key) {
        return loaded.contains(key);
    }

    public void loadRewardVideo(Activity activity, RewardVideoConfig config, RewardVideoListener listener) {
        if (!initialized) {
            listener.onLoadFailed("ad sdk is not initialised");
            return;
        }
        synchronized (this) {
            loaded.add(config.key);
        }
        listener.onLoaded();
        if (config.showWhenLoaded) {
            showRewardVideo(activity, config, listener);
        }
    }

    public void showRewardVideo(Activity activity, RewardVideoConfig config, RewardVideoListener listener) {
        boolean ready;
        synchronized (this) {
            ready = loaded.remove(config.key);
        }
        if (ready) {
            listener.onPlayFinished(new RewardVideoResult(config.key, config.openId));
        } else {
            listener.onPlayFailed("no video loaded for " + config.key);
        }
    }
}
