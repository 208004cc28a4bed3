package com.evrefen.env;

import com.bralefen.env.AppEnvLite;

/**
 * The app's view of its environment. It stores nothing itself: the context and the process name
 * ({@code AppEnv.processName}, {@code AppEnv.getContext()}) are the ones held by
 * {@link AppEnvLite}, which it extends.
 */
public class AppEnv extends AppEnvLite {

    /**
     * Whether the silent (start-up) update check may run for this build. No channel is kept
     * from updating itself.
     */
    public static boolean shouldUpgrade() {
        return true;
    }
}
