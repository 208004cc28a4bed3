package com.bralefen.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralefen.env.AppEnvLite;
import com.bralefen.utils.Utils;
import com.evrefen.env.AppEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The environment that BaseApplication sets (context on AppEnvLite, process name on AppEnv) is the
 * one the preference gate and the AppEnv.getContext() readers see. A plain Application, so that the app's own
 * start thread can't write the same preferences while the test reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceGateTest {

    private Application app;

    @Before
    public void setUp() {
        // As BaseApplication.onCreate does it.
        app = RuntimeEnvironment.getApplication();
        AppEnvLite.setApplicationContext(app);
        AppEnv.processName = Utils.getCurProcessName(app);
    }

    @Test
    public void otherProcessReadsDefaultsAndSkipsWrites() {
        PreferenceManager.setLastBalance(5L);
        PreferenceManager.setLiveNotifyOpen(false);

        AppEnv.processName = app.getPackageName() + ":push";
        assertEquals(0L, PreferenceManager.getLastBalance());
        assertTrue(PreferenceManager.isLiveNotifyOpen());
        PreferenceManager.setLastBalance(9L);
        PreferenceCacheManagerLite.setString("k", "v");
        assertEquals("x", PreferenceCacheManagerLite.getString("k", "x"));

        AppEnv.processName = app.getPackageName();
        assertEquals(5L, PreferenceManager.getLastBalance());
        assertEquals("x", PreferenceCacheManagerLite.getString("k", "x"));
    }
}
