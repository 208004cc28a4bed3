/*
 * Callback for a countdown: onTick gets the remaining milliseconds, and onFinish is called once at
 * the end.
 */
package com.evrefen.common;

public interface CountDownCallback {
    void onTick(long remainingMillis);
    void onFinish();
}
