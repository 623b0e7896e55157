/*
 * Holds the already-found views of one text preset cell so an adapter can reach them without fresh
 * lookups; the constructor only stores what it is given, and getRoot hands back the root layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.library.admob.ui.customview.AspectRatioLayout;

/** View binding of item_text_preset: a text preset of the template page. */
public final class ItemTextPresetBinding implements ViewBinding {
    public final AspectRatioLayout root;
    public final AspectRatioLayout aspectRatioLayout;
    public final AppCompatImageView imageDownload;
    public final AppCompatImageView imagePreset;
    public final ContentLoadingProgressBar progressBar;
    /**
     * An int kept alongside the views; nothing in this class reads it, so its meaning rests with
     * whoever builds the binding.
     */
    public final int kind;

    public ItemTextPresetBinding(AspectRatioLayout root, AspectRatioLayout aspectRatioLayout, AppCompatImageView imageDownload, AppCompatImageView imagePreset, ContentLoadingProgressBar progressBar, int kind) {
        this.root = root;
        this.aspectRatioLayout = aspectRatioLayout;
        this.imageDownload = imageDownload;
        this.imagePreset = imagePreset;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
