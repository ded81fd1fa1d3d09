package com.cw.platform.core.util;

import android.os.Handler;

import com.bangcle.andJni.JniLib1611235744;

public class CountdownTimer {

    protected Thread thread;
    protected CountdownListener listener;
    protected Handler handler;
    protected boolean useHandler;

    /**
     * Fires onPrepare, then one onTick2 per second, then onFinish. For 3 seconds the ticks carry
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
                    if (useHandler) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onTick2(remainingSeconds);
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.onTick2(remainingSeconds);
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

    public void cancel() {
        JniLib1611235744.cV(this, 2074);
    }

    public void start(int seconds, CountdownListener countdownListener) {
        JniLib1611235744.cV(this, seconds, countdownListener, 2075);
    }

    public void startCountdown(int seconds, boolean sync, CountdownListener countdownListener) {
        JniLib1611235744.cV(this, seconds, sync, countdownListener, 2076);
    }

    public void setListener(CountdownListener countdownListener) {
        JniLib1611235744.cV(this, countdownListener, 2077);
    }

    protected boolean isRunning() {
        return JniLib1611235744.cZ(this, 2078);
    }

    public interface CountdownListener {
        void onTick2(int secondsRemained);

        void onFinish();

        void onPrepare();
    }
}
