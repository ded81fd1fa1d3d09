package com.cw.platform.core.util;

import android.os.Handler;
import android.os.Looper;

public class CountdownTimer {

    protected Thread thread;
    protected CountdownListener listener;
    protected Handler handler;
    protected boolean useHandler;

    /**
     * Fires onPrepare, then one onTick per second, then onFinish. For 3 seconds the ticks carry
     * 2, 1 and 0. Zero or negative seconds give onPrepare and onFinish with no ticks.
     */
    protected class CountdownTask implements Runnable {
        private int remainingSeconds;

        CountdownTask(int seconds) {
            remainingSeconds = seconds;
        }

        @Override
        public void run() {
            // With useHandler, every callback is posted to handler, which must be non-null. The
            // listener is read when the post runs, not when it was queued.
            if (useHandler) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPrepare();
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onPrepare();
                }
            }

            while (remainingSeconds > 0) {
                try {
                    Thread.sleep(1000);
                    // Decremented before notifying, so the last tick reports 0.
                    remainingSeconds--;
                    // A post carries the count of its own tick, whenever it runs.
                    final int seconds = remainingSeconds;
                    if (useHandler) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onTick(seconds);
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.onTick(remainingSeconds);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception, including an interrupt during sleep, ends the loop, but
                    // onFinish still fires.
                    remainingSeconds = 0;
                }
            }

            if (useHandler) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }
    }

    /**
     * Interrupts the running countdown, which then ends with onFinish to the current listener.
     */
    public void cancel() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    public void start(int seconds, CountdownListener countdownListener) {
        // The callbacks go to the UI thread, where the listeners update their views.
        startCountdown(seconds, true, countdownListener);
    }

    /**
     * With sync the callbacks are posted to the main thread, otherwise they run on the countdown's
     * own thread. A countdown already running is kept and only gets the new listener, so pages
     * sharing one timer show the same count.
     */
    public void startCountdown(int seconds, boolean sync, CountdownListener countdownListener) {
        listener = countdownListener;
        if (isRunning()) {
            return;
        }
        useHandler = sync;
        if (sync && handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        thread = new Thread(new CountdownTask(seconds));
        thread.start();
    }

    public void setListener(CountdownListener countdownListener) {
        listener = countdownListener;
    }

    protected boolean isRunning() {
        return thread != null && thread.isAlive();
    }

    public interface CountdownListener {
        void onTick(int secondsRemained);

        void onFinish();

        void onPrepare();
    }
}
