/*
 * Passes a response body through unchanged while counting bytes. The first source() call wraps the
 * inner source, and each read adds to a running total and reports it with the inner body's length
 * and an end flag.
 */
package com.bralefen.network.Request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and reports each read to a ResponseProgressListener.
 */
public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ResponseProgressListener listener;
    private BufferedSource source;

    public DownloadResponseBody(ResponseBody body, ResponseProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so the count keeps running across calls instead of restarting at
        // 0.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long total = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A return of -1 marks the end: total stays put and done is true. For example,
                    // 500 bytes then -1 reports (500, length, true).
                    total += read != -1 ? read : 0;
                    if (listener != null) {
                        listener.onResponseProgress(total, body.contentLength(), read == -1);
                    }
                    return read;
                }
            });
        }
        return source;
    }

    @Override
    public void close() {
        body.close();
    }
}
