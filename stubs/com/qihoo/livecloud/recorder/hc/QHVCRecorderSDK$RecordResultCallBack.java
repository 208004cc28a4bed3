package com.qihoo.livecloud.recorder.hc;

/**
 * Stand-in (with QHVCRecorderSDK) for the hardware recorder's result callback.
 */
public interface QHVCRecorderSDK$RecordResultCallBack {
    void onRecordSuccess();

    void onRecordFailed(int code);
}
