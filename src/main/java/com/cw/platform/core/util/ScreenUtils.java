/*
 * Reads screen and system-bar geometry, toggles system-bar UI, and captures windows as bitmaps.
 * Bar sizes come from the platform's own "android" resources by name, and status-bar panels are
 * driven through reflection on the hidden StatusBarManager. Captures draw a decor view into a new
 * bitmap. saveScreenshot stores that bitmap through the media store, falls back to writing a JPEG
 * into DCIM, and then asks the media scanner to index the file.
 */
package com.cw.platform.core.util;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cw.platform.core.util.permission.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenUtils {

  /**
   * Throwing here blocks instances even through reflection, so every member is used statically.
   */
  private ScreenUtils() {
    throw new UnsupportedOperationException("u can't fuck me...");
  }

  /**
   * From KitKat on, this is the real size including system bars. Before that, getSize gives the
   * usable area, which can leave out the navigation bar.
   */
  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      display.getRealSize(size);
    } else {
      display.getSize(size);
    }
    return size.x;
  }

  /**
   * Same branch as getScreenWidth, taking the height instead.
   */
  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      display.getRealSize(size);
    } else {
      display.getSize(size);
    }
    return size.y;
  }

  /**
   * Both flags let content draw behind the status and navigation bars. Below KitKat nothing
   * changes.
   */
  public static void setTranslucentStatus(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  /**
   * API 16 and below only offer "expand". Later versions split it into two panels, so settings
   * true on API 21 calls expandSettingsPanel.
   */
  public static void expandStatusBar(Context context, boolean settings) {
    String name;
    if (Build.VERSION.SDK_INT <= 16)
      name = "expand";
    else
      name = settings ? "expandSettingsPanel" : "expandNotificationsPanel";

    callStatusBarMethod(context, name);
  }

  /**
   * The collapse method name changes after API 16 in the same way as for expanding.
   */
  public static void collapseStatusBar(Context context) {
    String name = Build.VERSION.SDK_INT <= 16 ? "collapse" : "collapsePanels";
    callStatusBarMethod(context, name);
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  public static boolean saveScreenshot(Context context, Window window) {
    if (!PermissionHelper.hasStoragePermission(context)) {
      return false;
    }
    try {
      Bitmap bitmap = ScreenUtils.getWindowBitmap(window);
      String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, createScreenshotName(), null);
      if (url != null) {
        String filePath = getFilePathFromUri(context, url);
        MediaScannerConnection.scanFile(context, new String[] {filePath}, new String[] {"image/jpeg"}, null);
        return true;
      } else {
        // 插入图片到系统相册失败时，则直接保存到 DCIM 目录
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The fallback file is named by the current millisecond count, so two saves in the same
        // millisecond reuse one file.
        File picture = new File(folder, System.currentTimeMillis() + ".jpg");
        // Creates DCIM, and any parents it lacks, when missing.
        if (!picture.getParentFile().exists()) {
          picture.getParentFile().mkdirs();
        }
        if (!picture.exists())
          picture.createNewFile();
        FileOutputStream out = new FileOutputStream(picture);
        try {
          // JPEG at full quality, as the .jpg name and the scanned type say.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
          out.flush();
        } finally {
          out.close();
        }
        MediaScannerConnection.scanFile(context, new String[] {picture.getAbsolutePath()}, new String[] {"image/jpeg"}, null);
        return true;
      }
    } catch (Throwable err) {
      err.printStackTrace();
    }
    return false;
  }

  /**
   * The name is 14 digits from year to second, so a capture at 15:04:05 ends in 150405. A fixed
   * locale keeps the digits the same on every device.
   */
  private static String createScreenshotName() {
    // yyyyMMddHHmmss
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    return sdf.format(new Date());
  }

  /**
   * RGB_565 drops alpha and uses 2 bytes per pixel. Before layout the decor view is 0 wide, and
   * createBitmap then throws IllegalArgumentException, which saveScreenshot catches.
   */
  private static Bitmap getWindowBitmap(Window window) {
    View view = window.getDecorView();
    int w = view.getWidth();
    int h = view.getHeight();
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }

  /**
   * Any failure, such as a missing method on this platform version, is printed and swallowed, so
   * callers get no signal.
   */
  private static void callStatusBarMethod(Context context, String methodName) {
    // The status bar service is reached by reflection: its manager class is hidden.
    try {
      Object service = context.getSystemService("statusbar");
      Class.forName("android.app.StatusBarManager").getMethod(methodName).invoke(service);
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  private static String getFilePathFromUri(Context context, String contentUri) {
    // The file path is the DATA column of the inserted image; null when it cannot be read.
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(Uri.parse(contentUri),
          new String[] {MediaStore.Images.Media.DATA}, null, null, null);
      // moveToFirst is false for an empty result, which then falls through to null.
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
      }
    } catch (Exception err) {
      err.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * This is the configured bar size; it is reported whether or not the bar is currently shown,
   * which isNavBarVisible checks.
   */
  public static int getNavBarHeight(Context context) {
    return getSystemDimension(context, "navigation_bar_height");
  }

  /**
   * A platform without that boolean resource gives id 0, and the result is false.
   */
  public static boolean hasNavBar(Context context) {
    Resources res = context.getResources();
    int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
    return id > 0 && res.getBoolean(id);
  }

  public static int getStatusBarHeight(Context ctx) {
    return getSystemDimension(ctx, "status_bar_height");
  }

  public static int getNavBarWidth(Context context) {
    return getSystemDimension(context, "navigation_bar_width");
  }

  public static boolean isNavBarVisible(Context ctx) {
    // The bar is on screen when the display's usable size is smaller than its real size.
    Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point size = new Point();
    Point realSize = new Point();
    display.getSize(size);
    display.getRealSize(realSize);
    // A real size of 1080x2340 against a usable 1080x2214 gives true; a side bar in landscape
    // changes x instead.
    return realSize.x != size.x || realSize.y != size.y;
  }

  /**
   * ARGB_8888 keeps alpha at 4 bytes per pixel, unlike getWindowBitmap's RGB_565.
   */
  private static Bitmap getViewBitmap(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  public static int getActivityStatusHeight(Activity activity) {
    // The visible frame of the window starts under the status bar.
    Rect frame = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
    return frame.top;
  }

  /**
   * getActionBar is null for themes without an action bar. This method and the next two then do
   * nothing or report false.
   */
  public static void hideActionBar(Activity activity) {
    ActionBar actionBar = activity.getActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
  }

  public static boolean isActionBarShowing(Activity activity) {
    ActionBar actionBar = activity.getActionBar();
    return actionBar != null && actionBar.isShowing();
  }

  public static void showActionBar(Activity activity) {
    ActionBar actionBar = activity.getActionBar();
    if (actionBar != null) {
      actionBar.show();
    }
  }

  public static Bitmap getActivityBitmap(Activity activity) {
    return getDecorBitmap(activity);
  }

  public static Bitmap getActivityBitmapNoStatus(Activity activity) {
    Bitmap bitmap = getDecorBitmap(activity);
    int statusHeight = getActivityStatusHeight(activity);
    // Crops off the top band: a 1080x2340 capture with a 63 px status bar keeps rows 63 onward,
    // 2277 high.
    return Bitmap.createBitmap(bitmap, 0, statusHeight, bitmap.getWidth(), bitmap.getHeight() - statusHeight);
  }

  public static boolean isFullScreen(Activity activity) {
    int flags = activity.getWindow().getAttributes().flags;
    // Masking isolates the single FLAG_FULLSCREEN bit from the other window flags.
    return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
  }

  private static Bitmap getDecorBitmap(Activity activity) {
    return getViewBitmap(activity.getWindow().getDecorView());
  }

  /**
   * A dimension of the system's own resources by name, 0 when the system has none of that name.
   */
  private static int getSystemDimension(Context context, String name) {
    Resources res = context.getResources();
    int id = res.getIdentifier(name, "dimen", "android");
    // Returns 0 when the platform lacks the named dimen, so callers get no size instead of an
    // exception.
    return id > 0 ? res.getDimensionPixelSize(id) : 0;
  }
}
