/*
 * Stand-in (with QHVCRecorderSDK) for the hardware recorder's result callback.
 */
package com.qihoo.livecloud.recorder.hc;

public interface QHVCRecorderSDK$RecordResultCallBack {
    void onRecordSuccess();

    void onRecordFailed(int code);
}
