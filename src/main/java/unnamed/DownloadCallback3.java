/*
 * Completion callback for DownloadViewModel2 downloads that takes the downloaded path, a success
 * flag and an SSL-error flag. The kind given at construction picks one of four branches of the
 * same shape. On failure a branch records an error for the item under a fixed type code. On
 * success it starts a follow-up task in the view model's scope on the IO dispatcher, and each
 * branch builds a different task class with its own argument order.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DownloadCallback3 implements TriFunction {
    /**
     * 0, 1 and 2 launch the font, sticker and frame tasks; any other value takes the background
     * branch.
     */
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
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String pathThumb = this.pathThumb;
        String itemId = this.itemId;
        DownloadViewModel2 downloadViewModel = this.owner;
        switch (i) {
            case 0:
                String fontPath = (String) obj;
                boolean isDownloadSuccess = ((Boolean) obj2).booleanValue();
                boolean isSslError = ((Boolean) obj3).booleanValue();
                // These checks throw if the view model, a captured string or the downloaded path
                // is null, before either outcome is handled.
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$fontId");
                Intrinsics.checkNotNullParameter(pathThumb, "$pathThumb");
                Intrinsics.checkNotNullParameter(fontPath, "fontPath");
                if (!isDownloadSuccess) {
                    // The type code differs per branch: 1 here, 0 for stickers, 4 for frames and 2
                    // for backgrounds; any failure without the SSL flag is reported as TIMEOUT.
                    downloadViewModel.setDownloadError(itemId, 1, isSslError ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // On success the follow-up task is started through BuildersKt.launch. The path
                    // from the download is passed on with the item id and thumbnail path.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(downloadViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FontDownloadedTask(downloadViewModel, itemId, pathThumb, fontPath, null));
                }
                return unit;
            case 1:
                String path = (String) obj;
                boolean isDownloadSuccess2 = ((Boolean) obj2).booleanValue();
                boolean isSslError2 = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$stickerCategoryId");
                Intrinsics.checkNotNullParameter(pathThumb, "$pathThumb");
                Intrinsics.checkNotNullParameter(path, "path");
                if (!isDownloadSuccess2)  {
                    downloadViewModel.setDownloadError(itemId, 0, isSslError2 ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // Unlike the font task, the sticker, frame and background tasks also get the
                    // SSL flag, forwarded even on success; here the path comes before the id.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(downloadViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StickerDownloadedTask(downloadViewModel, path, itemId, pathThumb, null, isSslError2));
                }
                return unit;
            case 2:
                String path2 = (String) obj;
                boolean isDownloadSuccess3 = ((Boolean) obj2).booleanValue();
                boolean isSslError3 = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$frameCollageId");
                Intrinsics.checkNotNullParameter(pathThumb, "$pathThumb");
                Intrinsics.checkNotNullParameter(path2, "path");
                if (!isDownloadSuccess3)  {
                    downloadViewModel.setDownloadError(itemId, 4, isSslError3 ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // Order here is id, then path, then thumbnail; since all are Strings, a swap
                    // would still compile and pass the wrong values.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(downloadViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FrameDownloadedTask(downloadViewModel, itemId, path2, pathThumb, null, isSslError3));
                }
                return unit;
            // Takes every kind other than 0, 1 and 2.
            default:
                String path3 = (String) obj;
                boolean isDownloadSuccess4 = ((Boolean) obj2).booleanValue();
                boolean isSslError4 = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemId, "$backgroundCategoryId");
                Intrinsics.checkNotNullParameter(pathThumb, "$pathThumb");
                Intrinsics.checkNotNullParameter(path3, "path");
                if (!isDownloadSuccess4)  {
                    downloadViewModel.setDownloadError(itemId, 2, isSslError4 ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT);
                } else {
                    // Tasks launched in viewModelScope are cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(downloadViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundDownloadedTask(downloadViewModel, path3, itemId, pathThumb, null, isSslError4));
                }
                return unit;
        }
    }
}
