package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * One photo of the free style screen's batch (FreeStyleActivity.loadImages), loaded by index
 * (DownloadRequestFactory.load(index, ...) answers onBitmapProcessed with the index, or
 * onBitmapFailed): its bitmap, blur entry and path go into the batch's slots, and every answer
 * lets the screen check whether the batch is complete.
 */
public final class ImageLoadBatchCallback implements StickerCallback {
    public final Ref.IntRef loadedCounter;
    public final List bitmaps;
    public final List blurItems;
    public final List imageUrls;
    public final FreeStyleActivity activity;
    public final int size;
    public final boolean replace;
    public final List failedList;

    public ImageLoadBatchCallback(Ref.IntRef loadedCounter, List bitmaps, List blurItems, List imageUrls,
            FreeStyleActivity activity, int size, boolean replace, List failedList) {
        this.loadedCounter = loadedCounter;
        this.bitmaps = bitmaps;
        this.blurItems = blurItems;
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.size = size;
        this.replace = replace;
        this.failedList = failedList;
    }

    @Override
    public void onBitmapLoaded(String path, Bitmap bitmap) {
    }

    @Override
    public void onBitmapProcessed(Bitmap bitmap, String path, int index) {
        bitmaps.set(index, bitmap);
        blurItems.set(index, new BlurItem(path));
        imageUrls.set(index, path);
        loadedCounter.element++;
        FreeStyleActivity.onImagesLoaded(activity, loadedCounter.element, size, replace, imageUrls, failedList, blurItems, bitmaps);
    }

    @Override
    public void onBitmapFailed(String path) {
        failedList.add(path);
        FreeStyleActivity.onImagesLoaded(activity, loadedCounter.element, size, replace, imageUrls, failedList, blurItems, bitmaps);
    }
}
