/*
 * Stand-in for the yunfan P2P engine's plugin descriptor (its native libraries come as a
 * downloadable plugin).
 */
package com.qihoo.videocloud.p2p.core.yunfan;

import com.qihoo.livecloud.plugin.ILiveCloudPlugin;

public class YfP2PPlugin extends ILiveCloudPlugin {

    private static YfP2PPlugin sInstance;

    private YfP2PPlugin() {
        super("p2p_yunfan", "2.3.0.0", "2.3.0.0", 1843200L);
    }

    public static synchronized YfP2PPlugin getInstance() {
        if (sInstance == null) {
            sInstance = new YfP2PPlugin();
        }
        return sInstance;
    }
}
