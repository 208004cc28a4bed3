package com.bralefen.thread;

public class ThreadHelper {

    /**
     * Execute on UI thread
     */
    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
