/*
 * Resolves app resources by name instead of by generated constants. Every lookup goes through
 * getIdentifier with the context's own package name, and the typed helpers pass the resulting id
 * to Resources, LayoutInflater or findViewById. An unknown name yields id 0; only getString
 * catches the resulting NotFoundException, and the other helpers let it propagate to the caller.
 */
package com.cw.platform.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


public class ResUtils {

  /**
   * These are the resource type names getIdentifier expects; getDimenPx passes "dimen" as a
   * literal instead.
   */
  public static final String TYPE_LAYOUT = "layout", TYPE_DRAWABLE = "drawable", TYPE_STRING = "string", TYPE_STYLE = "style", TYPE_ID = "id",
    TYPE_COLOR = "color", TYPE_ANIM = "anim";

  private static final String TAG = Logger.formatTag("ResUtils");

  /**
   * The resource is used as a format string for args, so "Hi %1$s" with the argument "x" gives "Hi
   * x". An unknown key gives id 0, and the NotFoundException is logged and turned into an empty
   * string.
   */
  @SuppressWarnings("deprecation")
  public static String getString(Context context, String key, Object... args) {
    try {
      return context.getResources().getString(getIdentifier(context, key, "string"), args);
    } catch (Resources.NotFoundException err) {
      Log.w(TAG, "Not Found: " + key);
      return "";
    }
  }

  @SuppressWarnings("deprecation")
  public static int getColor(Context context, String key) {
    int id = getColorId(context, key);
    // Context.getColor exists from API 23; older versions use the deprecated Resources.getColor.
    // An unknown id throws NotFoundException here, unlike getString.
    if (Build.VERSION.SDK_INT >= 23)
      return context.getColor(id);
    else
      return context.getResources().getColor(id);
  }

  @SuppressWarnings("deprecation")
  public static ColorStateList getColorStateList(Context context, String key) {
    int id = getColorId(context, key);
    // Same API 23 split as getColor, and the same uncaught NotFoundException for an unknown id.
    if (Build.VERSION.SDK_INT >= 23)
      return context.getColorStateList(id);
    else
      return context.getResources().getColorStateList(id);
  }

  /**
   * The same as getString with no format arguments.
   */
  public static String getStringByName(Context context, String key) {
    return getString(context, key);
  }

  public static int getIdByName(Context context, String key) {
    return getIdentifier(context, key, TYPE_ID);
  }

  /**
   * An unknown name throws NotFoundException here, because nothing catches it.
   */
  public static Drawable getDrawable(Context context, String key) {
    return context.getResources().getDrawable(getDrawableId(context, key));
  }

  public static int getLayoutId(Context context, String key) {
    return getIdentifier(context, key, TYPE_LAYOUT);
  }

  public static int getStyleId(Context context, String key) {
    return getIdentifier(context, key, TYPE_STYLE);
  }

  public static int getStringId(Context context, String key) {
    return getIdentifier(context, key, TYPE_STRING);
  }

  public static int getDrawableId(Context context, String key) {
    return getIdentifier(context, key, TYPE_DRAWABLE);
  }

  public static int getColorId(Context context, String key) {
    return getIdentifier(context, key, TYPE_COLOR);
  }

  /**
   * With a non-null root, the view is attached and the root itself is returned, so T must fit the
   * root's type. The cast is unchecked and a mismatch fails at the caller's assignment.
   */
  public static <T extends View> T inflateLayout(Context context, String layoutName, ViewGroup root) {
    return (T) LayoutInflater.from(context).inflate(getLayoutId(context, layoutName), root);
  }

  /**
   * With attach false, the root only supplies layout params and the inflated view is returned.
   */
  public static <T extends View> T inflateLayout(Context context, String layoutName, ViewGroup root, boolean attach) {
    return (T) LayoutInflater.from(context).inflate(getLayoutId(context, layoutName), root, attach);
  }

  /**
   * Returns null when no view in parent's subtree carries the id resolved from the name.
   */
  public static <T extends View> T findViewByName(View parent, String id) {
    return (T) parent.findViewById(getIdByName(parent.getContext(), id));
  }

  /**
   * The view is only hidden as GONE, so it takes no layout space; its children are left in place.
   */
  public static void clearView(View parent) {
    parent.setVisibility(View.GONE);
  }

  public static void setViewEnabled(View view, boolean enabled) {
    view.setEnabled(enabled);
  }

  /**
   * getDimensionPixelSize rounds to whole pixels.
   */
  public static int getDimenPx(Context context, String key) {
    return context.getResources().getDimensionPixelSize(getIdentifier(context, key, "dimen"));
  }

  public static int getAnimId(Context context, String key) {
    return getIdentifier(context, key, TYPE_ANIM);
  }

  public static <T extends View> T findViewById(Activity activity, String id) {
    return (T) activity.findViewById(getIdByName(activity, id));
  }

  /**
   * Searches only the context's package. The result is 0 when no resource of that name and type
   * exists.
   */
  @SuppressWarnings("deprecation")
  public static int getIdentifier(Context context, String name, String type) {
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
