package unnamed;

/**
 * Why a download failed, as the download screens tell it: SSL_HANDSHAKE (the device clock is
 * probably wrong), TIMEOUT (no or bad network); SUCCESS is the first value, which the screens show
 * as a plain "download failed".
 */
public enum DownloadStatus {
    SUCCESS,
    SSL_HANDSHAKE,
    TIMEOUT
}
