package com.qihoo.livecloud.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * SDK start as the Application does it, and what the configuration rests on. A plain Application
 * hosts it, so the app's own start (which inits the same singleton on a thread) can't race it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QHVCSdkTest {

    @Test
    public void initKeepsTheConfigAndFollowsNetworkChanges() {
        // An earlier test's app start may have inited the singleton against that test's Application.
        QHVCSdk.getInstance().destroy();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13 /* LTE */, true, NetworkInfo.State.CONNECTED));

        QHVCSdkConfig config = new QHVCSdkConfig$Builder(app)
                .setBusinessId("evrefen")
                .setAppVersion("1.0.0")
                .setUserId("u1")
                .setMachineId("device-1")
                .build();
        QHVCSdk.getInstance().init(config);

        assertSame(config, QHVCSdk.getInstance().getConfig());
        assertEquals("4g", config.getNetworkType());
        assertEquals("http://sdk.live.example/", config.getControlUrl());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wifi", config.getNetworkType());

        QHVCSdk.getInstance().destroy();
    }

    @Test
    public void buildNeedsBusinessIdAppVersionAndMachineId() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            new QHVCSdkConfig$Builder(app).setAppVersion("1").setMachineId("m").build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("need business id!", e.getMessage());
        }
        try {
            new QHVCSdkConfig$Builder(app).setBusinessId("b").setAppVersion("1").build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("need machine id!", e.getMessage());
        }
        QHVCSdkConfig config = new QHVCSdkConfig$Builder(app).setBusinessId("b").setAppVersion("1").setMachineId("m").build();
        assertEquals("", config.getUserId());
        assertNotNull(config.getScheduleUrl());
    }
}
