package com.cw.platform.core.util;

import com.bangcle.andJni.JniLib1611235744;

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

	public static boolean shouldThrottle(long interval) {
		return JniLib1611235744.cZ(interval, 1947);
	}

	public static void resetClickTimer() {
		JniLib1611235744.cV(1948);
	}

	public static boolean isClickAllowed() {
		return JniLib1611235744.cZ(1949);
	}

}
