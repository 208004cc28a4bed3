/*
 * Queued through HttpRequest.postOnMain, so it runs only if the request has not been cancelled by
 * then. The listener is read at run time, and the file is dropped if it is null.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;

import java.io.File;

/**
 * Main-thread delivery of a downloaded file to the request's listener.
 */
public class FileResponseRunnable implements Runnable {
    private final HttpRequest<File> request;
    private final File file;

    public FileResponseRunnable(HttpRequest<File> request, File file) {
        this.request = request;
        this.file = file;
    }

    @Override
    public void run() {
        HttpListener<File> listener = request.getListener();
        if (listener != null) {
            listener.onResponse(file);
        }
    }
}
