package com.qihoo.livecloud.play.callback;

/**
 * What the native player reports, on its own threads. onPlayerMsg carries the player messages
 * (negative command codes, see QHVCPlayer); the others carry status and stream data.
 */
public interface PlayerCallback {

    void onMessage(int handle, int command, int para0, int para1, int para2, long para3, long para4);

    void onUpdateStatus(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9);

    void onUpdateGPPlayState(int handle, long write_bytes, long output_fps, long output_kbitrate);

    void onPlayerMsg(int handle, int command, long para1, long para2, int user);

    void onUserDefineData(int handle, byte[] bytes, int len);
}
