package com.qihoo.livecloud.tools;

/**
 * Where a scheduled stream is played from: the main address, its protocol ("rtmp", "http", ...)
 * and whether the stream is H.265.
 */
public class ServerAddrs {

    private final String mainAddr;
    private final String proto;
    private final boolean isH265;

    public ServerAddrs(String mainAddr, String proto, boolean isH265) {
        this.mainAddr = mainAddr;
        this.proto = proto;
        this.isH265 = isH265;
    }

    public String getMainAddr() {
        return mainAddr;
    }

    public String getProto() {
        return proto;
    }

    public boolean getIsH265() {
        return isH265;
    }

    @Override
    public String toString() {
        return "ServerAddrs{mainAddr='" + mainAddr + "', proto='" + proto + "', isH265=" + isH265 + '}';
    }
}
