/*
 * Stand-in for the SDK's hardware-encoder recorder (MediaCodec + native muxer). This machine has
 * no encoder, so a recording can't start: startRecord answers -1 and nothing is called back.
 */
package com.qihoo.livecloud.recorder.hc;

public class QHVCRecorderSDK {

    public static final int ERROR_NO_ENCODER = -1;

    private QHVCRecorderSDK$SurfaceTextureListener mSurfaceTextureListener;
    private boolean mRecording;

    public void setSurfaceTextureListener(QHVCRecorderSDK$SurfaceTextureListener listener) {
        mSurfaceTextureListener = listener;
    }

    public int startRecord(String path, int width, int height, int bitrate, int fps, QHVCRecorderSDK$RecordResultCallBack callBack) {
        return ERROR_NO_ENCODER;
    }

    public void pauseRecord() {
    }

    public void resumeRecord() {
    }

    public int stopRecord() {
        if (!mRecording) {
            return ERROR_NO_ENCODER;
        }
        mRecording = false;
        return 0;
    }
}
