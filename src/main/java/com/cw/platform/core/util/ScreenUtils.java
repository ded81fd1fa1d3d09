package com.cw.platform.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.permission.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenUtils {

  /**
   * Throwing here also blocks instantiation through reflection, not just through the private
   * constructor.
   */
  private ScreenUtils() {
    throw new UnsupportedOperationException("u can't fuck me...");
  }

  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    // From KitKat the real size includes the system bars; below that getSize leaves them out, so
    // older devices report less.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      display.getRealSize(size);
    } else {
      display.getSize(size);
    }
    return size.x;
  }

  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    // Same measurement as getScreenWidth, returning the height instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      display.getRealSize(size);
    } else {
      display.getSize(size);
    }
    return size.y;
  }

  public static void setTranslucentStatus(Activity activity) {
    // Both flags exist only from KitKat; older versions leave the window unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  public static void expandStatusBar(Context context, boolean settings) {
    String name;
    // API 16 and below have a single "expand" method; newer versions split the settings and
    // notification panels.
    if (Build.VERSION.SDK_INT <= 16)
      name = "expand";
    else
      name = settings ? "expandSettingsPanel" : "expandNotificationsPanel";

    callStatusBarMethod(context, name);
  }

  public static void collapseStatusBar(Context context) {
    String name = Build.VERSION.SDK_INT <= 16 ? "collapse" : "collapsePanels";
    callStatusBarMethod(context, name);
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  public static boolean saveScreenshot(Context context, Window window) {
    // Without storage permission nothing is attempted and false is returned.
    if (!PermissionHelper.hasStoragePermission(context)) {
      return false;
    }
    try {
      Bitmap bitmap = ScreenUtils.getWindowBitmap(window);
      // insertImage returns null when the insert fails, which sends the bitmap to the DCIM
      // fallback below.
      String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, createScreenshotName(), null);
      if (url != null) {
        String filePath = getFilePathFromUri(context, url);
        MediaScannerConnection.scanFile(context, new String[] {filePath}, new String[] {"image/jpeg"}, null);
        return true;
      } else {
        // 插入图片到系统相册失败时，则直接保存到 DCIM 目录
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File picture = new File(folder, System.currentTimeMillis() + ".jpg");
        if (!picture.getParentFile().exists()) {
          picture.getParentFile().mkdirs();
        }
        if (!picture.exists())
          picture.createNewFile();
        FileOutputStream out = new FileOutputStream(picture);
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.flush();
        out.close();
        MediaScannerConnection.scanFile(context, new String[] {picture.getAbsolutePath()}, new String[] {"image/jpeg"}, null);
        return true;
      }
    } catch (Throwable err) {
      err.printStackTrace();
    }
    return false;
  }

  private static String createScreenshotName() {
    // yyyyMMddHHmmss
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    return sdf.format(new Date());
  }

  private static Bitmap getWindowBitmap(Window window) {
    View view = window.getDecorView();
    int w = view.getWidth();
    int h = view.getHeight();
    // RGB_565 drops alpha and uses 2 bytes per pixel, so 1080x1920 takes about 4.1 MB. A zero
    // width or height before layout makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }

  private static void callStatusBarMethod(Context context, String methodName) {
    JniLib1611235744.cV(context, methodName, 2214);
  }

  private static String getFilePathFromUri(Context context, String contentUri) {
    return (String)JniLib1611235744.cL(context, contentUri, 2215);
  }

  public static int getNavBarHeight(Context context) {
    return JniLib1611235744.cI(context, 2216);
  }

  public static boolean hasNavBar(Context context) {
    return JniLib1611235744.cZ(context, 2217);
  }

  public static int getStatusBarHeight(Context ctx) {
    return JniLib1611235744.cI(ctx, 2218);
  }

  public static int getNavBarWidth(Context context) {
    return JniLib1611235744.cI(context, 2219);
  }

  public static boolean isNavBarVisible(Context ctx) {
    return JniLib1611235744.cZ(ctx, 2220);
  }

  private static Bitmap getViewBitmap(View view) {
    return (Bitmap)JniLib1611235744.cL(view, 2221);
  }

  public static int getActivityStatusHeight(Activity activity) {
    return JniLib1611235744.cI(activity, 2222);
  }

  public static void hideActionBar(Activity activity) {
    JniLib1611235744.cV(activity, 2223);
  }

  public static boolean isActionBarShowing(Activity activity) {
    return JniLib1611235744.cZ(activity, 2224);
  }

  public static void showActionBar(Activity activity) {
    JniLib1611235744.cV(activity, 2225);
  }

  public static Bitmap getActivityBitmap(Activity activity) {
    return (Bitmap)JniLib1611235744.cL(activity, 2226);
  }

  public static Bitmap getActivityBitmapNoStatus(Activity activity) {
    return (Bitmap)JniLib1611235744.cL(activity, 2227);
  }

  public static boolean isFullScreen(Activity activity) {
    return JniLib1611235744.cZ(activity, 2228);
  }

  private static Bitmap getDecorBitmap(Activity activity) {
    return (Bitmap)JniLib1611235744.cL(activity, 2229);
  }
}
