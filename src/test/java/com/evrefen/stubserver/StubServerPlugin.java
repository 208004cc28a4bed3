package com.evrefen.stubserver;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Points the app's server setting at the stand-in server before Robolectric creates the
 * Application of any test, so every class that reads the setting sees the stand-in's address.
 * Each test also starts with a new default EventBus, as each start of the app does: Robolectric
 * clears the main looper between tests, and a main-thread delivery dropped there would leave the
 * old bus waiting for ever to deliver the socket's messages; the subscribers of an earlier test's
 * screens go with it.
 */
public class StubServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StubServer.start();
        try {
            Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
            defaultBus.setAccessible(true);
            defaultBus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
