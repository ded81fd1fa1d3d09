package com.cw.platform.core.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1611235744;

import java.util.ArrayList;
import java.util.List;

public class DrawableUtils {

	/**
	 * View.setBackground exists only from API 16. Older devices need the deprecated
	 * setBackgroundDrawable, which takes the same drawable.
	 */
	public static void setBackground(View v, Drawable background) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackground(background);
		} else {
			v.setBackgroundDrawable(background);
		}
	}

	public static void setBackgroundResource(View v, int resId) {
		// Loads the drawable through the view's own Context and Resources. The API split below
		// matches setBackground.
		Drawable background = v.getContext().getResources().getDrawable(resId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackground(background);
		} else {
			v.setBackgroundDrawable(background);
		}
	}

	/**
	 * Built natively. The normal and pressed drawables are passed in that order, so swapping the
	 * arguments swaps the states.
	 */
	public static StateListDrawable createStateListDrawable(Drawable normalDrawable, Drawable pressDrawable) {
		return (StateListDrawable)JniLib1611235744.cL(normalDrawable, pressDrawable, 1852);
	}

	public static boolean haveSameParent(View view1, View view2) {
		return JniLib1611235744.cZ(view1, view2, 1853);
	}

	public static ColorStateList createColorStateList(int normalColor, int pressColor) {
		return (ColorStateList)JniLib1611235744.cL(normalColor, pressColor, 1854);
	}

	public static LinearLayout createHorizontalLayout(Context context, int leftMargin, int topMargin) {
		return (LinearLayout)JniLib1611235744.cL(context, leftMargin, topMargin, 1855);
	}

	public static LinearLayout createPaddedLayout(Context context, int widthPadding, int heightPadding, int pixel) {
		return (LinearLayout)JniLib1611235744.cL(context, widthPadding, heightPadding, pixel, 1856);
	}

	public static LinearLayout createVerticalLayout(Context context, int leftMargin, int topMargin) {
		return (LinearLayout)JniLib1611235744.cL(context, leftMargin, topMargin, 1857);
	}

	public static StateListDrawable createSelectorDrawable(Context context, int normalColor, int pressColor) {
		return (StateListDrawable)JniLib1611235744.cL(context, normalColor, pressColor, 1858);
	}

	public static LinearLayout createFrameLayout(Context context, int leftMargin, int topMargin) {
		return (LinearLayout)JniLib1611235744.cL(context, leftMargin, topMargin, 1859);
	}

	public static LinearLayout createRowLayout(Context context, int gravity) {
		return (LinearLayout)JniLib1611235744.cL(context, gravity, 1860);
	}

	public static LinearLayout createColumnLayout(Context context, int gravity) {
		return (LinearLayout)JniLib1611235744.cL(context, gravity, 1861);
	}

	/**
	 * Collects state sets and colors in two parallel lists. Position i in one belongs with
	 * position i in the other.
	 */
	private static class StateListBuilder {

		private List<int[]> states = new ArrayList<>();
		private List<Integer> colors = new ArrayList<>();

		public StateListBuilder() {}

		/**
		 * Copies the state sets in insertion order. Entry i pairs with entry i of getColors(); an
		 * empty builder gives a zero-length array.
		 */
		public int[][] getStateSets() {
			int[][] sets = new int[states.size()][];
			for (int i = 0; i < sets.length; i++) {
				sets[i] = states.get(i);
			}
			return sets;
		}

		/**
		 * Unboxes the colors in insertion order, keeping the pairing by index with getStateSets().
		 */
		public int[] getColors() {
			int[] c = new int[colors.size()];
			for (int i = 0; i < c.length; i++) {
				c[i] = colors.get(i);
			}
			return c;
		}

		public void addState(int[] state, int color) {
			JniLib1611235744.cV(this, state, color, 1851);
		}
	}

}
