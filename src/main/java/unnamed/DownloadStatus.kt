package unnamed

/**
 * How a content download ended: [SUCCESS] (the server answered; a failed state with this status
 * means the file itself was bad), [SSL_HANDSHAKE] (the secure connection failed, usually a wrong
 * device clock), [TIMEOUT] (no connection).
 */
enum class DownloadStatus {
    SUCCESS,
    SSL_HANDSHAKE,
    /** What the download view models (DownloadViewModel2 and its callbacks) report for a failed connection. */
    TIMEOUT
}
