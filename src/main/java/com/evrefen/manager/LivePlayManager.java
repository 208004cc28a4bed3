/*
 * Plays an anchor's live stream in a texture view and pauses it during phone calls. The
 * constructor registers PhoneStatReceiver for phone-state and outgoing-call broadcasts. On a
 * phone-state broadcast the receiver subscribes phoneStateListener to call-state changes, and that
 * listener calls stopPlay and startPlay. startPlay builds a new player for each start, and
 * updateVideoLayout sizes the view to 4:3 and reports its bounds to the LiveRenderListener.
 */
package com.evrefen.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bralefen.utils.DisplayUtils;
import com.qihoo.videocloud.IQHVCPlayerAdvanced;
import com.qihoo.videocloud.QHVCPlayer;
import com.qihoo.videocloud.view.QHVCTextureView;

import java.util.HashMap;
import java.util.Map;

public class LivePlayManager extends BaseManager {
    static final String TAG = LivePlayManager.class.getSimpleName();
    LiveRenderListener layoutListener;
    private PhoneStatReceiver phoneStatReceiver = new PhoneStatReceiver(this);
    IQHVCPlayerAdvanced player;
    /**
     * Shared with PhoneStatReceiver, which subscribes it to call-state changes, and with
     * unregisterPhoneReceiver, which unsubscribes it.
     */
    PhoneStateListener phoneStateListener = new LivePlayPhoneStateListener(this);
    QHVCTextureView videoView;

    public LivePlayManager(Context context, String anchorId) {
        super(context, anchorId);
        registerPhoneReceiver();
    }

    public void registerPhoneReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            // Any failure to register is swallowed, which leaves playback without call handling.
            this.context.registerReceiver(this.phoneStatReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    /**
     * Unsubscribes the call-state listener with LISTEN_NONE and unregisters the receiver.
     * Exceptions, such as unregistering a receiver that was never registered, are swallowed.
     */
    public void unregisterPhoneReceiver() {
        try {
            ((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
            this.context.unregisterReceiver(this.phoneStatReceiver);
        } catch (Exception e) {
        }
    }

    public void setVideoView(QHVCTextureView videoView) {
        this.videoView = videoView;
    }

    public void startPlay() {
        // setVideoView must have been called first; videoView is used immediately. A player still
        // running (a restart after a call) is released first.
        stopPlay();
        this.player = new QHVCPlayer(this.context);
        this.videoView.onPlay();
        this.videoView.setPlayer(this.player);
        this.player.setDisplay(this.videoView);
        this.player.setOnAudioPCMListener(new LivePlayAudioListener(this));
        try {
            Map<String, Object> inputOptions = new HashMap<>();
            inputOptions.put("decodeMode", 11);
            // The stream address is STREAM_URL with the anchor id appended directly.
            String mURL = com.bralefen.network.HttpConstant.PlayUrl.STREAM_URL + this.anchorId;
            this.player.setDataSource(0, mURL, "YOUR_CHANNEL_ID", null, inputOptions);
        } catch (Exception e) {
            Log.e(TAG, "setDataSource failed", e);
            // On a data-source failure the new player stays attached to the view without listeners
            // and is not prepared; the next stopPlay releases it.
            return;
        }
        // Listeners are attached before prepareAsync, so they are in place when preparation
        // finishes.
        this.player.setOnPreparedListener(new LivePlayPreparedListener(this));
        this.player.setOnVideoSizeChangedListener(new LivePlayVideoSizeListener(this));
        this.player.setOnInfoListener(new LivePlayInfoListener(this));
        this.player.setOnErrorListener(new LivePlayErrorListener(this));
        try {
            this.player.prepareAsync();
        } catch (IllegalStateException e2) {
            Log.e(TAG, e2.getMessage());
            Toast.makeText(this.context, "prepareAsync 异常", Toast.LENGTH_SHORT).show();
        }
    }

    public void stopPlay() {
        // Needs videoView while a player exists. Because player is nulled after release, a second
        // call does nothing.
        if (this.player != null) {
            this.videoView.stopRender();
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    // Keeps a 4:3 video area at full screen width and reports its bounds.
    final void updateVideoLayout() {
        int videoWidth = DisplayUtils.getCurScrWidth();
        // Height is three quarters of the screen width in integer pixels. For example, 1080 gives
        // 810, and 1081 gives 3243 / 4 = 810.
        int videoHeight = (videoWidth * 3) / 4;
        // The cast requires the view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.videoView.getLayoutParams();
        lp.height = videoHeight;
        this.videoView.setLayoutParams(lp);
        // The reported rect spans the full width, from the view's top margin down by the new
        // height.
        Rect rect = new Rect(0, lp.topMargin, videoWidth, lp.topMargin + lp.height);
        if (this.layoutListener != null) {
            this.layoutListener.onRenderRectChanged(rect);
        }
    }

    public void setLayoutListener(LiveRenderListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void reset() {
        // Phone listening stops before playback, so a later idle-call callback cannot restart play
        // on a view that is about to be cleared.
        unregisterPhoneReceiver();
        super.reset();
        stopPlay();
        this.layoutListener = null;
        this.videoView = null;
        this.player = null;
    }

    /**
     * Registered on the manager's context by registerPhoneReceiver; prints every action to
     * standard output before acting on it.
     */
    public static class PhoneStatReceiver extends BroadcastReceiver {
        final LivePlayManager manager;

        public PhoneStatReceiver(LivePlayManager livePlayManager) {
            this.manager = livePlayManager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("action" + intent.getAction());
            try {
                // A null action throws and is swallowed; LISTEN_CALL_STATE asks the TelephonyManager for call-state
                // changes, and outgoing-call broadcasts are ignored.
                if (!intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                    ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this.manager.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            } catch (Exception e) {
            }
        }
    }
}
