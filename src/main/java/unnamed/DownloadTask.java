package unnamed;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import javax.net.ssl.SSLException;

/**
 * A download's end: calls the TriFunction with (filePath, success, sslError). A failed download
 * leaves no partial file behind. kind names the caller (0 asset, 1 frame image, 3 thumbnail).
 */
public final class DownloadTask implements OnDownloadListener {
    public final TriFunction callback;
    public final String filePath;
    public final int kind;

    public DownloadTask(TriFunction callback, String filePath, int kind) {
        this.callback = callback;
        this.filePath = filePath;
        this.kind = kind;
    }

    @Override
    public void onDownloadComplete() {
        callback.apply(filePath, Boolean.TRUE, Boolean.FALSE);
    }

    @Override
    public void onError(Error error) {
        new java.io.File(filePath).delete();
        Throwable cause = error == null ? null : error.getConnectionException();
        boolean sslError = false;
        for (Throwable t = cause; t != null; t = t.getCause()) {
            sslError |= t instanceof SSLException;
        }
        callback.apply(filePath, Boolean.FALSE, sslError);
    }
}
