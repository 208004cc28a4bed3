package com.qihoo.videocloud.p2p;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video SDK's P2P entry as the player's P2PServerHelper calls it, with no P2P cloud config (the app starts none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class P2PServerTest {

    @Test
    public void withoutCloudConfigTheSourceIsPlayedDirectlyWithCodeZero() {
        final Object[] answer = new Object[2];
        P2PServer.createTask("http://video.test/v.mp4", false, (code, playUrl, name) -> {
            answer[0] = code;
            answer[1] = playUrl;
        });
        assertEquals(0, answer[0]);
        assertEquals("http://video.test/v.mp4", answer[1]);
    }
}
