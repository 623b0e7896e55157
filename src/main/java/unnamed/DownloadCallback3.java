package unnamed;

/**
 * One callback class serves four download kinds: kind 0 is a font, 1 a sticker category, 2 a frame
 * collage, and any other value a background category.
 */
public final class DownloadCallback3 implements td1 {
    public final int kind;
    public final DownloadViewModel2 owner;
    public final String itemId;
    public final String pathThumb;

    public DownloadCallback3(DownloadViewModel2 downloadViewModel, String itemId, String pathThumb, int i) {
        this.kind = i;
        this.owner = downloadViewModel;
        this.itemId = itemId;
        this.pathThumb = pathThumb;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // All branches return unit, whatever the download outcome.
        nj4 unit = nj4.a;
        int i = this.kind;
        String pathThumb = this.pathThumb;
        String itemId = this.itemId;
        DownloadViewModel2 downloadViewModel = this.owner;
        // Arguments are (path, success, sslError). On failure, setDownloadError gets the item id,
        // a per-kind code and a status. The codes are font 1, sticker 0, frame 4 and background 2.
        // The status is SSL_HANDSHAKE when sslError is set, otherwise TIMEOUT.
        switch (i) {
            case 0:
                String fontPath = (String) obj;
                boolean isDownloadSuccess = ((Boolean) obj2).booleanValue();
                boolean isSslError = ((Boolean) obj3).booleanValue();
                r60.g("this$0", downloadViewModel);
                r60.g("$fontId", itemId);
                r60.g("$pathThumb", pathThumb);
                r60.g("fontPath", fontPath);
                if (!isDownloadSuccess) {
                    downloadViewModel.setDownloadError(itemId, 1, isSslError ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // On success the follow-up task is started through h86.G. The path from the
                    // download is passed on with the item id and thumbnail path.
                    h86.G(kr1.m(downloadViewModel), op0.b, new FontDownloadedTask(downloadViewModel, itemId, pathThumb, fontPath, null), 2);
                }
                return unit;
            case 1:
                String path = (String) obj;
                boolean isDownloadSuccess2 = ((Boolean) obj2).booleanValue();
                boolean isSslError2 = ((Boolean) obj3).booleanValue();
                r60.g("this$0", downloadViewModel);
                r60.g("$stickerCategoryId", itemId);
                r60.g("$pathThumb", pathThumb);
                r60.g("path", path);
                if (!isDownloadSuccess2)  {
                    downloadViewModel.setDownloadError(itemId, 0, isSslError2 ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    h86.G(kr1.m(downloadViewModel), op0.b, new StickerDownloadedTask(downloadViewModel, path, itemId, pathThumb, null, isSslError2), 2);
                }
                return unit;
            case 2:
                String path2 = (String) obj;
                boolean isDownloadSuccess3 = ((Boolean) obj2).booleanValue();
                boolean isSslError3 = ((Boolean) obj3).booleanValue();
                r60.g("this$0", downloadViewModel);
                r60.g("$frameCollageId", itemId);
                r60.g("$pathThumb", pathThumb);
                r60.g("path", path2);
                if (!isDownloadSuccess3)  {
                    downloadViewModel.setDownloadError(itemId, 4, isSslError3 ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    h86.G(kr1.m(downloadViewModel), op0.b, new FrameDownloadedTask(downloadViewModel, itemId, path2, pathThumb, null, isSslError3), 2);
                }
                return unit;
            // Any kind outside 0–2 lands here and is treated as a background category.
            default:
                String path3 = (String) obj;
                boolean isDownloadSuccess4 = ((Boolean) obj2).booleanValue();
                boolean isSslError4 = ((Boolean) obj3).booleanValue();
                r60.g("this$0", downloadViewModel);
                r60.g("$backgroundCategoryId", itemId);
                r60.g("$pathThumb", pathThumb);
                r60.g("path", path3);
                if (!isDownloadSuccess4)  {
                    downloadViewModel.setDownloadError(itemId, 2, isSslError4 ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    h86.G(kr1.m(downloadViewModel), op0.b, new BackgroundDownloadedTask(downloadViewModel, path3, itemId, pathThumb, null, isSslError4), 2);
                }
                return unit;
        }
    }
}
