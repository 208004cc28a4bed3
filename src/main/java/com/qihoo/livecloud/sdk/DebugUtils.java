package com.qihoo.livecloud.sdk;

/**
 * Debug options of the SDK: whether logs are written, and the native log levels of the transport
 * and the player.
 */
public class DebugUtils {

    private final boolean writeLogs;
    private final int transportLogLevel;
    private final int playerLogLevel;

    public DebugUtils(boolean writeLogs, int transportLogLevel, int playerLogLevel) {
        this.writeLogs = writeLogs;
        this.transportLogLevel = transportLogLevel;
        this.playerLogLevel = playerLogLevel;
    }

    public boolean isWriteLogs() {
        return writeLogs;
    }

    public int getTransportLogLevel() {
        return transportLogLevel;
    }

    public int getPlayerLogLevel() {
        return playerLogLevel;
    }

    @Override
    public String toString() {
        return "DebugUtils{writeLogs=" + writeLogs + ", transportLogLevel=" + transportLogLevel + ", playerLogLevel=" + playerLogLevel + '}';
    }
}
