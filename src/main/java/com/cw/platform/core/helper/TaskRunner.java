package com.cw.platform.core.helper;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.ThreadPoolManager;

import java.util.List;

public class TaskRunner {
    /**
     * volatile is required for the double-checked locking in getInstance.
     */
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

    /**
     * A null list is ignored. Runnables are submitted in list order, which fixes submission order
     * only, not completion order.
     */
    public void executeAll(List<Runnable> runnables) {
        if (null == runnables) {
            return;
        }
        for (Runnable runnable : runnables) {
            getExecutor().execute(runnable);
        }
    }

    private ThreadPoolManager getExecutor() {
        return (ThreadPoolManager) JniLib1611235744.cL(this, 1057);
    }

    public void execute(Runnable runnable) {
        JniLib1611235744.cV(this, runnable, 1056);
    }
}
