package com.bralefen.network.Request;

import com.bralefen.network.HttpListener;

import java.io.File;

/**
 * Downloads the url into the given file and hands the file to the listener.
 */
public class FileRequest extends DownloadFileRequest {
    private final File target;

    public FileRequest(String url, HttpListener<File> listener, File target) {
        super(url, listener);
        this.target = target;
    }

    @Override
    public File getFile() {
        return target;
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
