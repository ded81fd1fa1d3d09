package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.floatwindow.FloatItem;
import com.cw.platform.core.floatwindow.FloatResult;
import com.cw.platform.core.floatwindow.FloatSettings;
import com.cw.platform.core.util.Logger;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

public class FloatResManager {
	@SuppressWarnings("unused")
	private final static String TAG = Logger.formatTag("FloatResManager");
	/**
	 * Static, so one set of flags is shared by every caller in the process. All three start as
	 * false.
	 */
	private static boolean resLoaded = false;
	private static boolean floatEnabled;
	private static boolean floatVisible;

	/**
	 * Package-private, so other facade classes can read the float settings without going through
	 * the public methods.
	 */
	static FloatSettings getFloatWindow(Context context) {
        return (FloatSettings)JniLib1611235744.cL(context, 772);
	}

	/** 加载浮点配置 */
	private static List<FloatItem> getFloatItems(Context context) {
		return (List<FloatItem>)JniLib1611235744.cL(context, 773);
	}

	/**
	 * 加载见光浮点配置
	 */
	public static void loadFloatRes(final Context context, SimpleCallback<FloatResult> callback) {
		JniLib1611235744.cV(context, callback, 774);
	}
	
	public static boolean isFloatShown() {
		return JniLib1611235744.cZ(775);
	}
	
	public static void dismissFloat() {
		JniLib1611235744.cV(776);
	}

	/**
	 * 根据资源ID,返回对应的浮点配置
	 */
	public static FloatSettings getFloatWindowById(Context context, int resId) {
		return (FloatSettings)JniLib1611235744.cL(context, resId, 777);
	}
}
