package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.download.DownloadInfo;
import com.cw.platform.core.util.download.DownloadListener;

import java.io.File;

/**
 * Dialog used for downloading an app. The static showDownloadDialog takes the Activity, title, url
 * and a listener that is called once on dismiss.
 */
public class DownloadAppDialog extends Dialog {

  public DownloadAppDialog(Context context) {
    super(context);
  }

  public DownloadAppDialog(Context context, int theme) {
    super(context, theme);
  }

  protected DownloadAppDialog(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public interface DismissListener {

    void onDismiss();
  }

  public static void showDownloadDialog(Activity activity, String title, String url,
      DismissListener listener) {
    JniLib1611235744.cV(activity, title, url, listener, 2300);
  }

  @Override
  public void show() {
    JniLib1611235744.cV(this, 2299);
  }

  /**
   * Binds one download to the dialog's views. It is both the click listener and the download
   * callback, so every view field must be assigned before the first callback or click arrives.
   */
  private static class DownloadProgressHandler implements View.OnClickListener, DownloadListener {

    private TextView statusText;

    private ProgressBar progressBar;

    private TextView percentText;

    private TextView sizeText;

    private View progressContainer;

    private View actionView;

    private TextView messageText;

    private Activity activity;

    private String title;

    private String url;

    private DismissListener dismissListener;

    private DownloadAppDialog dialog;

    /**
     * Only the Activity is required up front. Title, url and dismiss listener come from the
     * chained setters and stay null until set.
     */
    public DownloadProgressHandler(Activity activity) {
      this.activity = activity;
    }

    public DownloadProgressHandler setTitle(String title) {
      this.title = title;
      return this;
    }

    public DownloadProgressHandler setUrl(String url) {
      this.url = url;
      return this;
    }

    public DownloadProgressHandler setDismissListener(DismissListener listener) {
      this.dismissListener = listener;
      return this;
    }

    /**
     * The bar is forced to 100 and the "cw_downloading" text is formatted with "100.0", whatever
     * the last progress callback showed. The install path is directory plus separator plus file
     * name, e.g. "/sdcard/dl" and "a.apk" give "/sdcard/dl/a.apk".
     */
    @Override
    public void onComplete(DownloadInfo info) {
      progressBar.setProgress(100);
      statusText.setText(
          formatString("cw_downloading", "100.0"));
      installApk(new File(info.getDirectory() + File.separator + info.getFileName()));
      setDownloading(false);
    }

    @Override
    public void onProgress(DownloadInfo info) {
      JniLib1611235744.cV(this, info, 2288);
    }

    @Override
    public void onPause(DownloadInfo info, String msg) {
      JniLib1611235744.cV(this, info, msg, 2289);
    }

    @Override
    public void onError(DownloadInfo info, String msg) {
      JniLib1611235744.cV(this, info, msg, 2290);
    }

    public DownloadAppDialog getDialog() {
      return (DownloadAppDialog) JniLib1611235744.cL(this, 2291);
    }

    @Override
    public void onClick(View v) {
      JniLib1611235744.cV(this, v, 2292);
    }

    private void setViewVisible(View view, boolean visible) {
      JniLib1611235744.cV(this, view, visible, 2293);
    }

    private void installApk(File file) {
      JniLib1611235744.cV(this, file, 2294);
    }

    private void hideView(View view) {
      ResUtils.clearView(view);
    }

    private void onDownloadFinished() {
      JniLib1611235744.cV(this, 2295);
    }

    /**
     * Looks up the string resource by its name through the Activity and fills in params.
     */
    private String formatString(String id, Object... params) {
      return ResUtils.getString2(activity, id, params);
    }

    private void setDownloading(boolean downloading) {
      JniLib1611235744.cV(this, downloading, 2296);
    }

    private String getString(String s) {
      return (String) JniLib1611235744.cL(this, s, 2297);
    }

    private void resetViews() {
      JniLib1611235744.cV(this, 2298);
    }
  }

}
