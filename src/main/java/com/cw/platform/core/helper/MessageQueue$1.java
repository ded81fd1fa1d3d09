/*
 * Posted to the main looper, where it runs the queue's processQueue, showing the pending messages
 * as toasts.
 */
package com.cw.platform.core.helper;

class MessageQueue$1 implements Runnable {
    final MessageQueue queue;

    MessageQueue$1(MessageQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        this.queue.processQueue();
    }
}
