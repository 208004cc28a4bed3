package com.qihoo.videocloud.p2p.core;

/**
 * Marks the P2P entry points (P2PServer, P2PMagager).
 */
public interface IP2PServer {
}
