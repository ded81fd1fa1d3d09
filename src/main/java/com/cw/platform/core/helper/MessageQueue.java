package com.cw.platform.core.helper;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cw.platform.core.util.ThreadPoolManager;

import java.util.LinkedList;

/**
 * Lazily created singleton that holds pending messages in arrival order.
 */
public class MessageQueue {
    private static volatile MessageQueue instance;
    private byte[] lock = new byte[0];
    private LinkedList<String> pending;
    private ThreadPoolManager throttle = new ThreadPoolManager(ThreadPoolManager.TYPE_SINGLE, 1);

    private MessageQueue() {
    }

    public static MessageQueue getInstance() {
        if (instance == null) {
            synchronized (MessageQueue.class) {
                if (instance == null) {
                    instance = new MessageQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Adding and draining happen under the same lock, so every enqueue triggers a drain while the
     * lock is still held. The list is created on the first call.
     */
    public void enqueue(String message) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new LinkedList<String>();
            }
            this.pending.add(message);
            this.drainQueue();
        }
    }

    /**
     * The pending messages are shown from the main looper, where a toast may be made.
     */
    private void drainQueue() {
        new Handler(Looper.getMainLooper()).post(new MessageQueue$1(this));
    }

    /**
     * Shows every pending message as a short toast, in arrival order, and empties the list.
     */
    final void processQueue() {
        synchronized (this.lock) {
            while (this.pending != null && !this.pending.isEmpty()) {
                Toast.makeText(SdkHelper.getContext(), this.pending.poll(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
