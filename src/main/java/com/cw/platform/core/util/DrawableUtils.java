/*
 * Builds view backgrounds, pressed and normal state lists, and LinearLayouts in code. Both
 * background setters use setBackground from API 16 (JELLY_BEAN) up and setBackgroundDrawable below
 * it. The state helpers add the pressed state before the empty one, and StateListBuilder collects
 * matching state and color lists for ColorStateList. The layout factories differ only in
 * orientation, size, margins or padding, and gravity.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawableUtils {

	/**
	 * setBackground exists only from API 16, so older devices take the setBackgroundDrawable
	 * branch.
	 */
	public static void setBackground(View v, Drawable background) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackground(background);
		} else {
			v.setBackgroundDrawable(background);
		}
	}

	public static void setBackgroundResource(View v, int resId) {
		// Loads the drawable through Resources, then uses the same API branch as setBackground.
		Drawable background = v.getContext().getResources().getDrawable(resId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackground(background);
		} else {
			v.setBackgroundDrawable(background);
		}
	}

	/**
	 * The normal and pressed drawables are passed in that order, so swapping the arguments swaps
	 * the states.
	 */
	public static StateListDrawable createStateListDrawable(Drawable normalDrawable, Drawable pressDrawable) {
		StateListDrawable drawable = new StateListDrawable();
		// A state list uses the first entry that matches the view state, and the empty set matches
		// every state, so pressed must come first or it would never show.
		drawable.addState(new int[] {android.R.attr.state_pressed}, pressDrawable);
		drawable.addState(new int[] {}, normalDrawable);
		return drawable;
	}

	public static boolean haveSameParent(View view1, View view2) {
		// Two views with no parent give false rather than matching on null.
		return view1.getParent() != null && view1.getParent() == view2.getParent();
	}

	public static ColorStateList createColorStateList(int normalColor, int pressColor) {
		StateListBuilder builder = new StateListBuilder();
		// Same order rule as createStateListDrawable: pressed first, then the empty catch-all set.
		builder.addState(new int[] {android.R.attr.state_pressed}, pressColor);
		builder.addState(new int[] {}, normalColor);
		return new ColorStateList(builder.getStateSets(), builder.getColors());
	}

	public static LinearLayout createHorizontalLayout(Context context, int leftMargin, int topMargin) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Only left and top margins are set; right and bottom are 0.
		params.setMargins(leftMargin, topMargin, 0, 0);
		layout.setLayoutParams(params);
		return layout;
	}

	public static LinearLayout createPaddedLayout(Context context, int widthPadding, int heightPadding, int pixel) {
		// pixel is the layout's height; the paddings go on both sides.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Width fills the parent, and the height is the given pixel value.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixel);
		layout.setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
		layout.setLayoutParams(params);
		return layout;
	}

	public static LinearLayout createVerticalLayout(Context context, int leftMargin, int topMargin) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(leftMargin, topMargin, 0, 0);
		layout.setLayoutParams(params);
		return layout;
	}

	public static StateListDrawable createSelectorDrawable(Context context, int normalColor, int pressColor) {
		// Plain color drawables for both states, passed in normal-then-pressed order.
		return createStateListDrawable(new ColorDrawable(normalColor), new ColorDrawable(pressColor));
	}

	public static LinearLayout createFrameLayout(Context context, int leftMargin, int topMargin) {
		// Fills its parent, unlike the horizontal and vertical layouts.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(leftMargin, topMargin, 0, 0);
		layout.setLayoutParams(params);
		return layout;
	}

	public static LinearLayout createRowLayout(Context context, int gravity) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Gravity places the children inside a row that fills the parent's width.
		layout.setGravity(gravity);
		layout.setLayoutParams(params);
		return layout;
	}

	public static LinearLayout createColumnLayout(Context context, int gravity) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Fills the parent's height and wraps its width, with gravity placing the children.
		layout.setGravity(gravity);
		layout.setLayoutParams(params);
		return layout;
	}

	/**
	 * Keeps two lists of equal length through addState, so index i of the state sets pairs with
	 * index i of the colors.
	 */
	private static class StateListBuilder {

		private List<int[]> states = new ArrayList<>();
		private List<Integer> colors = new ArrayList<>();

		public StateListBuilder() {}

		public int[][] getStateSets() {
			int[][] sets = new int[states.size()][];
			for (int i = 0; i < sets.length; i++) {
				sets[i] = states.get(i);
			}
			return sets;
		}

		public int[] getColors() {
			int[] c = new int[colors.size()];
			for (int i = 0; i < c.length; i++) {
				// Unboxes the Integer colors into the int array ColorStateList needs.
				c[i] = colors.get(i);
			}
			return c;
		}

		public void addState(int[] state, int color) {
			states.add(state);
			colors.add(color);
		}
	}

}
