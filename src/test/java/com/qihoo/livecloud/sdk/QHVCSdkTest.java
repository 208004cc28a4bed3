/*
 * Checks that the SDK singleton keeps the config it was given and updates that config's network
 * type when connectivity broadcasts arrive. The active network is faked through Robolectric's
 * ConnectivityManager shadow before init. It is then switched from an LTE mobile network to Wi-Fi,
 * the connectivity broadcast is sent, and the main looper is drained so the receiver runs before
 * the assertion. The singleton is destroyed at the start and at the end, because its state
 * outlives a single test.
 */
package com.qihoo.livecloud.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bralefen.network.HttpConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * SDK start as the Application does it, against the app's server. A plain Application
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
        // This is set before init, so the network the SDK finds at init is this LTE mobile one,
        // which the config reports as "4g".
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13 /* LTE */, true, NetworkInfo.State.CONNECTED));

        QHVCSdkConfig config = new QHVCSdkConfig.Builder(app)
                .setBusinessId("evrefen")
                .setAppVersion("1.0.0")
                .setUserId("u1")
                .setMachineId("device-1")
                .setServerAddress(new QHVCServerAddress(HttpConstant.VideoSdk.SCHEDULE, HttpConstant.VideoSdk.STAT,
                        HttpConstant.VideoSdk.MERGE, HttpConstant.VideoSdk.MIC, HttpConstant.VideoSdk.FEEDBACK,
                        HttpConstant.VideoSdk.CONTROL))
                .build();
        QHVCSdk.getInstance().init(config);

        assertSame(config, QHVCSdk.getInstance().getConfig());
        assertEquals("4g", config.getNetworkType());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric keeps the main looper paused until it is idled, and broadcast receivers run
        // on it; without this step the type would still read "4g".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wifi", config.getNetworkType());

        // It is destroyed again so that later tests do not find an instance bound to this test's
        // Application.
        QHVCSdk.getInstance().destroy();
    }
}
