/*
 * Holds each test's application setup until no other thread is running SDK code, by polling the
 * stacks of all threads every 20 ms for up to 10 seconds. It gives up without failing when time
 * runs out or the thread is interrupted, and setup then goes on.
 */
package com.cw.platform;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before each test sets up its application (registered in
 * META-INF/services): the SDK's requests that an earlier test left running end first, so that the
 * answers they post are dropped with that test's main looper instead of reaching the next test.
 */
public class EarlierRequestsEnd implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // The deadline is 10000 ms after the call; a request still running after that no longer
        // holds up the next test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && sdkWorking()) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once instead of being swallowed inside the loop.
                return;
            }
        }
    }

    /** A thread that runs the SDK's code now: a request, or its answer on the way to the looper. */
    private static boolean sdkWorking() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            // The current thread is skipped, along with threads that are waiting or sleeping; only
            // RUNNABLE or BLOCKED threads count as working.
            if (thread.getKey() == Thread.currentThread() || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED)) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                // A single frame of the SDK's package anywhere in the stack counts, so a library
                // call made from SDK code counts too.
                if (frame.getClassName().startsWith("com.cw.platform.")) {
                    return true;
                }
            }
        }
        return false;
    }
}
