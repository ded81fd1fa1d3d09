package com.cw.platform.core.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
		// Not attached here: an adapter's parent adds the row itself.
		rootView = ResUtils.inflateLayout(context, layout, parent, false);
		// Stores this holder as the root view's tag, so rootView.getTag() returns it.
		rootView.setTag(this);
	}

	public View getView() {
		return rootView;
	}

	/**
	 * A recycled row keeps its holder as its tag; a new row is inflated with a new holder.
	 */
	public static ViewHolder create(Context context, View rootView, ViewGroup parent, String layout) {
		if (rootView == null) {
			return new ViewHolder(context, parent, layout);
		}
		return (ViewHolder) rootView.getTag();
	}

	/**
	 * T is inferred by the caller. A wrong type fails with ClassCastException at the caller's
	 * assignment, not here.
	 */
	public <T extends View> T findViewById(String idName) {
		// Each id is looked up in the row once and kept by its name.
		View view = views.get(idName);
		if (view == null) {
			view = ResUtils.findViewByName(rootView, idName);
			views.put(idName, view);
		}
		return (T) view;
	}

}
