package com.cw.platform.core.util;

/**
 * Wraps runnable which need to be delayed.
 */
final class DelayedRunnable implements Runnable {

    /**
     * 延迟毫秒数
     */
    final long delayMillis;

    /**
     * 延迟后执行的任务
     */
    final Runnable task;

    /**
     * 构造一个<code>DelayedRunnable</code>类的新实例。
     * 
     * @param delayMillis
     *            延迟毫秒数
     * @param task
     *            可执行
     */
    DelayedRunnable(long delayMillis, Runnable task) {
        super();
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void run() {
        // The sleep happens on the thread running this wrapper and blocks that pool thread for
        // delayMillis; task then runs on that same thread.
        ThreadPoolManager.sleep(this.delayMillis);
        this.task.run();
    }
}
