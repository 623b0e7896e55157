/*
 * Handles the result of a thumbnail download for one item and, on success, starts that item's
 * asset download. The kind field picks one of four fixed sets of numeric codes. The third argument
 * of apply() chooses SSL_HANDSHAKE over TIMEOUT when an error is recorded. On failure the error is
 * recorded on the view model. On success, downloadAsset gets the download data, a progress
 * listener and a completion callback carrying the thumbnail path. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask2 implements TriFunction {

    /**
     * Selects the code set used by apply(): 0, 1, 2, or any other value, which takes the default
     * branch.
     */
    public final int kind;
    public final DownloadViewModel2 owner;
    public final String itemId;
    public final BackgroundData downloadData;
    /**
     * Used only by the progress listener, not by setDownloadError or the completion callback.
     */
    public final int categoryIndex;

    public DownloadTask2(final DownloadViewModel2 owner, final String itemId, final BackgroundData downloadData, final int categoryIndex, final int n) {
        this.kind = n;
        this.owner = owner;
        this.itemId = itemId;
        this.downloadData = downloadData;
        this.categoryIndex = categoryIndex;
    }

    /**
     * o is the thumbnail path, o1 the success flag and o2 the SSL-error flag. The flags are
     * unboxed, so a null Boolean throws NullPointerException, and a null path fails the parameter
     * check.
     */
    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int categoryIndex = this.categoryIndex;
        BackgroundData downloadData = this.downloadData;
        String itemId = this.itemId;
        DownloadViewModel2 owner = this.owner;
        switch (kind) {
            case 0: {
                String pathThumb = (String) o;
                boolean success = (Boolean) o1;
                boolean sslError = (Boolean) o2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$fontId");
                Intrinsics.checkNotNullParameter(downloadData, "$downloadData");
                Intrinsics.checkNotNullParameter(pathThumb, "pathThumb");
                // For example, kind 0 with success false and sslError true records SSL_HANDSHAKE
                // against itemId with code 1. With success true it calls downloadAsset with code
                // 2, a progress listener of kind 3 and a completion callback of kind 0.
                if (!success) {
                    owner.setDownloadError(itemId, 1, sslError ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // Only the numeric codes and the null-check labels differ between the four
                    // branches. The data passed and the false argument are the same in each.
                    owner.downloadAsset(downloadData, 2, false, new ProgressUpdateListener(owner, itemId, categoryIndex, 3), new DownloadCallback3(owner, itemId, pathThumb, 0));
                }
                return unit;
            }
            case 1: {
                String pathThumb = (String) o;
                boolean success = (Boolean) o1;
                boolean sslError = (Boolean) o2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$stickerCategoryId");
                Intrinsics.checkNotNullParameter(downloadData, "$downloadData");
                Intrinsics.checkNotNullParameter(pathThumb, "pathThumb");
                if (!success) {
                    // The error is recorded, and the downloadAsset call below is skipped.
                    owner.setDownloadError(itemId, 0, sslError ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // Kind 1 records errors with code 0 and, on success, pairs download code 0
                    // with listener kind 5 and callback kind 1.
                    owner.downloadAsset(downloadData, 0, false, new ProgressUpdateListener(owner, itemId, categoryIndex, 5), new DownloadCallback3(owner, itemId, pathThumb, 1));
                }
                return unit;
            }
            case 2: {
                String pathThumb = (String) o;
                boolean success = (Boolean) o1;
                boolean sslError = (Boolean) o2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$backgroundCategoryId");
                Intrinsics.checkNotNullParameter(downloadData, "$downloadData");
                Intrinsics.checkNotNullParameter(pathThumb, "pathThumb");
                if (!success) {
                    // Kind 2 uses error code 2, download code 1, listener kind 7 and callback kind
                    // 3.
                    owner.setDownloadError(itemId, 2, sslError ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    owner.downloadAsset(downloadData, 1, false, new ProgressUpdateListener(owner, itemId, categoryIndex, 7), new DownloadCallback3(owner, itemId, pathThumb, 3));
                }
                return unit;
            }
            // Every kind above 2, and any negative kind, lands here. It uses error code 4,
            // download code 3, listener kind 6 and callback kind 2.
            default: {
                String pathThumb = (String) o;
                boolean success = (Boolean) o1;
                boolean sslError = (Boolean) o2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$frameCollageId");
                Intrinsics.checkNotNullParameter(downloadData, "$downloadData");
                Intrinsics.checkNotNullParameter(pathThumb, "pathThumb");
                if (!success) {
                    owner.setDownloadError(itemId, 4, sslError ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    owner.downloadAsset(downloadData, 3, false, new ProgressUpdateListener(owner, itemId, categoryIndex, 6), new DownloadCallback3(owner, itemId, pathThumb, 2));
                }
                return unit;
            }
        }
    }
}
