/*
 * Error callback for LivePlayManager's player. Every error is logged with its what and extra codes
 * under the manager's tag, and a short toast shows the what code to the user.
 */
package com.evrefen.manager;

import android.util.Log;
import android.widget.Toast;

import com.qihoo.videocloud.IQHVCPlayer;

/**
 * Logs a playback error and tells the user the stream can't be played.
 */
class LivePlayErrorListener implements IQHVCPlayer.OnErrorListener {
    final LivePlayManager manager;

    LivePlayErrorListener(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public boolean onError(int handle, int what, int extra) {
        Log.e(LivePlayManager.TAG, "play error what=" + what + " extra=" + extra);
        // Without a context the toast is skipped, but the error has already been logged above.
        if (this.manager.context != null) {
            Toast.makeText(this.manager.context, "播放失败(" + what + ")", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
