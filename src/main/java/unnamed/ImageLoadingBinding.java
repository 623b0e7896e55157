/*
 * Holds a font row's views as fields so callers avoid view lookups: the download icon, the font
 * preview and the progress bar, inside the aspect-ratio box that getRoot returns.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.library.admob.ui.customview.AspectRatioLayout;

/** View binding of item_font (kind 0): an online font of the font page. */
public final class ImageLoadingBinding implements ViewBinding {
    /**
     * Backs getRoot; the public root field is set from its own constructor argument, separately
     * from this one.
     */
    private final AspectRatioLayout rootView;
    public final AspectRatioLayout root;
    public final AppCompatImageView imageDownload;
    public final AppCompatImageView imageFont;
    public final ContentLoadingProgressBar progressBar;
    public final int kind;

    public ImageLoadingBinding(AspectRatioLayout rootView, AspectRatioLayout root, AppCompatImageView imageDownload, AppCompatImageView imageFont, ContentLoadingProgressBar progressBar, int kind) {
        this.rootView = rootView;
        this.root = root;
        this.imageDownload = imageDownload;
        this.imageFont = imageFont;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
