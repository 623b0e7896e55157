package unnamed;

/**
 * The state of one content download (a sticker, background or font pack), keyed by the pack's id.
 * type: 0 sticker, 1 background, 2 font.
 */
public final class DownloadState {
    public String key;
    public int type;
    public int progress;
    public boolean isDownloading;
    public boolean isDownloaded;
    public boolean isFailed;
    public boolean isFinished;
    public DownloadStatus status;
    public int errorCode;

    /** Each set bit in mask replaces the matching argument with its default (1 key "", 2 progress 0, 4/8 false, 16 SUCCESS). */
    public DownloadState(String key, int progress, boolean isDownloading, boolean isDownloaded, DownloadStatus status, int mask) {
        this.key = (mask & 1) != 0 || key == null ? "" : key;
        this.progress = (mask & 2) != 0 ? 0 : progress;
        this.isDownloading = (mask & 4) == 0 && isDownloading;
        this.isDownloaded = (mask & 8) == 0 && isDownloaded;
        this.status = (mask & 16) != 0 || status == null ? DownloadStatus.SUCCESS : status;
    }
    /** Shown beside the download (a pack's or frame's thumbnail or name). */
    public String detail;

    /** The download view models' types go on: 3 frame, 4 frame collage, 5 text preset. */
    public final String getId() {
        return key;
    }

    public final void setId(String id) {
        this.key = id;
    }

    @Override
    public String toString() {
        return "DownloadState(key=" + key + ", type=" + type + ", progress=" + progress + ", downloading=" + isDownloading
                + ", downloaded=" + isDownloaded + ", failed=" + isFailed + ", finished=" + isFinished + ", status=" + status + ")";
    }
}
