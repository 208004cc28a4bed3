package com.bralefen.utils;

import com.bralefen.thread.PriorityThreadFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs jobs on background threads (of background priority).
 */
public class JobWorker {

    public abstract static class Task<T> {
        public abstract T doInBackground();
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new PriorityThreadFactory());

    public static <T> Future<T> submit(final Task<T> task) {
        return EXECUTOR.submit(new Callable<T>() {
            @Override
            public T call() {
                return task.doInBackground();
            }
        });
    }
}
