package com.qihoo.livecloud.tools;

/**
 * Result of scheduling a stream: event EVENT_READY with the addresses to play, or EVENT_FAILED
 * with a null address and the failure reason in extra.
 */
public interface ScheduleCallBack {

    int EVENT_READY = 4;
    int EVENT_FAILED = 5;

    void scheduleState(int event, int extra, String sid, ServerAddrs serverAddrs);
}
