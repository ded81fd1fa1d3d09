package com.cw.platform.core.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bangcle.andJni.JniLib1611235744;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder {

	private static final String TAG = Logger.formatTag(ViewHolder.class.getSimpleName());

	private View rootView;
	private final Map<String, View> views;

	/**
	 * Private; instances are built only from inside this class. Inflation runs before the tag is
	 * set, so rootView must be non-null here.
	 */
	private ViewHolder(Context context, ViewGroup parent, String layout) {
		views = new HashMap<>();
		rootView = ResUtils.inflateLayout(context, layout, parent);
		// Stores this holder as the root view's tag, so rootView.getTag() returns it.
		rootView.setTag(this);
	}

	public View getView() {
		return rootView;
	}

	public static ViewHolder create(Context context, View rootView, ViewGroup parent, String layout) {
		return (ViewHolder)JniLib1611235744.cL(context, rootView, parent, layout, 1850);
	}

	/**
	 * T is inferred by the caller. A wrong type fails with ClassCastException at the caller's
	 * assignment, not here.
	 */
	public <T extends View> T findViewById(String idName) {
		return (T)JniLib1611235744.cL(this, idName, 1849);
	}

}
