package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.library.admob.ui.customview.AspectRatioLayout;

public final class FrameViewHolder2 extends androidx.recyclerview.widget.n {
    public final AspectRatioLayout aspectRatioLayout;
    public final AppCompatImageView downloadImage;
    public final AppCompatImageView presetImage;
    public final ContentLoadingProgressBar progressBar;

    public FrameViewHolder2(FramePresetItemBinding binding) {
        super(binding.root);
        AspectRatioLayout aspectRatioLayout = binding.aspectRatioLayout;
        NullChecks.checkValue("", aspectRatioLayout);
        this.aspectRatioLayout = aspectRatioLayout;
        AppCompatImageView appCompatImageView = binding.imagePreset;
        NullChecks.checkValue("imagePreset", appCompatImageView);
        this.presetImage = appCompatImageView;
        ContentLoadingProgressBar contentLoadingProgressBar = binding.progressBar;
        NullChecks.checkValue("progressBar", contentLoadingProgressBar);
        this.progressBar = contentLoadingProgressBar;
        AppCompatImageView appCompatImageView2 = binding.imageDownload;
        NullChecks.checkValue("imageDownload", appCompatImageView2);
        this.downloadImage = appCompatImageView2;
    }
}
