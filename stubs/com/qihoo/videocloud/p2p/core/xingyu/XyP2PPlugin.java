/*
 * Stand-in for the xingyu P2P engine's plugin descriptor (its native libraries come as a
 * downloadable plugin).
 */
package com.qihoo.videocloud.p2p.core.xingyu;

import com.qihoo.livecloud.plugin.ILiveCloudPlugin;

public class XyP2PPlugin extends ILiveCloudPlugin {

    private static XyP2PPlugin sInstance;

    private XyP2PPlugin() {
        super("p2p_xingyu", "1.5.0.0", "1.5.0.0", 1536000L);
    }

    public static synchronized XyP2PPlugin getInstance() {
        if (sInstance == null) {
            sInstance = new XyP2PPlugin();
        }
        return sInstance;
    }
}
