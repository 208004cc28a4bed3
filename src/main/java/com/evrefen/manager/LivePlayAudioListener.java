/*
 * Receives raw PCM audio buffers from the player that LivePlayManager.startPlay registers it on;
 * onAudioPCM leaves every buffer untouched.
 */
package com.evrefen.manager;

import com.qihoo.videocloud.IQHVCPlayerAdvanced;

import java.nio.ByteBuffer;

class LivePlayAudioListener implements IQHVCPlayerAdvanced.OnAudioPCMListener {
    final LivePlayManager manager;

    LivePlayAudioListener(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public void onAudioPCM(int iBitPerSample, int iSampleRate, ByteBuffer buf, long bufLen, int iChannelCount, int groupId, int retryMargin) {
    }
}
