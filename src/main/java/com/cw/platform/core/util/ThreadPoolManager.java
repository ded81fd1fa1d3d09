/*
 * Wraps two java.util.concurrent pools that are created together: a scheduled pool for delayed and
 * periodic work, and an executor of the requested kind for immediate work. Most instance methods
 * forward to one of the two pools. The static helpers run a task on its own new thread, optionally
 * after a sleep, and sleep while keeping the thread's interrupt flag. shutdownPool stops both
 * pools, while shutdownNowTasks, awaitTermination and the status methods act on the executor
 * alone.
 */
package com.cw.platform.core.util;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadPoolManager {
    /**
     * 线程池类型。
     */
    public static final int TYPE_FIXED = 0;
    /**
     * TYPE_CACHED creates threads on demand and ignores size. TYPE_SINGLE also ignores size and
     * runs tasks one at a time in submission order.
     */
    public static final int TYPE_CACHED = 1;
    public static final int TYPE_SINGLE = 2;

    /**
     * 执行线程池
     */
    private ExecutorService executorService;

    /**
     * 定时线程池
     */
    private ScheduledExecutorService scheduledPool;

    /**
     * 不可实例化
     */
    private ThreadPoolManager() {
        // The no-argument constructor always throws, so instances come only from the (type, size)
        // constructor.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 构造一个<code>ThreadPoolManager</code>类的新实例。
     *
     * @param type 类型
     * @param size 线程数量
     */
    public ThreadPoolManager(int type, int size) {
        // 初始化定时线程池的线程数量
        scheduledPool = Executors.newScheduledThreadPool(size);
        // The scheduled pool was already built with size as its core thread count. For TYPE_FIXED,
        // size must be at least 1, or newFixedThreadPool throws IllegalArgumentException.
        switch (type) {
            // 固定线程池
            case TYPE_FIXED:

                executorService = Executors.newFixedThreadPool(size);
                break;
            case TYPE_CACHED:

                executorService = Executors.newCachedThreadPool();
                break;
            case TYPE_SINGLE:

                executorService = Executors.newSingleThreadExecutor();
                break;
            default:
                // Any other type leaves executorService null; only the scheduling methods, which
                // use scheduledPool, work on such an instance.
                break;
        }
    }


    /**
     * 延时运行.
     *
     * @param runnable
     *            可执行
     * @param ms
     *            毫秒
     * @param DELAYED
     *            是否延时
     */
    public static void runDelayed(Runnable runnable, long ms, boolean DELAYED) {
        // Runs on a new thread, after sleeping ms first when DELAYED is true.
        new Thread(DELAYED ? new DelayedRunnable(ms, runnable) : runnable).start();
    }

    /**
     * 睡眠.
     *
     * @param millis
     *            毫秒
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again because Thread.sleep cleared it, so later code can see
            // it. DelayedRunnable still runs its task after an interrupted sleep.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 向线程池添加任务
     *
     * @param tasks
     */
    public void executeAll(List<Runnable> tasks) {
        // Tasks are queued in list order. With TYPE_SINGLE they also run in that order.
        for (Runnable work : tasks) {
            executorService.execute(work);
        }
    }

    /**
     * 调度定点频率的规则Runnable
     *
     * @param runnable
     *            可执行
     * @param initialDelay
     *            最初的延迟
     * @param delay
     *            延迟
     * @param unit
     *            单元
     * @return <tt>ScheduledFuture</tt>
     */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        // Runs start one period apart, counted from initialDelay. If one run throws, the later
        // runs are cancelled, as ScheduledExecutorService specifies.
        return scheduledPool.scheduleAtFixedRate(runnable, initialDelay, delay, unit);
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executorService.awaitTermination(timeout, unit);
    }

    public void execute(Runnable command) {
        executorService.execute(command);
    }

    public void shutdownPool() {
        // Both pools are shut down. After this, execute on executorService throws
        // RejectedExecutionException.
        executorService.shutdown();
        // Under the default policies, tasks already queued on the executor still run. On the
        // scheduled pool, pending one-shot delays still fire, but periodic tasks are cancelled.
        scheduledPool.shutdown();
    }

    public List<Runnable> shutdownNowTasks() {
        // Stops only the executor, interrupting running tasks and returning the ones that never
        // started; the scheduled pool keeps running.
        return executorService.shutdownNow();
    }

    public boolean isShutdownPool() {
        return executorService.isShutdown();
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> arg0) throws InterruptedException {
        return executorService.invokeAll(arg0);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> arg0, long arg1, TimeUnit arg2)
            throws InterruptedException {
        return executorService.invokeAll(arg0, arg1, arg2);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> arg0) throws InterruptedException, ExecutionException {
        return executorService.invokeAny(arg0);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> arg0, long arg1, TimeUnit arg2) throws InterruptedException,
            ExecutionException, TimeoutException {
        return executorService.invokeAny(arg0, arg1, arg2);
    }

    public boolean isTerminated() {
        // True only after the executor is shut down and all of its tasks have finished. The
        // scheduled pool is not checked.
        return executorService.isTerminated();
    }

    public Future<?> submit(Runnable task) {
        return executorService.submit(task);
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return executorService.submit(task, result);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return executorService.submit(task);
    }

    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Delayed tasks go to the scheduled pool, not to executorService.
        return scheduledPool.schedule(command, delay, unit);
    }

    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduledPool.schedule(callable, delay, unit);
    }

    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Unlike scheduleAtFixedRate, the delay is counted from the end of one run to the start of
        // the next.
        return scheduledPool.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

}
