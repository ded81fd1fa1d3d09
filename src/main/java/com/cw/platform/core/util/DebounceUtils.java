package com.cw.platform.core.util;

/**
 * 防抖工具。
 */
public class DebounceUtils {

	/**
	 * Static, so this state is shared by the whole process, not held per caller.
	 */
	private static long lastTime = 0;

	/** 时间间隔（毫秒）。 */
	private static final long minIntervalMs = 500;

	/**
	 * True when less than interval ms passed since the last call let through; only a call let
	 * through moves lastTime.
	 */
	public static boolean shouldThrottle(long interval) {
		long now = System.currentTimeMillis();
		long diff = now - lastTime;
		if (0 < diff && diff < interval) {
			return true;
		}
		lastTime = now;
		return false;
	}

	public static void resetClickTimer() {
		lastTime = 0;
	}

	public static boolean isClickAllowed() {
		return !shouldThrottle(minIntervalMs);
	}

}
