package com.cw.platform.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bangcle.andJni.JniLib1611235744;

public class ResUtils {

  public static final String TYPE_LAYOUT = "layout", TYPE_DRAWABLE = "drawable", TYPE_STRING = "string", TYPE_STYLE = "style", TYPE_ID = "id",
    TYPE_COLOR = "color", TYPE_ANIM = "anim";

  private static final String TAG = Logger.formatTag("ResUtils");

  @SuppressWarnings("deprecation")
  public static String getString2(Context context, String key, Object... args) {
    try {
      // An unknown key surfaces as Resources.NotFoundException, which is logged and turned into an
      // empty string instead of being thrown.
      return context.getResources().getString(getIdentifier(context, key, "string"), args);
    } catch (Resources.NotFoundException err) {
      Log.w(TAG, "Not Found: " + key);
      return "";
    }
  }

  @SuppressWarnings("deprecation")
  public static int getColor2(Context context, String key) {
    int id = getColorId(context, key);
    // Context.getColor exists from API 23; older versions use the deprecated Resources.getColor.
    // An unknown id throws NotFoundException here, unlike getString2.
    if (Build.VERSION.SDK_INT >= 23)
      return context.getColor(id);
    else
      return context.getResources().getColor(id);
  }

  @SuppressWarnings("deprecation")
  public static ColorStateList getColorStateList2(Context context, String key) {
    int id = getColorId(context, key);
    // Same API 23 split as getColor2, and the same uncaught NotFoundException for an unknown id.
    if (Build.VERSION.SDK_INT >= 23)
      return context.getColorStateList(id);
    else
      return context.getResources().getColorStateList(id);
  }

  public static String getStringByName(Context context, String key) {
    return (String)JniLib1611235744.cL(context, key, 2198);
  }

  public static int getIdByName(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2199);
  }

  public static Drawable getDrawable(Context context, String key) {
    return (Drawable)JniLib1611235744.cL(context, key, 2200);
  }

  public static int getLayoutId(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2201);
  }

  public static int getStyleId(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2202);
  }

  public static int getStringId(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2203);
  }

  public static int getDrawableId(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2204);
  }

  public static int getColorId(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2205);
  }

  /**
   * The view is cast unchecked to T; a wrong T fails with ClassCastException at the caller's
   * assignment.
   */
  public static <T extends View> T inflateLayout(Context context, String layoutName, ViewGroup root) {
    return (T)JniLib1611235744.cL(context, layoutName, root, 2206);
  }

  /**
   * Same unchecked cast as the three-argument overload; attach is passed through unchanged.
   */
  public static <T extends View> T inflateLayout(Context context, String layoutName, ViewGroup root, boolean attach) {
    return (T)JniLib1611235744.cL(context, layoutName, root, attach, 2207);
  }

  public static <T extends View> T findViewByName(View parent, String id) {
    return (T)JniLib1611235744.cL(parent, id, 2208);
  }

  public static void clearView(View parent) {
    JniLib1611235744.cV(parent, 2209);
  }

  public static void setViewEnabled(View view, boolean enabled) {
    JniLib1611235744.cV(view, enabled, 2210);
  }

  public static int getAnimId(Context context, String key) {
    return JniLib1611235744.cI(context, key, 2211);
  }

  public static <T extends View> T findViewById(Activity activity, String id) {
    return (T)JniLib1611235744.cL(activity, id, 2212);
  }

  @SuppressWarnings("deprecation")
  public static int getIdentifier(Context context, String name, String type) {
    return JniLib1611235744.cI(context, name, type, 2213);
  }
}
