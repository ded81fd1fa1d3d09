package com.cw.platform.core.helper;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.ThreadPoolManager;

import java.util.LinkedList;

/**
 * Lazily created singleton that holds pending messages in arrival order.
 */
public class MessageQueue {
    private static MessageQueue instance;
    private byte[] lock = new byte[0];
    private LinkedList<String> pending;
    private ThreadPoolManager throttle = new ThreadPoolManager(2, 1);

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

    private void drainQueue() {
        JniLib1611235744.cV(this, 999);
    }

    final void processQueue() {
        JniLib1611235744.cV(this, 1000);
    }
}
