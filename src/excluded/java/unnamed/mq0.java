/*
 * Runs one download request, writing into a temporary file beside the target and renaming it once
 * the stream ends. Progress saved earlier is restored only while its temp file still exists.
 * Writing resumes at the restored offset only when the server answers 206. The request state is
 * polled at fixed checkpoints so that a pause or cancel set elsewhere stops the transfer. The
 * outcome, held in a TransferResult, becomes a notice posted to the main-thread executor, or an
 * error passed back to the request.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class mq0 implements Runnable {
    public final DownloadRequestFactory connectionInfo;
    public final int bufferSize;
    public final jq0 task;

    public mq0(jq0 request) {
        this.task = request;
        this.connectionInfo = request.a;
        this.bufferSize = request.e;
    }

    @Override
    public final void run() {
        DownloadState running = DownloadState.RUNNING;
        jq0 request = this.task;
        // Marks the request as running before any work. Every checkpoint below re-reads request.o,
        // so a cancel or pause set by other code while a step blocks takes effect at the next
        // check.
        request.o = running;
        TransferTask transfer = new TransferTask(request);
        TransferResult result = new TransferResult();
        String fileName = request.d;
        String dirPath = request.c;
        if (running == DownloadState.CANCELLED) {
            result.cancelled = true;
        } else if (running == DownloadState.PAUSED) {
            result.paused = true;
        } else {
            try {
                download:
                {
                    // When request.k is set, it is wrapped in a HeaderProvider for this transfer
                    // before connecting.
                    if (request.k != null) {
                        transfer.requestHeaders = new HeaderProvider(request.k);
                    }
                    String path = dirPath + File.separator + fileName;
                    // Bytes first land in the path plus ".temp", for example dir/a.bin.temp for
                    // a.bin. The target name appears only after the whole body has arrived.
                    transfer.tempPath = path + ".temp";
                    File file = new File(transfer.tempPath);
                    SavedProgress saved = transfer.findSavedProgress();
                    ComponentRegistry registry = ComponentRegistry.instance;
                    // Saved progress counts only together with its temp file. If the file is gone,
                    // the entry stored under request.m is removed and both counters are zeroed, so
                    // the download restarts.
                    if (saved != null) {
                        if (file.exists()) {
                            request.g = saved.totalBytes;
                            request.f = saved.downloadedBytes;
                        } else {
                            registry.progressStore().remove(request.m);
                            request.f = 0L;
                            request.g = 0L;
                            saved = null;
                        }
                    }
                    transfer.connection = registry.newConnection();
                    transfer.connection.connect(request);
                    // First checkpoint, after the connection attempt.
                    DownloadState state = request.o;
                    if (state == DownloadState.CANCELLED) {
                        result.cancelled = true;
                        break download;
                    }
                    if (state == DownloadState.PAUSED) {
                        result.paused = true;
                        break download;
                    }
                    transfer.connection = DownloadUtils.followRedirects(transfer.connection, request);
                    transfer.responseCode = transfer.connection.getResponseCode();
                    transfer.eTag = transfer.connection.urlConnection.getHeaderField("ETag");
                    // shouldRestart may discard the saved progress after seeing the response code
                    // and ETag. saved then stays null, so a new progress entry can be created
                    // below.
                    if (transfer.shouldRestart(saved)) {
                        saved = null;
                    }
                    int code = transfer.responseCode;
                    if (code >= 200 && code < 300) {
                        // 206 means the server continues from the requested offset
                        boolean partial = code == 206;
                        transfer.resumeSupported = partial;
                        transfer.totalBytes = request.g;
                        // Any other 2xx answer runs resetProgress, and because resumeSupported is
                        // false no seek happens later.
                        if (!partial) {
                            transfer.resetProgress();
                        }
                        // A total of zero means no size is known yet. A missing or non-numeric
                        // Content-Length makes parseLong throw NumberFormatException, which sets
                        // the total to -1.
                        if (transfer.totalBytes == 0L) {
                            String contentLength = transfer.connection.urlConnection.getHeaderField("Content-Length");
                            long length;
                            try {
                                length = Long.parseLong(contentLength);
                            } catch (NumberFormatException e) {
                                length = -1L;
                            }
                            transfer.totalBytes = length;
                            request.g = length;
                        }
                        // A progress entry is created only for resumable transfers that lack one,
                        // so a paused 206 download can be continued later.
                        if (transfer.resumeSupported && saved == null) {
                            transfer.createProgressEntry();
                        }
                        DownloadState stateAfterHeaders = request.o;
                        if (stateAfterHeaders == DownloadState.CANCELLED) {
                            result.cancelled = true;
                            break download;
                        }
                        if (stateAfterHeaders == DownloadState.PAUSED) {
                            result.paused = true;
                            break download;
                        }
                        request.b();
                        transfer.inputStream = transfer.connection.urlConnection.getInputStream();
                        byte[] buffer = new byte[4096];
                        // The temp file, and its missing parent directories before it, are created
                        // only when absent. An existing temp file is reused as is.
                        if (!file.exists()) {
                            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                                if (file.getParentFile().mkdirs()) {
                                    file.createNewFile();
                                }
                            } else {
                                file.createNewFile();
                            }
                        }
                        RandomAccessOutput output = transfer.output = new RandomAccessOutput(file);
                        // Seeking to request.f puts new bytes after what an earlier run wrote.
                        // With 1,000,000 bytes already saved, the first chunk is written at offset
                        // 1,000,000.
                        if (transfer.resumeSupported) {
                            long downloaded = request.f;
                            if (downloaded != 0L) {
                                ((RandomAccessFile) output.file).seek(downloaded);
                            }
                        }
                        DownloadState stateBeforeRead = request.o;
                        if (stateBeforeRead == DownloadState.CANCELLED) {
                            result.cancelled = true;
                            break download;
                        }
                        if (stateBeforeRead == DownloadState.PAUSED) {
                            result.paused = true;
                            break download;
                        }
                        DownloadState current;
                        do {
                            // Each pass reads at most 4096 bytes. A result of -1 ends the body,
                            // and then the temp file is renamed and any stored progress entry is
                            // dropped.
                            int read = transfer.inputStream.read(buffer, 0, 4096);
                            if (read == -1) {
                                String finalPath = dirPath + File.separator + fileName;
                                DownloadUtils.renameFile(transfer.tempPath, finalPath);
                                result.successful = true;
                                if (transfer.resumeSupported) {
                                    registry.progressStore().remove(transfer.request.m);
                                }
                                break download;
                            }
                            ((BufferedOutputStream) transfer.output.buffered).write(buffer, 0, read);
                            // request.f grows by each chunk written, so three full chunks raise it
                            // by 12,288.
                            request.f += (long) read;
                            transfer.reportProgress();
                            transfer.syncIfNeeded(transfer.output);
                            // A cancel after any chunk ends the loop at once. A pause also ends
                            // it, but first runs saveOnPause so the position can be resumed.
                            current = request.o;
                            if (current == DownloadState.CANCELLED) {
                                result.cancelled = true;
                                break download;
                            }
                        } while (current != DownloadState.PAUSED);
                        transfer.saveOnPause(transfer.output);
                        result.paused = true;
                        break download;
                    }
                    // Reached only for non-2xx responses, since every 2xx path leaves through
                    // break download. For an HTTP connection the error stream goes to closeStream,
                    // and the result carries an empty ThrowableHolder.
                    ThrowableHolder failure = new ThrowableHolder();
                    URLConnection connection = transfer.connection.urlConnection;
                    TransferTask.closeStream(connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getErrorStream()
                            : null);
                    transfer.connection.urlConnection.getHeaderFields();
                    result.error = failure;
                }
            } catch (IOException | IllegalAccessException e) {
                // resetProgress runs here only for non-resumable transfers. The exception itself
                // becomes the reported error.
                if (!transfer.resumeSupported) {
                    transfer.resetProgress();
                }
                ThrowableHolder failure = new ThrowableHolder();
                failure.error = e;
                result.error = failure;
            } finally {
                // Runs on every exit from the try, whether cancel, pause, success or failure, so
                // the output is always passed to closeOutput.
                transfer.closeOutput(transfer.output);
            }
        }

        if (result.successful) {
            // A cancel that arrives after the transfer stopped suppresses the notice. A successful
            // run becomes COMPLETED only when no cancel arrived.
            if (request.o != DownloadState.CANCELLED) {
                request.o = DownloadState.COMPLETED;
                DownloadCore.getInstance().executors.mainThread.execute(new StatusNotifier(request, 0));
            }
        } else if (result.paused) {
            if (request.o != DownloadState.CANCELLED) {
                DownloadCore.getInstance().executors.mainThread.execute(new StatusNotifier(request, 2));
            }
        } else {
            // A recorded error is passed to request.a. Without one, an empty ThrowableHolder is
            // passed unless the run was cancelled, so a plain cancel reports nothing here.
            ThrowableHolder error = (ThrowableHolder) result.error;
            if (error != null) {
                request.a(error);
            } else if (!result.cancelled) {
                request.a(new ThrowableHolder());
            }
        }
    }
}
