package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;

/**
 * The mirror editor's photo (MirrorActivity.processImagePath): once loaded it goes to the mirror
 * template view and the blur background; a photo that cannot be read ends in onPhotoError.
 */
public final class TemplateOpenCallback implements StickerCallback {
    public final MirrorActivity activity;
    public final boolean initial;

    public TemplateOpenCallback(MirrorActivity activity, boolean initial) {
        this.activity = activity;
        this.initial = initial;
    }

    @Override
    public void onBitmapLoaded(String path, Bitmap bitmap) {
        activity.hideProgressBar();
        ((ActivityMirrorBinding) activity.getBinding()).templateViewMirror.setOriginalBitmap(path, bitmap);
        activity.applyBlurFromEditor();
    }

    @Override
    public void onBitmapFailed(String path) {
        activity.onPhotoError();
    }
}
