/*
 * Builds a panel of a control bar over a scrolling text area, then starts a daemon thread that
 * runs logcat and reads its output line by line. Each line is posted to the main looper, so the
 * lines list and the views are touched only on the main thread. addLine keeps at most MAX_LINES
 * and posts at most one pending refresh, and refresh rebuilds the whole text and then scrolls to
 * the end. The buttons and the checkbox forward to a LogMonitorListener, which must be set before
 * the user can press them. release ends the logcat process and drops any queued work.
 */
package com.ew.logbubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cw.platform.core.util.IoUtils;
import com.cw.platform.core.util.ScreenUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

/**
 * 日志面板: the app's own log lines as logcat prints them, newest at the bottom, with a row of
 * controls to pin the bubble on the desktop, clear the lines, hide the panel or close the bubble.
 */
public class LogMonitorView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Older lines are dropped once this many are kept.
     */
    private static final int MAX_LINES = 500;
    /**
     * Bound to the main looper, so every posted line and refresh runs on the UI thread, which owns
     * lines and the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A plain LinkedList with no locking; it stays consistent because addLine, refresh and the
     * clear button all run on the main thread.
     */
    private final LinkedList<String> lines = new LinkedList<String>();
    private LogMonitorListener listener;
    private CheckBox desktopBox;
    private Button clearBtn;
    private Button hideBtn;
    private Button exitBtn;
    private ScrollView scrollView;
    private TextView logText;
    /**
     * Written by the reader thread once exec returns, and read by release on the main thread, so
     * it is volatile.
     */
    private volatile Process logcat;
    /**
     * Set on the main thread and read by the reader thread's loop; the loop only checks it between
     * lines.
     */
    private volatile boolean released;
    /**
     * Main thread only; true while refreshTask sits in the queue, so a burst of lines queues one
     * refresh instead of one per line.
     */
    private boolean refreshPending;
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Cleared before refresh runs, so a line that arrives later schedules a new refresh.
            refreshPending = false;
            refresh();
        }
    };

    public LogMonitorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        initViews(context);
        // Reading starts as soon as the view is built, even while it is hidden; lines are kept in
        // lines and drawn when onShow calls refresh.
        startReading();
    }

    private void initViews(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        desktopBox = new CheckBox(context);
        desktopBox.setText("桌面显示");
        desktopBox.setTextColor(Color.WHITE);
        desktopBox.setOnCheckedChangeListener(this);
        bar.addView(desktopBox);
        clearBtn = addButton(context, bar, "清空");
        hideBtn = addButton(context, bar, "隐藏");
        exitBtn = addButton(context, bar, "退出");
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        logText = new TextView(context);
        logText.setTextColor(Color.WHITE);
        logText.setTextSize(10);
        logText.setTypeface(Typeface.MONOSPACE);
        scrollView = new ScrollView(context);
        scrollView.addView(logText);
        // The lines take the screen's width and half its height.
        addView(scrollView, new LayoutParams(ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenHeight(context) / 2));
    }

    private Button addButton(Context context, LinearLayout bar, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(this);
        bar.addView(button);
        return button;
    }

    public void setListener(LogMonitorListener listener) {
        this.listener = listener;
    }

    public boolean isShowOnDesktop() {
        return desktopBox.isChecked();
    }

    /**
     * The panel has just been opened.
     */
    public void onShow() {
        // addLine draws nothing while the view is not shown, so this is where lines that arrived
        // while hidden appear.
        refresh();
    }

    /**
     * The app has come back to the foreground.
     */
    public void onForeground() {
        refresh();
    }

    /**
     * Stops reading the log; the view is not used again.
     */
    public void release() {
        // The flag is set before destroy, so the IOException that destroying the process can cause
        // in the blocked readLine is not posted as a log line.
        released = true;
        Process process = logcat;
        if (process != null) {
            // Destroying the process ends its output, which unblocks the reader thread waiting in
            // readLine.
            process.destroy();
        }
        // Removes queued postLine and refresh runnables, so none of them touches the views after
        // release.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v == clearBtn) {
            // refresh is called directly, not through addLine, so the text empties even though no
            // new line arrives.
            lines.clear();
            refresh();
        } else if (v == hideBtn) {
            listener.onHide();
        } else if (v == exitBtn) {
            listener.onExit();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Called on every toggle, including one made by the user right after the panel opens;
        // listener must already be set.
        listener.onShowOnDesktopChanged(isChecked);
    }

    private void startReading() {
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readLog();
            }
        }, "LogMonitor");
        // A daemon thread does not keep the VM alive if release is never called.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Runs on the reader thread until release() or the end of logcat's output. From Nougat the
     * lines are limited to this process; before that logcat shows an app only its own logs.
     */
    private void readLog() {
        BufferedReader in = null;
        try {
            String[] command;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The time format puts a timestamp before each line, and --pid keeps only this
                // process's lines.
                command = new String[]{"logcat", "-v", "time", "--pid=" + android.os.Process.myPid()};
            } else {
                command = new String[]{"logcat", "-v", "time"};
            }
            logcat = Runtime.getRuntime().exec(command);
            in = new BufferedReader(new InputStreamReader(logcat.getInputStream()));
            String line;
            // released is checked before each blocking read, so after release the loop stops at
            // the next line at most.
            while (!released && (line = in.readLine()) != null) {
                postLine(line);
            }
        } catch (IOException e) {
            // After release the error comes from the destroyed process itself, so it is not shown.
            if (!released) {
                postLine("logcat: " + e.getMessage());
            }
        } finally {
            IoUtils.closeQuietly(in);
            // The finally block also ends logcat when the loop stops at the end of output or on an
            // error, not only through release.
            if (logcat != null) {
                logcat.destroy();
            }
        }
    }

    /**
     * Runs on the reader thread and only posts, so the reader thread never touches lines or the
     * views itself.
     */
    private void postLine(final String line) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                addLine(line);
            }
        });
    }

    /**
     * Lines arriving together are shown in one refresh; nothing is drawn while the panel is
     * hidden, and onShow draws what came meanwhile.
     */
    private void addLine(String line) {
        lines.add(line);
        // Example: the 501st line removes the first one, so the list stays at 500 and holds the
        // newest lines.
        if (lines.size() > MAX_LINES) {
            lines.removeFirst();
        }
        // isShown is false while the view or any parent is hidden or detached; then no refresh is
        // queued, and refreshPending stays false.
        if (!refreshPending && isShown()) {
            refreshPending = true;
            handler.post(refreshTask);
        }
    }

    private void refresh() {
        // The whole text is rebuilt each time, up to MAX_LINES lines, since lines may have been
        // dropped at the front.
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            sb.append(line).append('\n');
        }
        logText.setText(sb);
        // Posted so the scroll runs after the TextView has laid out its new text; scrolling at
        // once would stop at the old end.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Implemented by the bubble's owner; each method is called on the main thread from a click or
     * check handler.
     */
    public interface LogMonitorListener {
        /**
         * The pin changed; while pinned the bubble stays on the desktop with the app in the
         * background.
         */
        void onShowOnDesktopChanged(boolean showOnDesktop);

        void onExit();

        void onHide();
    }
}
