package com.evrefen.stubserver;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Points the app's server setting at the stand-in server before Robolectric creates the
 * Application of any test, so every class that reads the setting sees the stand-in's address.
 */
public class StubServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StubServer.start();
    }
}
