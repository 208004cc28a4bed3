/*
 * Plays a room's video through LivePlayManager and a QHVCTextureView under Robolectric, idling the
 * main looper after each step so that posted player callbacks run. A recording listener keeps
 * every render rect and counts surface-ready calls. Three cases are covered. A good anchor id
 * plays at a 4:3 height and leaves no pending main-looper task after stop. A bad id shows an error
 * toast. A phone call stops playback, which resumes when the call ends, until reset detaches the
 * manager.
 */
package com.evrefen.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.RelativeLayout;

import com.bralefen.utils.DisplayUtils;
import com.qihoo.videocloud.view.QHVCTextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's live video through LivePlayManager and the SDK player (native player stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayManagerTest {

    /**
     * Records render callbacks so tests can count them, including after stop.
     */
    static class RecordingRenderListener implements LiveRenderListener {
        final List<Rect> rects = new ArrayList<>();
        /**
         * Number of surface-ready calls; one first frame should give exactly 1.
         */
        int surfaceReady;

        @Override
        public void onRenderRectChanged(Rect rect) {
            rects.add(rect);
        }

        @Override
        public void onSurfaceReady() {
            surfaceReady++;
        }
    }

    private Application app;
    private QHVCTextureView videoView;
    private RecordingRenderListener renderListener;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        videoView = new QHVCTextureView(app);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 20 px top margin reappears as the top of the reported render rect.
        lp.topMargin = 20;
        videoView.setLayoutParams(lp);
        renderListener = new RecordingRenderListener();
    }

    /**
     * The view and listener are set before startPlay, so the first layout and the first frame
     * reach this listener.
     */
    private LivePlayManager manager(String anchorId) {
        LivePlayManager manager = new LivePlayManager(app, anchorId);
        manager.setVideoView(videoView);
        manager.setLayoutListener(renderListener);
        return manager;
    }

    @Test
    public void startPlayShowsTheStreamIn43AndStopPlayLeavesNothingPending() {
        LivePlayManager manager = manager("10086");

        manager.startPlay();
        // Runs the player callbacks posted to the main looper, such as prepare and first frame.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("prepared player was started", manager.player.isPlaying());
        int width = DisplayUtils.getCurScrWidth();
        // The view is resized to 4:3 of the screen width; a width of 480 gives a height of 360.
        assertEquals(width * 3 / 4, videoView.getLayoutParams().height);
        assertEquals(1, renderListener.rects.size());
        // The rect spans the full width and starts at the top margin: with width 480, it is (0,
        // 20, 480, 380).
        assertEquals(new Rect(0, 20, width, 20 + width * 3 / 4), renderListener.rects.get(0));
        assertEquals("first frame reported", 1, renderListener.surfaceReady);

        manager.stopPlay();
        assertNull(manager.player);
        // A next-task time of zero means no task is queued on the main looper after stop.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Five minutes of idling must add no further rect, so nothing stopped still reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(1, renderListener.rects.size());
        manager.reset();
    }

    @Test
    public void badStreamUrlReachesTheErrorListener() {
        LivePlayManager manager = manager("bad id");

        manager.startPlay();
        shadowOf(Looper.getMainLooper()).idle();

        // The failure toast carries the error code in brackets.
        assertEquals("播放失败(1002)", ShadowToast.getTextOfLatestToast());
        // After the failure the player remains and is not playing, and no render rect was
        // reported.
        assertFalse(manager.player.isPlaying());
        assertTrue(renderListener.rects.isEmpty());
        manager.reset();
    }

    @Test
    public void aCallStopsTheVideoAndItsEndStartsItAgain() {
        LivePlayManager manager = manager("10087");
        manager.startPlay();
        shadowOf(Looper.getMainLooper()).idle();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // The broadcast is sent and the looper idled before the call state changes, so any work it
        // triggers runs first.
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        shadowOf(Looper.getMainLooper()).idle();
        // An active call releases the player.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.player);

        // When the call ends, a new player is created and started.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.player.isPlaying());
        manager.reset();

        // Left: a later call and its end leave the released manager alone.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        // After reset, the call-state changes must not bring a player back.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.player);
    }
}
