/*
 * Receives media scan completions and counts them on an AtomicInteger passed in from outside. The
 * completion that brings the count to expectedCount posts the callback with deleteSuccessList to
 * the main looper.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Despite its name, this counts completed scans upward. For example, it starts at 0 and
     * expectedCount is 3, so the third completion fires the callback.
     */
    public final AtomicInteger remaining;
    public final int expectedCount;
    public final AlbumCallback callback;
    public final List deleteSuccessList;

    public ScanCompletionListener(AtomicInteger atomicInteger, int i, AlbumCallback albumCaller, ArrayList arrayList) {
        this.remaining = atomicInteger;
        this.expectedCount = i;
        this.callback = albumCaller;
        this.deleteSuccessList = arrayList;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        AtomicInteger countRef = this.remaining;
        Intrinsics.checkNotNullParameter(countRef, "$count");
        AlbumCallback actionCallback = this.callback;
        Intrinsics.checkNotNullParameter(actionCallback, "$callback");
        List deleteResults = this.deleteSuccessList;
        Intrinsics.checkNotNullParameter(deleteResults, "$deleteSuccessList");
        // Once every file has been scanned, report the results on the main thread.
        if (countRef.addAndGet(1) == this.expectedCount) {
            // The list is passed on as it is when the task runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> actionCallback.invoke(deleteResults));
        }
    }
}
