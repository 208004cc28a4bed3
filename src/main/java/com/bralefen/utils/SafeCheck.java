package com.bralefen.utils;

public class SafeCheck {

    /**
     * A check of a condition the code counts on: when it does not hold, a debug build stops with an
     * error and a release build logs it with the caller's stack.
     */
    public static void safeCheck(boolean condition) {
        if (condition) {
            return;
        }
        IllegalStateException e = new IllegalStateException("safeCheck failed");
        if (LivingLog.isDebug()) {
            throw e;
        }
        LogUtils.printStackTrace(e);
    }
}
