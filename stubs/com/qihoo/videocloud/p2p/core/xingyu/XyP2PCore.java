/*
 * Stand-in for the xingyu P2P engine (native). Like the yunfan stand-in it has no peers: a task
 * plays its url straight from the CDN, and nothing is cached.
 */
package com.qihoo.videocloud.p2p.core.xingyu;

import com.qihoo.videocloud.p2p.core.yunfan.YfP2PCore;

public class XyP2PCore extends YfP2PCore {

    @Override
    public String getName() {
        return "xingyu";
    }

    @Override
    public String getVersion() {
        return "1.5.0.0";
    }
}
