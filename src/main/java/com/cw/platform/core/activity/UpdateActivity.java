package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.download.DownloadInfo;
import com.cw.platform.core.util.download.DownloadListener;

import java.io.File;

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
    private static final String URL_KEY = "url";
    /**
     * The stored key is "mSize", unlike the other keys, whose text matches their names.
     */
    private static final String SIZE_KEY = "mSize";

    private static final String FILE_PATH_KEY = "file_path";
    private static final String STATE_KEY = "state";
    private static final String PROGRESS_KEY = "progress";

    /**
     * 下载状态
     */
    private int state;
    /**
     * Download state codes 0 to 5. STATE_IDLE is 0, so a new instance starts idle until state is
     * set.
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

    private TextView titleText;
    private LinearLayout normalLayout;
    private LinearLayout downloadLayout;
    private LinearLayout completeLayout;

    /**
     * Set to true only in onComplete here. Other classes read it through access$1700.
     */
    private boolean downloadComplete;

    /**
     * 是否强制更新
     */
    private boolean forceUpdate;
    private String downloadUrl;
    private String fileSize;
    private String progressValue;
    private String filePath;

    /**
     * Static bridges that give the nested UpdateActivity classes access to private members and
     * fields.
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
     */
    public static void start(Context context, long size, String url, boolean complete, String versionName, boolean isForce) {
        JniLib1611235744.cV(context, size, url, complete, versionName, isForce, 353);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 350);
    }

    private void restoreState(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 354);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 352);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 374);
    }

    private void bindEvents() {
        JniLib1611235744.cV(this, 366);
    }

    private void initData() {
        JniLib1611235744.cV(this, 367);
    }

    private void checkVersion() {
        JniLib1611235744.cV(this, 368);
    }

    private void showUpdateDialog() {
        JniLib1611235744.cV(this, 369);
    }

    private void showForceDialog() {
        JniLib1611235744.cV(this, 370);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 349);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 348);
    }

    private void startDownload() {
        JniLib1611235744.cV(this, 371);
    }

    private void pauseDownload() {
        JniLib1611235744.cV(this, 356);
    }

    private void resumeDownload() {
        JniLib1611235744.cV(this, 357);
    }

    private void cancelDownload() {
        JniLib1611235744.cV(this, 358);
    }

    private void cancelClick() {
        JniLib1611235744.cV(this, 359);
    }

    @Override
    protected void onDestroy() {
        JniLib1611235744.cV(this, 351);
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo) {
        JniLib1611235744.cV(this, downloadInfo, 345);
    }

    @Override
    public void onComplete(DownloadInfo downloadInfo) {
        // Forces the display to full, whatever the last onProgress value was. The same "100.0"
        // string is both formatted into the text and passed as the part to mark.
        progressValue = "100.0";
        progressBar.setProgress(100);
        percentText.setText(buildSpannable(formatStringByName("cw_downloading", new Object[]{progressValue}), progressValue));
        downloadComplete = true;
        // After a finished download the state returns to STATE_IDLE, not STATE_COMPLETE.
        // downloadComplete is what records the finish.
        state = STATE_IDLE;
        setState(STATE_IDLE);
        // Directory and file name are joined with the platform separator, so "/sdcard/dl" and
        // "game.apk" give "/sdcard/dl/game.apk". A null directory becomes the text "null".
        filePath = downloadInfo.getDirectory() + File.separator + downloadInfo.getFileName();
        // Installation starts right after completion, using the path just built.
        startInstall(new File(filePath));
    }

    private void startInstall(File file) {
        JniLib1611235744.cV(this, file, 355);
    }

    @Override
    public void onPause(DownloadInfo downloadInfo, String errMsg) {
        JniLib1611235744.cV(this, downloadInfo, errMsg, 346);
    }

    @Override
    public void onError(DownloadInfo downloadInfo, String errMsg) {
        JniLib1611235744.cV(this, downloadInfo, errMsg, 347);
    }

    /**
     * The parameter shadows the state field. onComplete sets the field itself before making this
     * call.
     */
    private void setState(int state) {
        JniLib1611235744.cV(this, state, 373);
    }

    private void updateState() {
        JniLib1611235744.cV(this, 360);
    }

    private void showCompleteLayout() {
        JniLib1611235744.cV(this, 361);
    }

    private void showDownloadLayout() {
        JniLib1611235744.cV(this, 362);
    }

    private void showNormalLayout() {
        JniLib1611235744.cV(this, 363);
    }

    private void resetState() {
        JniLib1611235744.cV(this, 364);
    }

    private Spannable buildTipSpannable() {
        return (Spannable) JniLib1611235744.cL(this, 365);
    }

    private Spannable buildSpannable(String text, String target) {
        return (Spannable) JniLib1611235744.cL(this, text, target, 372);
    }
}
