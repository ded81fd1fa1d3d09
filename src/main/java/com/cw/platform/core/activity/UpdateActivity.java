/*
 * Drives the update screen: it offers the new version, downloads the package through
 * DownloadManager and hands the finished file to ApkInstallHelper. The int state (idle,
 * downloading, paused, error, complete, install) is what nearly everything reads. setState adds
 * the download task on entering downloading, updateState relabels the status line and buttons, and
 * onClick and cancelClick branch on it. Three layouts (offer, progress, complete) are swapped by
 * the show*Layout methods. Download events arrive through the DownloadListener methods, and yes/no
 * questions go through ask to the numbered callback classes, which reach private members through
 * the static access methods. A forced update hides the cancel button and the way-out link and
 * ignores back.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.ApkInstallHelper;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.download.DownloadInfo;
import com.cw.platform.core.util.download.DownloadListener;
import com.cw.platform.core.util.download.DownloadManager;
import com.cw.platform.core.util.download.DownloadRequest;
import com.cw.platform.open.SimpleCallback;

import java.io.File;
import java.util.Locale;

/**
 * 更新弹框
*/
public class UpdateActivity extends BaseActivity implements View.OnClickListener, DownloadListener {

    private static final String TAG = Logger.formatTag("UpdateActivity");

    /**
     * 强制更新
     */
    private static final String FORCE_UPDATE_KEY = "force_update";

    /**
     * 更新信息
     */
    private static final String COMPLETE_KEY = "complete";
    /**
     * Keys of the start extras; forceUpdate, downloadUrl and fileSize are read back only from the
     * intent and are not written to the saved state.
     */
    private static final String URL_KEY = "url";
    private static final String SIZE_KEY = "mSize";
    private static final String VERSION_NAME_KEY = "version_name";

    /**
     * Keys of the saved instance state; restoreState lays these values over the ones taken from
     * the intent.
     */
    private static final String FILE_PATH_KEY = "file_path";
    private static final String STATE_KEY = "state";
    private static final String PROGRESS_KEY = "progress";

    /**
     * 下载状态
     */
    private int state;
    /**
     * COMPLETE lasts only inside onComplete, because startInstall moves straight on to INSTALL;
     * IDLE is also where resetState returns.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETE = 3;
    private static final int STATE_ERROR = 4;
    private static final int STATE_INSTALL = 5;

    private TextView tipText;
    private TextView versionText;
    private TextView statusText;
    private TextView infoText;

    /**
     * 进度信息
     */
    private TextView percentText;
    private TextView sizeText;

    private ProgressBar progressBar;

    /**
     * The three layouts take turns: each show*Layout call leaves exactly one of them visible.
     */
    private TextView titleText;
    private LinearLayout normalLayout;
    private LinearLayout downloadLayout;
    private LinearLayout completeLayout;

    /**
     * Set by onComplete, or read from the start extras and the saved state.
     */
    private boolean downloadComplete;

    /**
     * 是否强制更新
     */
    private boolean forceUpdate;
    /**
     * downloadUrl also names the task for DownloadManager's pause and cancel; fileSize is already
     * formatted and shown as the total in the size line.
     */
    private String downloadUrl;
    private String fileSize;
    /**
     * Last percentage as text with one decimal, null before any progress event; updateState shows
     * 0.0 while it is null.
     */
    private String progressValue;
    /**
     * Set by onComplete or restored from saved state; the install button and the install retry
     * read it.
     */
    private String filePath;

    /**
     * These static methods forward to private members so the callback classes UpdateActivity$1 to
     * $4 can reach them.
     */
    static void access$1300(UpdateActivity activity) {
        activity.showCompleteLayout();
    }

    static void access$1400(UpdateActivity activity, int state) {
        activity.setState(state);
    }

    static void access$1500(UpdateActivity activity, File file) {
        activity.startInstall(file);
    }

    static String access$1600(UpdateActivity activity) {
        return activity.filePath;
    }

    static boolean access$1700(UpdateActivity activity) {
        return activity.downloadComplete;
    }

    static boolean access$1800(UpdateActivity activity) {
        return activity.forceUpdate;
    }

    static void access$1900(UpdateActivity activity) {
        activity.resetState();
    }

    static void access$2000(UpdateActivity activity) {
        activity.showNormalLayout();
    }

    static void access$2100(UpdateActivity activity) {
        activity.showDownloadLayout();
    }

