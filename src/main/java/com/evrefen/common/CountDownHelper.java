/*
 * Starts and stops one countdown at a time on the main thread; start cancels any running task
 * first, so a helper never drives two countdowns at once.
 */
package com.evrefen.common;

import android.os.Handler;
import android.os.Looper;

public class CountDownHelper {
    public static final String TAG = "CountDownHelper";
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CountDownTask task;

    public void start(CountDownCallback callback, long durationInMillis) {
        stop();
        task = new CountDownTask(this, callback, durationInMillis);
        task.start();
    }

    public void stop() {
        if (task != null) {
            task.stop();
        }
    }
}
