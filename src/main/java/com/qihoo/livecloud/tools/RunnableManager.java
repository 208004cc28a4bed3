package com.qihoo.livecloud.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds work that has to wait until the native tools library is loaded; runAll runs it once, in
 * the order it was added.
 */
public class RunnableManager {

    private static RunnableManager sInstance;

    private final List<Runnable> mRunnables = new ArrayList<>();

    public static synchronized RunnableManager getInstance() {
        if (sInstance == null) {
            sInstance = new RunnableManager();
        }
        return sInstance;
    }

    public void addRunnable(Runnable runnable) {
        if (runnable != null) {
            synchronized (mRunnables) {
                mRunnables.add(runnable);
            }
        }
    }

    public void runAll() {
        List<Runnable> toRun;
        synchronized (mRunnables) {
            toRun = new ArrayList<>(mRunnables);
            mRunnables.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
