package com.qihoo.livecloud.plugin.base.utils;

/**
 * Thread helpers for the plugin logs.
 */
public class ThreadUtils {

    private ThreadUtils() {
    }

    public static String getCurThreadName() {
        return Thread.currentThread().getName();
    }
}
