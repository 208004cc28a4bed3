package com.evrefen.manager;

import android.telephony.PhoneStateListener;

// Stops playback while a call is active and restarts it when the phone is idle again.
class LivePlayPhoneStateListener extends PhoneStateListener {
    final LivePlayManager manager;

    LivePlayPhoneStateListener(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // State 0 (idle) restarts playback, 2 (off-hook) stops it, and 1 (ringing) leaves playback
        // running.
        switch (state) {
            case 0:
                this.manager.startPlay();
                return;
            case 2:
                this.manager.stopPlay();
                return;
            default:
                return;
        }
    }
}
