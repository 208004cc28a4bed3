package com.evrefen.base;

import android.content.Context;

import com.bralefen.user.UserUtils;
import com.evrefen.stats.EventReporter;

/**
 * Start-up work that needs the stored session: a user who is still logged in from an earlier run is named on the
 * statistics events again (a logout clears it in UserUtils.loginOut).
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (UserUtils.isLogin()) {
            EventReporter.setUser(UserUtils.getUserId());
        }
    }
}
