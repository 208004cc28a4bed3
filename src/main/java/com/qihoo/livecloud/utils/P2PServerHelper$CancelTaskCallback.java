package com.qihoo.livecloud.utils;

public interface P2PServerHelper$CancelTaskCallback {
    void onCallback(int code);
}
