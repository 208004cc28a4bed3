package com.qihoo.livecloud.network;

/**
 * Result of an LCHttpGet, on its worker thread. onProgressAdd gets the bytes of each chunk read.
 */
public interface HttpCallBack {

    void onProgressAdd(int byteCount);

    void onSuccess(String result);

    /**
     * @param error the HTTP status, or -1 when no response was had
     */
    void onFailed(int error, String msg);
}
