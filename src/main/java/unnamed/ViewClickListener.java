package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;

/**
 * The buttons of the blur panel: 0 done (the panel closes, the blur stays), 1 back (the panel
 * closes and the gallery photo becomes the selected source again), 2 and 3 the gallery button
 * (the editor picks a photo, which comes back through setGallery), 4 the gallery photo's blur
 * (chosen again, or picked first).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final BlurBackgroundLibView view;
    public final int kind;

    public ViewClickListener(BlurBackgroundLibView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        BlurProgressListener listener = view.onSelectedBlurBackgroundListener;
        switch (kind) {
            case 0:
                ViewUtils2.hide(view);
                return;
            case 1:
                ViewUtils2.hide(view);
                view.resetSelection();
                return;
            case 4:
                if (!TextUtils.isEmpty(view.galleryPath)) {
                    view.setGallery(view.galleryPath);
                    return;
                }
            default:
                if (listener != null) {
                    listener.onPickGallery();
                }
        }
    }
}
