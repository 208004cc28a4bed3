/*
 * Runnable that reports the remaining time about once per second on the main-thread handler until
 * the duration runs out, then finishes and stops itself.
 */
package com.evrefen.common;

import com.bralefen.utils.LivingLog;

class CountDownTask implements Runnable {
    private static final int TICK_INTERVAL_MS = 1000;

    private CountDownCallback callback;
    private long durationMillis;
    private long startTimeMillis;
    private boolean destroyed;

    final CountDownHelper helper;

    /*package*/ CountDownTask(CountDownHelper helper, CountDownCallback callback, long durationInMillis) {
        this.helper = helper;
        this.destroyed = false;
        this.callback = callback;
        this.durationMillis = durationInMillis;
    }

    @Override
    public void run() {
        LivingLog.d(CountDownHelper.TAG, "mDestroyed" + destroyed);
        if (!destroyed && callback != null) {
            // Remaining time comes from real elapsed time, not from counting ticks, so late
            // handler posts don't add drift. For 3000 ms the ticks report about 3000, 2000 and
            // 1000, then a value at or below zero.
            long remain = getRemainingMillis();
            callback.onTick(remain);
            if (remain <= 0 && callback != null) {
                callback.onFinish();
                // stop marks the task destroyed and drops the callback, so onFinish is reported at
                // most once.
                this.stop();
            } else {
                CountDownHelper.mainHandler.postDelayed(this, TICK_INTERVAL_MS);
            }
        }
    }

    private long getRemainingMillis() {
        return durationMillis - (System.currentTimeMillis() - startTimeMillis);
    }

    final void start() {
        destroyed = false;
        startTimeMillis = System.currentTimeMillis();
        CountDownHelper.mainHandler.post(this);
    }

    final void stop() {
        destroyed = true;
        callback = null;
        CountDownHelper.mainHandler.removeCallbacks(this);
    }
}
