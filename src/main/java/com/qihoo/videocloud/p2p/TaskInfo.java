package com.qihoo.videocloud.p2p;

/**
 * State of a P2P task, filled by P2PServer.getTaskInfo: download speeds in bytes per second.
 */
public class TaskInfo {
    public long cdnDownSpeed;
    public long p2pDownSpeed;
}
