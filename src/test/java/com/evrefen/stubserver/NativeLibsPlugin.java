package com.evrefen.stubserver;

import com.facebook.soloader.SoLoader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric gives the app no native library folder, so Fresco's SoLoader (started by ImageLoader.init in
 * BaseApplication) is put in its test mode before the Application is created: no .so is loaded, Fresco decodes
 * with the platform decoder.
 */
public class NativeLibsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SoLoader.setInTestMode();
    }
}
