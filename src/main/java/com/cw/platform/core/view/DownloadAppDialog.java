/*
 * Shows a dialog that downloads a file from a URL with DownloadManager and hands the result to
 * ApkInstallHelper. showDownloadDialog builds a DownloadProgressHandler, which creates the dialog
 * and binds its views once. The handler then serves as the click listener of the download, retry
 * and close buttons and as the DownloadListener of each task it queues. Progress callbacks fill
 * the bar and texts, and pause and error replace the download button with retry. Completion
 * installs the saved file, a successful install dismisses the dialog, and any dismissal reaches
 * the caller's DismissListener.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.ApkInstallHelper;
import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.download.DownloadInfo;
import com.cw.platform.core.util.download.DownloadListener;
import com.cw.platform.core.util.download.DownloadManager;
import com.cw.platform.core.util.download.DownloadRequest;

import java.io.File;
import java.util.Locale;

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
    new DownloadProgressHandler(activity).setTitle(title).setUrl(url).setDismissListener(listener)
        .getDialog().show();
  }

  @Override
  public void show() {
    super.show();
    // Applied after super.show on each show: the window spans the full width and its height wraps
    // the content.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Holds the dialog, its views and the request settings for one download; a single instance is
   * the listener for every task it starts.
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

    @Override
    public void onComplete(DownloadInfo info) {
      progressBar.setProgress(100);
      statusText.setText(
          formatString("cw_downloading", "100.0"));
      // The saved file's path is the task's directory joined to its file name with the platform
      // separator.
      installApk(new File(info.getDirectory() + File.separator + info.getFileName()));
      // setDownloading(false) hides the progress and shows the download button again; the percent
      // and size texts keep their last values.
      setDownloading(false);
    }

    @Override
    public void onProgress(DownloadInfo info) {
      float progress = info.getProgress();
      // Progress is read as a percent: 42.68 sets the bar to 42 because the cast truncates, and
      // sets the texts to 42.7 and 42.7%. Locale.US keeps the decimal point a dot.
      progressBar.setProgress((int) progress);
      statusText.setText(formatString("cw_downloading", String.format(Locale.US, "%.1f", progress)));
      percentText.setText(String.format(Locale.US, "%.1f%%", progress));
      sizeText.setText(FileUtils.formatFileSize(info.getDownloadedLength()) + "/"
          + FileUtils.formatFileSize(info.getTotalLength()));
    }

    @Override
    public void onPause(DownloadInfo info, String msg) {
      setDownloading(false);
      // setDownloading(false) shows the download button and hides retry, so these two lines must
      // follow it to leave only retry showing.
      setViewVisible(actionView, false);
      setViewVisible(findRetry(), true);
      statusText.setText(getString("cw_download_pause"));
    }

    @Override
    public void onError(DownloadInfo info, String msg) {
      setDownloading(false);
      setViewVisible(actionView, false);
      setViewVisible(findRetry(), true);
      statusText.setText(getString("cw_download_interrupt"));
      // Unlike a pause, an error also replaces the message, which until now held the title.
      messageText.setText(getString("cw_download_interrupt_tip"));
    }

    public DownloadAppDialog getDialog() {
      // Built once: the views are bound here, before any click or download callback can come.
      if (dialog != null) {
        return dialog;
      }
      dialog = new DownloadAppDialog(activity);
      dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
      View root = ResUtils.inflateLayout(activity, "cw_dialog_download_app", null);
      dialog.setContentView(root);
      dialog.setCanceledOnTouchOutside(false);
      statusText = ResUtils.findViewByName(root, "cw_download_dialog_tip_tv");
      progressBar = ResUtils.findViewByName(root, "cw_download_dialog_progress_bar");
      percentText = ResUtils.findViewByName(root, "cw_progress_tv");
      sizeText = ResUtils.findViewByName(root, "cw_download_size_tv");
      progressContainer = ResUtils.findViewByName(root, "cw_download_dialog_progress_bg");
      actionView = ResUtils.findViewByName(root, "cw_download_dialog_download_btn");
      messageText = ResUtils.findViewByName(root, "cw_download_dialog_message");
      actionView.setOnClickListener(this);
      ResUtils.findViewByName(root, "cw_download_dialog_retry_btn").setOnClickListener(this);
      ResUtils.findViewByName(root, "cw_download_dialog_close_btn").setOnClickListener(this);
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface d) {
          if (dismissListener != null) {
            dismissListener.onDismiss();
          }
        }
      });
      resetViews();
      return dialog;
    }

    @Override
    public void onClick(View v) {
      // Buttons are told apart by resource entry name; any view other than the close button, that
      // is the download or retry one, starts a new task.
      String name = activity.getResources().getResourceEntryName(v.getId());
      if ("cw_download_dialog_close_btn".equals(name)) {
        // Closing pauses the download; opening the dialog again resumes it.
        DownloadManager.getInstance().pauseTask(url);
        dialog.dismiss();
      } else {
        setDownloading(true);
        // Shows 0.0 until the first onProgress arrives.
        statusText.setText(formatString("cw_downloading", "0.0"));
        // Each click queues a fresh request for url into the download directory, with this handler
        // as its listener.
        DownloadManager.getInstance().addTask(
            new DownloadRequest(url, new File(Constants.StoragePaths.DOWN_DIR), this));
      }
    }

    private void setViewVisible(View view, boolean visible) {
      if (view != null) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
    }

    private void installApk(File file) {
      ApkInstallHelper.getInstance().install(activity, file, new ApkInstallHelper.InstallCallback() {
        @Override
        public void onStart() {
          messageText.setText(getString("cw_download_complete_tip"));
        }

        @Override
        public void onSuccess() {
          onDownloadFinished();
        }

        @Override
        public void onFailure() {
          // On failure only a toast shows; the dialog stays open.
          ToastUtils.showLongToast(activity, getString("cw_install_fail"));
        }
      });
    }

    private void hideView(View view) {
      ResUtils.clearView(view);
    }

    private void onDownloadFinished() {
      // Guarded so a dialog that is already closed is not dismissed again after install.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    }

    /**
     * Looks up a string resource by name and formats it with params, as with cw_downloading and
     * 42.7.
     */
    private String formatString(String id, Object... params) {
      return ResUtils.getString(activity, id, params);
    }

    private void setDownloading(boolean downloading) {
      // While downloading the progress shows; otherwise the download (or retry) button does.
      setViewVisible(progressContainer, downloading);
      setViewVisible(actionView, !downloading);
      setViewVisible(findRetry(), false);
    }

    private View findRetry() {
      // Found on each call through the dialog's window rather than kept in a field, so it needs
      // the dialog built by getDialog.
      return ResUtils.findViewByName(dialog.getWindow().getDecorView(), "cw_download_dialog_retry_btn");
    }

    private String getString(String s) {
      return ResUtils.getStringByName(activity, s);
    }

    private void resetViews() {
      // A max of 100 matches the percent values fed to setProgress; the message line starts out
      // showing the title.
      progressBar.setMax(100);
      progressBar.setProgress(0);
      statusText.setText("");
      percentText.setText("");
      sizeText.setText("");
      messageText.setText(title);
      setDownloading(false);
    }
  }

}
