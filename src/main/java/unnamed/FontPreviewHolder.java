/*
 * Caches the four views of an online font row from its ImageLoadingBinding, so an adapter can set
 * the preview, show or hide the download mark and drive the progress bar without looking them up
 * again.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

/** An online font of the font page: its preview, download mark and progress. */
public final class FontPreviewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageDownload;
    public final ContentLoadingProgressBar progressBar;

    public FontPreviewHolder(ImageLoadingBinding binding) {
        super(binding.getRoot());
        this.root = binding.root;
        this.imageView = binding.imageFont;
        this.imageDownload = binding.imageDownload;
        this.progressBar = binding.progressBar;
    }
}
