/*
 * Process-wide runner that hands Runnables to one ThreadPoolManager, created on first use by the
 * synchronized getExecutor so concurrent first calls still share a single pool.
 */
package com.cw.platform.core.helper;

import com.cw.platform.core.util.ThreadPoolManager;

import java.util.List;

public class TaskRunner {
    private static volatile TaskRunner instance;
    private ThreadPoolManager executor;

    private TaskRunner() {
    }

    public static TaskRunner getInstance() {
        if (null == instance) {
            synchronized (TaskRunner.class) {
                if (null == instance) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }

    public void executeAll(List<Runnable> runnables) {
        // A null list is ignored; elements are handed over in list order, each without waiting for
        // the ones before.
        if (null == runnables) {
            return;
        }
        for (Runnable runnable : runnables) {
            getExecutor().execute(runnable);
        }
    }

    /**
     * The pool is created on first use. A cached pool gives each queued request its own worker
     * thread when none is idle.
     */
    private synchronized ThreadPoolManager getExecutor() {
        if (null == executor) {
            executor = new ThreadPoolManager(ThreadPoolManager.TYPE_CACHED, 1);
        }
        return executor;
    }

    public void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
