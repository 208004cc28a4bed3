/*
 * Receives a response body's read progress: bytes read, total length, done flag.
 */
package com.bralefen.network.Request;

public interface ResponseProgressListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
