package unnamed;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import kotlin.jvm.functions.Function1;

/**
 * A download's progress listener: hands the done fraction (0..1, a Float) to the callback.
 * kind names the caller (0 asset, 1 frame image, 3 thumbnail).
 */
public final class ConsumerWrapper implements OnProgressListener {
    public final int kind;
    public final Function1 callback;

    public ConsumerWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onProgress(Progress progress) {
        if (callback == null || progress.totalBytes <= 0) {
            return;
        }
        callback.invoke(Math.min(1.0F, (float) progress.currentBytes / progress.totalBytes));
    }
}
