package com.qihoo.livecloud.tools;

/**
 * Told each time a cloud config fetch ends, whether it got a new config or failed.
 */
public interface CloudControlManager$updateConfigCallback {
    void updateConfigFinish();
}
