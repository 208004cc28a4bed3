/*
 * Downloads a response body into a file chosen by the subclass, reports progress while it copies,
 * and then hands the file to the listener. onResponse checks the response and resolves getFile(),
 * creating the parent directories and the file if it does not exist yet. It then copies the body
 * through a DownloadResponseBody wrapper in 4096-byte chunks. After each chunk it calls
 * postDownloadProgress, which uses the shared percent field to limit calls to the abstract
 * onDownloadProgress. On success the file goes to a FileRequestListener's onAsyncResponse on the
 * current thread, then through FileResponseRunnable posted to main; read and write failures become
 * error type 2.
 */
package com.bralefen.network.Request;

import android.accounts.NetworkErrorException;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class DownloadFileRequest extends HttpRequest<File> implements ResponseProgressListener {
    /**
     * Highest whole percent passed to onDownloadProgress so far. Because it starts at 0, nothing
     * is reported until at least 1% has arrived, unless the report is the done one.
     */
    private int percent = 0;

    public DownloadFileRequest(String url, HttpListener listener) {
        this(0, url, listener);
    }

    public DownloadFileRequest(int method, String url, HttpListener listener) {
        super(method, url, listener);
    }

    @Override
    public void onResponse(Response response) {
        if (mListener != null) {
            // A null response or a failed isSuccessful() check ends as error type 1 before any file is
            // touched.
            if (response == null || !response.isSuccessful()) {
                onFailure(generateHttpError(new NetworkErrorException("返回内容为空"), "返回为空", 1));
                return;
            }
            InputStream is = null;
            byte[] buf = new byte[4096];
            int len = 0;
            FileOutputStream fos = null;
            try {
                File file = getFile();
                // Only a missing file is created; an existing file is kept and truncated later
                // when FileOutputStream opens it. If the parent cannot be created, creation is
                // skipped, the open below throws FileNotFoundException, and the caller gets error
                // type 2.
                if (file != null && !file.exists()) {
                    File parent = file.getParentFile();
                    //尝试创建父目录及所有父目录
                    if (parent.exists() || parent.mkdirs()) {
                        file.createNewFile();
                    }
                }

                if (file == null) {
                    onFailure(generateHttpError(new IOException("文件创建失败"), "文件创建失败", 1));
                    return;
                }

                // The wrapper gets this object as its progress listener, but onResponseProgress is
                // empty, so progress is counted by the loop below instead.
                DownloadResponseBody drb = new DownloadResponseBody(response.body(), this);
                is = drb.byteStream();
                // When total is zero or negative, postDownloadProgress computes 0 percent, so only
                // the final done report gets through.
                long total = drb.contentLength();
                int progress = 0;
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    progress += len;
                    postDownloadProgress(progress, total, false);
                }
                fos.flush();
                // Sent after the flush with done set, so it always reaches onDownloadProgress even
                // if 100 was already reported.
                postDownloadProgress(progress, total, true);
                if (mListener instanceof FileRequestListener) {
                    ((FileRequestListener) mListener).onAsyncResponse(file);
                }
                postOnMain(new FileResponseRunnable(this, file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onFailure(generateHttpError(e, "文件不存在", 2));
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(generateHttpError(e, "IO错误", 2));
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private HttpError generateHttpError(Throwable throwable, String tips, int errorType) {
        HttpError httpError = new HttpError(tips, errorType);
        httpError.setCause(throwable);
        return httpError;
    }

    /**
     * Final and empty, so subclasses cannot take progress from the wrapper; they receive it
     * through onDownloadProgress.
     */
    @Override
    public final void onResponseProgress(long bytesRead, long contentLength, boolean done) {
    }

    /**
     * Calls onDownloadProgress when the whole percent rises, and always for the done report. For example, 4096 of 10000 bytes
     * gives 40, and a later 40 is dropped. The product is a long, so it cannot overflow int before
     * the cast.
     */
    public final void postDownloadProgress(long bytesRead, long contentLength, boolean done) {
        int progress = contentLength > 0 ? (int) (100 * bytesRead / contentLength) : 0;
        if (progress > percent || done) {
            percent = progress;
            onDownloadProgress(bytesRead, contentLength, done);
        }
    }
    
    /**
     * Called directly on the thread running onResponse, not posted to main.
     */
    public abstract void onDownloadProgress(long bytesRead, long contentLength, boolean done);

    /**
     * Called once per response; returning null ends the download as error type 1.
     */
    public abstract File getFile();

}
