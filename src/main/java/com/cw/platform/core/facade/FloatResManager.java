package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.floatwindow.FloatItem;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.floatwindow.FloatResult;
import com.cw.platform.core.floatwindow.FloatSettings;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.open.SimpleCallback;

import java.util.ArrayList;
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
		FloatSettings settings = new FloatSettings();
		settings.setEnabled(floatEnabled);
		// Left alone, the ball tucks itself into the screen edge.
		settings.setAutoHide(true);
		// No item carries the red mark until one is asked for (getFloatWindowById).
		settings.setEnabledItemIds(new ArrayList<Integer>());
		return settings;
	}

	/** 加载浮点配置 */
	private static List<FloatItem> getFloatItems(Context context) {
		List<FloatItem> items = new ArrayList<FloatItem>();
		items.add(new FloatItem(FloatItem.ID_ACCOUNT, ResUtils.getStringByName(context, "cw_float_account"), false,
				ResUtils.getDrawable(context, "cw_float_item_account")));
		items.add(new FloatItem(FloatItem.ID_MSG, ResUtils.getStringByName(context, "cw_float_msg"), false,
				ResUtils.getDrawable(context, "cw_float_item_message")));
		items.add(new FloatItem(FloatItem.ID_GIFT, ResUtils.getStringByName(context, "cw_float_gift"), false,
				ResUtils.getDrawable(context, "cw_float_item_gift")));
		// The voucher entry is there only when the init data opens vouchers to this game.
		InitData initData = DataManager.getInstance().getInitData(context);
		if (null != initData && initData.isVoucherOpen()) {
			items.add(new FloatItem(FloatItem.ID_VOUCHER, ResUtils.getStringByName(context, "cw_float_voucher"), false,
					ResUtils.getDrawable(context, "cw_float_item_voucher")));
		}
		items.add(new FloatItem(FloatItem.ID_HELP, ResUtils.getStringByName(context, "cw_float_help"), false,
				ResUtils.getDrawable(context, "cw_float_item_help")));
		return items;
	}

	/**
	 * 加载见光浮点配置
	 */
	public static void loadFloatRes(final Context context, SimpleCallback<FloatResult> callback) {
		if (!resLoaded) {
			// The game can switch the float window off in its manifest (CW_FLOAT_HW_STATUS = 0).
			floatEnabled = SdkConfigs.load(context).isFloatHwStatus();
			resLoaded = true;
		}
		floatVisible = floatEnabled;
		callback.callback(new FloatResult(getFloatItems(context), getFloatWindow(context)));
	}
	
	public static boolean isFloatShown() {
		return floatVisible;
	}
	
	public static void dismissFloat() {
		floatVisible = false;
		FloatManager.getInstance().hide();
	}

	/**
	 * 根据资源ID,返回对应的浮点配置
	 */
	public static FloatSettings getFloatWindowById(Context context, int resId) {
		FloatSettings settings = getFloatWindow(context);
		// The item with this id carries the red mark.
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ids.add(resId);
		settings.setEnabledItemIds(ids);
		return settings;
	}
}
