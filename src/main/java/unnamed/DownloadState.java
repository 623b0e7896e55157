package unnamed;

/**
 * One item's download as the download view models publish it (a map of these, keyed by item id).
 * type: 0 sticker pack, 1 font, 2 background pack, 3 frame, 4 frame collage, 5 text preset.
 */
public final class DownloadState {
    public String id;
    public int type;
    public int progress;
    public boolean isDownloading;
    public boolean isDownloaded;
    public boolean isFailed;
    public DownloadStatus error;
    public String detail;

    /** The first {@code mask}-free arguments as given; mask is the Kotlin default-argument mask. */
    public DownloadState(String id, int type, boolean isDownloading, boolean isFailed, DownloadStatus error, int mask) {
        this.id = id == null ? "" : id;
        this.type = type;
        this.isDownloading = isDownloading;
        this.isFailed = isFailed;
        this.error = error;
    }

    public DownloadState(String id, int type, boolean isDownloading, boolean isFailed) {
        this(id, type, isDownloading, isFailed, null, 0);
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "DownloadState(id=" + id + ", type=" + type + ", progress=" + progress + ", downloading=" + isDownloading
                + ", downloaded=" + isDownloaded + ", failed=" + isFailed + ", error=" + error + ")";
    }
}
