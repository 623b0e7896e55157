// Stand-in for PRDownloader (DownloadRequest); not the real library.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: GET the url with OkHttp on a background thread into dirPath/fileName (written to
 * a temporary file first, renamed when complete). Progress, completion and errors are posted to
 * the main looper.
 */
public class DownloadRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new HashMap<>();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, String> headers;
    private final Object tag;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnCancelListener onCancelListener;
    private volatile Status status = Status.UNKNOWN;
    private volatile Call call;
    private int downloadId;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        headers = new HashMap<>(builder.headers);
        tag = builder.tag;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public Object getTag() {
        return tag;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    /** Starts the download and returns its id. */
    public int start(final OnDownloadListener listener) {
        downloadId = NEXT_ID.getAndIncrement();
        synchronized (RUNNING) {
            RUNNING.put(downloadId, this);
        }
        status = Status.QUEUED;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                execute(listener);
            }
        });
        return downloadId;
    }

    private void execute(final OnDownloadListener listener) {
        if (status == Status.CANCELLED) {
            return;
        }
        status = Status.RUNNING;
        if (onStartOrResumeListener != null) {
            final OnStartOrResumeListener l = onStartOrResumeListener;
            post(new Runnable() {
                @Override
                public void run() {
                    l.onStartOrResume();
                }
            });
        }
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        Request.Builder rb = new Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            rb.header(h.getKey(), h.getValue());
        }
        try {
            call = PRDownloader.getClient().newCall(rb.build());
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    Error error = new Error();
                    error.setServerError(true);
                    error.setResponseCode(response.code());
                    ResponseBody body = response.body();
                    error.setServerErrorMessage(body == null ? response.message() : body.string());
                    fail(listener, error);
                    return;
                }
                ResponseBody body = response.body();
                long total = body == null ? -1 : body.contentLength();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                long done = 0;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (status == Status.CANCELLED) {
                            temp.delete();
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        progress(done, total);
                    }
                }
                if (target.exists() && !target.delete()) {
                    throw new IOException("Cannot replace " + target);
                }
                if (!temp.renameTo(target)) {
                    throw new IOException("Cannot rename " + temp + " to " + target);
                }
            }
            status = Status.COMPLETED;
            finish();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadComplete();
                }
            });
        } catch (IOException | RuntimeException e) {
            temp.delete();
            if (status == Status.CANCELLED) {
                return;
            }
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            fail(listener, error);
        }
    }

    private void progress(long done, long total) {
        final OnProgressListener l = onProgressListener;
        if (l == null) {
            return;
        }
        final Progress progress = new Progress(done, total);
        post(new Runnable() {
            @Override
            public void run() {
                l.onProgress(progress);
            }
        });
    }

    private void fail(final OnDownloadListener listener, final Error error) {
        status = Status.FAILED;
        finish();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private void finish() {
        synchronized (RUNNING) {
            RUNNING.remove(downloadId);
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    void cancelSelf() {
        status = Status.CANCELLED;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        finish();
        final OnCancelListener l = onCancelListener;
        if (l != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onCancel();
                }
            });
        }
    }

    public static void cancel(int id) {
        DownloadRequest r;
        synchronized (RUNNING) {
            r = RUNNING.get(id);
        }
        if (r != null) {
            r.cancelSelf();
        }
    }

    public static void cancelTag(Object tag) {
        for (DownloadRequest r : snapshot()) {
            if (tag != null && tag.equals(r.tag)) {
                r.cancelSelf();
            }
        }
    }

    public static void cancelAll() {
        for (DownloadRequest r : snapshot()) {
            r.cancelSelf();
        }
    }

    public static Status statusOf(int id) {
        synchronized (RUNNING) {
            DownloadRequest r = RUNNING.get(id);
            return r == null ? Status.UNKNOWN : r.status;
        }
    }

    private static ArrayList<DownloadRequest> snapshot() {
        synchronized (RUNNING) {
            return new ArrayList<>(RUNNING.values());
        }
    }
}