    /**
     * The size arrives as a long, but fileSize holds a String.
     * complete: the update file is already downloaded in full, so the screen offers to install it.
     */
    public static void start(Context context, long size, String url, boolean complete, String versionName, boolean isForce) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(SIZE_KEY, FileUtils.formatFileSize(size));
        intent.putExtra(URL_KEY, url);
        intent.putExtra(COMPLETE_KEY, complete);
        intent.putExtra(VERSION_NAME_KEY, versionName);
        intent.putExtra(FORCE_UPDATE_KEY, isForce);
        // A page started from a context that is not an Activity needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_update"));
        // restoreState runs first because initData and checkVersion read forceUpdate,
        // downloadComplete and state, and initViews must come before initData fills the views.
        restoreState(savedInstanceState);
        initViews();
        bindEvents();
        initData();
    }

    private void restoreState(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The intent is the same after the screen is recreated, so these values need no saving.
        forceUpdate = intent.getBooleanExtra(FORCE_UPDATE_KEY, false);
        downloadUrl = intent.getStringExtra(URL_KEY);
        fileSize = intent.getStringExtra(SIZE_KEY);
        downloadComplete = intent.getBooleanExtra(COMPLETE_KEY, false);
        // A fresh screen starts idle; a recreated one takes its saved state, and its saved
        // complete flag overrides the start extra.
        state = STATE_IDLE;
        if (savedInstanceState != null) {
            downloadComplete = savedInstanceState.getBoolean(COMPLETE_KEY, downloadComplete);
            filePath = savedInstanceState.getString(FILE_PATH_KEY);
            state = savedInstanceState.getInt(STATE_KEY, STATE_IDLE);
            progressValue = savedInstanceState.getString(PROGRESS_KEY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(COMPLETE_KEY, downloadComplete);
        outState.putString(FILE_PATH_KEY, filePath);
        outState.putInt(STATE_KEY, state);
        outState.putString(PROGRESS_KEY, progressValue);
    }

    private void initViews() {
        titleText = findViewByName("cw_title_bar_title_tv");
        versionText = findViewByName("cw_version_tv");
        sizeText = findViewByName("cw_download_size_tv");
        infoText = findViewByName("cw_content_tv");
        statusText = findViewByName("cw_content_title_tv");
        percentText = findViewByName("cw_progress_tv");
        tipText = findViewByName("cw_tip_tv");
        progressBar = findViewByName("cw_progress_bar");
        normalLayout = findViewByName("cw_content_bg");
        downloadLayout = findViewByName("cw_progress_bg");
        completeLayout = findViewByName("cw_tip_bg");
    }

    private void bindEvents() {
        findViewByName("cw_left_btn").setOnClickListener(this);
        findViewByName("cw_right_btn").setOnClickListener(this);
        // The tip link acts as cancel, just like the left button.
        tipText.setOnClickListener(this);
    }

    private void initData() {
        titleText.setText(getString("cw_new_version_found"));
        versionText.setText(getIntent().getStringExtra(VERSION_NAME_KEY));
        sizeText.setText(fileSize);
        // Progress is kept in percent, so the bar runs from 0 to 100.
        progressBar.setMax(100);
        // A forced update cannot be left for the game, so the way out is not offered.
        tipText.setText(buildTipSpannable());
        tipText.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        checkVersion();
    }

    /**
     * Picks the screen for the update's state: already downloaded, a download under way (after a
     * restart of the screen), or not begun.
     */
    private void checkVersion() {
        if (downloadComplete) {
            showCompleteLayout();
        } else if (state == STATE_DOWNLOADING || state == STATE_PAUSED || state == STATE_ERROR) {
            showDownloadLayout();
        } else if (forceUpdate) {
            showForceDialog();
        } else {
            showUpdateDialog();
        }
        // Example: a screen recreated mid-download restores state 1, and forcing it to PAUSED
        // first lets setState(DOWNLOADING) see a change and add the task again.
        if (state == STATE_DOWNLOADING) {
            // The download stopped with the old screen; it goes on from the saved bytes.
            state = STATE_PAUSED;
            setState(STATE_DOWNLOADING);
        } else {
            // Every other state only relabels the screen, since setState adds a task only when it
            // enters downloading.
            setState(state);
        }
    }

    private void showUpdateDialog() {
        showNormalLayout();
        infoText.setText(getString("cw_update_tip"));
    }

    private void showForceDialog() {
        showNormalLayout();
        infoText.setText(getString("cw_update_force_tip"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One button serves every state, so updateState sets its label to match what this switch
        // does.
        if (id == getIdByName("cw_right_btn")) {
            switch (state) {
                case STATE_DOWNLOADING:
                    pauseDownload();
                    break;
                case STATE_PAUSED:
                case STATE_ERROR:
                    resumeDownload();
                    break;
                case STATE_INSTALL:
                    startInstall(new File(filePath));
                    break;
                default:
                    // Also for a file already downloaded: the task finds it complete and installs.
                    startDownload();
                    break;
            }
        } else if (id == getIdByName("cw_left_btn") || v == tipText) {
            cancelClick();
        }
    }

    @Override
    public void onBackPressed() {
        // A forced update keeps the game behind it: back does nothing.
        if (forceUpdate) {
            return;
        }
        cancelClick();
    }

    private void startDownload() {
        // On Wi-Fi the download starts without asking; setState adds the task.
        if (SdkHelper.isWifi(this)) {
            showDownloadLayout();
            setState(STATE_DOWNLOADING);
            return;
        }
        // Over a mobile network the user agrees first.
        ask(getString("cw_download_by_mobile_network"), new UpdateActivity$1(this));
    }

    private void pauseDownload() {
        // A later onPause from the listener changes nothing, because the state is already PAUSED.
        DownloadManager.getInstance().pauseTask(downloadUrl);
        setState(STATE_PAUSED);
    }

    private void resumeDownload() {
        // Resuming asks the same network question as a first start.
        startDownload();
    }

    private void cancelDownload() {
        // The task is named by its URL; resetState calls this when the user confirms the cancel.
        DownloadManager.getInstance().cancelTask(downloadUrl);
    }

    private void cancelClick() {
        // Once a download has begun, leaving asks first through $2; otherwise an optional update
        // closes and a forced one stays.
        if (state == STATE_DOWNLOADING || state == STATE_PAUSED || state == STATE_ERROR) {
            ask(getString("cw_download_cancel_tip"), new UpdateActivity$2(this));
            return;
        }
        if (!forceUpdate) {
            finish();
        }
    }

    /**
     * A yes/no question; the answer goes to the callback.
     */
    private void ask(String question, final SimpleCallback<Boolean> answer) {
        // The first listener answers false and the second true; the callbacks act only on true, so
        // a no leaves everything as it was.
        showCancelSureDialog(question, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                answer.callback(Boolean.FALSE);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                answer.callback(Boolean.TRUE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The bytes so far stay on disk; the next start of the screen resumes from them.
        if (state == STATE_DOWNLOADING) {
            DownloadManager.getInstance().pauseTask(downloadUrl);
        }
        super.onDestroy();
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo) {
        // Example: progress 42.37 gives the text 42.4 and a bar at 42, because the cast drops the
        // fraction; Locale.US keeps the decimal point a dot.
        progressValue = String.format(Locale.US, "%.1f", downloadInfo.getProgress());
        progressBar.setProgress((int) downloadInfo.getProgress());
        // buildSpannable colours the 42.4 inside the formatted line.
        percentText.setText(buildSpannable(formatStringByName("cw_downloading", progressValue), progressValue));
        // Downloaded bytes, formatted, against the total that start already formatted.
        sizeText.setText(FileUtils.formatFileSize(downloadInfo.getDownloadedLength()) + "/" + fileSize);
    }

    @Override
    public void onComplete(DownloadInfo downloadInfo) {
        // The finished file counts as 100 percent whatever the last progress event said.
        progressValue = "100.0";
        progressBar.setProgress(100);
        percentText.setText(buildSpannable(formatStringByName("cw_downloading", progressValue), progressValue));
        downloadComplete = true;
        // The field is set before setState, which adds a task only for DOWNLOADING, so this call
        // only relabels the screen.
        state = STATE_COMPLETE;
        setState(STATE_COMPLETE);
        // The install path joins the directory and file name reported by the finished task.
        filePath = downloadInfo.getDirectory() + File.separator + downloadInfo.getFileName();
        startInstall(new File(filePath));
    }

    private void startInstall(File file) {
        Logger.writeInfoNative(TAG, "startInstall: " + file);
        // In INSTALL the right button installs again from filePath if the user comes back to the
        // screen.
        setState(STATE_INSTALL);
        ApkInstallHelper.getInstance().install(this, file, new ApkInstallHelper.InstallCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFailure() {
                // Retry ($3) or leave it ($4).
                showTwoButtonDialog(getString("cw_install_fail_tip"),
                        getString("cw_cancel"), new UpdateActivity$4(UpdateActivity.this),
                        getString("cw_install"), new UpdateActivity$3(UpdateActivity.this));
            }
        });
    }

    @Override
    public void onPause(DownloadInfo downloadInfo, String errMsg) {
        Logger.writeInfoNative(TAG, "download paused: " + errMsg);
        // A pause the user asked for has already moved the state on, so only an outside pause
        // during a download is shown.
        if (state == STATE_DOWNLOADING) {
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void onError(DownloadInfo downloadInfo, String errMsg) {
        Logger.writeWarnNative(TAG, "download error: " + errMsg);
        // In ERROR the right button offers to continue, which goes through startDownload again.
        setState(STATE_ERROR);
    }

    private void setState(int state) {
        // Entering the downloading state starts (or resumes) the download task.
        if (state == STATE_DOWNLOADING && this.state != STATE_DOWNLOADING) {
            // The task saves into the SDK download directory and reports its progress back to this
            // screen.
            DownloadManager.getInstance().addTask(new DownloadRequest(downloadUrl,
                    new File(Constants.StoragePaths.DOWN_DIR), this));
        }
        // The field changes only after the check, because the check compares the old state with
        // the new one.
        this.state = state;
        updateState();
    }

    /**
     * The status line and the two buttons follow the state.
     */
    private void updateState() {
        TextView left = findViewByName("cw_left_btn");
        TextView right = findViewByName("cw_right_btn");
        // A forced update hides the left button in every state.
        left.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        left.setText(getString("cw_cancel"));
        switch (state) {
            case STATE_DOWNLOADING:
                // While downloading, the status line repeats the percentage, showing 0.0 before
                // the first progress event.
                statusText.setText(formatStringByName("cw_downloading", progressValue == null ? "0.0" : progressValue));
                right.setText(getString("cw_download_pause"));
                break;
            case STATE_PAUSED:
                statusText.setText(getString("cw_download_pause"));
                right.setText(getString("cw_continue_download"));
                break;
            case STATE_ERROR:
                statusText.setText(getString("cw_download_interrupt_tip"));
                right.setText(getString("cw_continue_download"));
                break;
            case STATE_INSTALL:
                statusText.setText(getString("cw_download_complete_tip"));
                right.setText(getString("cw_install"));
                break;
            default:
                // When idle with the file already complete, the screen offers to install; without
                // the file it offers to update now or later.
                if (downloadComplete) {
                    showCompleteLayout();
                    right.setText(getString("cw_install_right_now"));
                } else {
                    left.setText(getString("cw_update_later"));
                    right.setText(getString("cw_update_right_now"));
                }
                break;
        }
    }

    private void showCompleteLayout() {
        normalLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.GONE);
        completeLayout.setVisibility(View.VISIBLE);
    }

    private void showDownloadLayout() {
        normalLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.VISIBLE);
        completeLayout.setVisibility(View.GONE);
    }

    private void showNormalLayout() {
        normalLayout.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        completeLayout.setVisibility(View.GONE);
    }

    /**
     * Drops the download begun so far and returns to the start.
     */
    private void resetState() {
        // Everything shown for the old download is cleared, so a new start counts up again from
        // 0.0.
        cancelDownload();
        progressValue = null;
        progressBar.setProgress(0);
        percentText.setText("");
        sizeText.setText(fileSize);
        setState(STATE_IDLE);
    }

    /**
     * The way out of an optional update, underlined as a link.
     */
    private Spannable buildTipSpannable() {
        SpannableString text = new SpannableString(getString("cw_download_cancel_and_enter_game"));
        // The span covers the whole text.
        text.setSpan(new UpdateActivity$5(this), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The text with its target part (the percentage) in the main colour.
     */
    private Spannable buildSpannable(String text, String target) {
        SpannableString spannable = new SpannableString(text);
        // If the target does not occur, the text comes back without colour; for example, 42.4
        // found in the line is coloured over its four characters.
        int start = text.indexOf(target);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(getColorValue("cw_color_main")), start,
                    start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
