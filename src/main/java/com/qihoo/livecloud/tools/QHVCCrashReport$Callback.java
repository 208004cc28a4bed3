package com.qihoo.livecloud.tools;

/**
 * Result of making the crash-report plugin available.
 */
interface QHVCCrashReport$Callback {
    void onSuccess();

    void onFailed(int code);
}
