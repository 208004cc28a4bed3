/*
 * Creates named threads that set their own Android process priority before running the given task.
 * Priority defaults to background unless a value is passed to the constructor.
 */
package com.bralefen.thread;

import com.bralefen.utils.LogUtils;
import com.bralefen.utils.SafeCheck;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    int mThreadPriority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    /**
     * Starts at 1, so the first unnamed thread is called PriorityThreadFactory#1.
     */
    private final AtomicInteger mCount = new AtomicInteger(1);

    public PriorityThreadFactory() {
    }

    public PriorityThreadFactory(int priority) {
        mThreadPriority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        SafeCheck.safeCheck(r != null);
        return newThread(r, "PriorityThreadFactory#" + mCount.getAndIncrement());
    }

    public Thread newThread(Runnable r, String name) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Process.setThreadPriority(int) affects the calling thread, so it must run
                    // inside the new thread; the field is read only when the thread starts.
                    android.os.Process.setThreadPriority(mThreadPriority);
                } catch (Throwable t) {
                    // A failure to set the priority is logged and the task still runs at the
                    // default priority.
                    LogUtils.printStackTrace(t);
                }

                r.run();
            }
        };
        return new Thread(wrapperRunnable, name);
    }
}
