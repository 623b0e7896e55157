/*
 * Keeps the four views of one text-preset list item, the aspect-ratio container, the preset image,
 * the progress bar and the download icon, so they are not looked up again each time the item is
 * filled. Each view is taken from the binding after a Kotlin not-null check.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.library.admob.ui.customview.AspectRatioLayout;

public final class FrameViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AspectRatioLayout aspectRatioLayout;
    public final AppCompatImageView downloadImage;
    public final AppCompatImageView presetImage;
    public final ContentLoadingProgressBar progressBar;

    public FrameViewHolder2(ItemTextPresetBinding binding) {
        // binding.root becomes the holder's itemView.
        super(binding.root);
        AspectRatioLayout aspectRatioLayout = binding.aspectRatioLayout;
        // Each check throws NullPointerException at construction if the binding field is null, so
        // a holder never stores a null view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(aspectRatioLayout, "");
        this.aspectRatioLayout = aspectRatioLayout;
        AppCompatImageView appCompatImageView = binding.imagePreset;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imagePreset");
        this.presetImage = appCompatImageView;
        ContentLoadingProgressBar contentLoadingProgressBar = binding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "progressBar");
        this.progressBar = contentLoadingProgressBar;
        AppCompatImageView appCompatImageView2 = binding.imageDownload;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageDownload");
        this.downloadImage = appCompatImageView2;
    }
}
