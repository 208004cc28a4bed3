/*
 * Stand-in (with QHVCRecorderSDK) for the hardware recorder's input-surface events.
 */
package com.qihoo.livecloud.recorder.hc;

import android.graphics.SurfaceTexture;

public interface QHVCRecorderSDK$SurfaceTextureListener {
    void onSurfaceTextureCreated(SurfaceTexture surfaceTexture);

    void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);

    void onFrameAvailable();
}
