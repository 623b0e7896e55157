package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.TextWithIconView;
import com.skydoves.progressview.ProgressView;

/** A font row of the font shop: its preview, the placeholder shown until the preview loads, the progress and the button. */
public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final View iconView;
    public final View placeholderView;
    public final ProgressView progressView;
    public final TextWithIconView downloadButton;

    public FontViewHolder(ItemShopFontBinding binding) {
        super(binding.getRoot());
        this.iconView = binding.imageIcon;
        this.placeholderView = binding.flError;
        this.progressView = binding.progressDownload;
        this.downloadButton = binding.tvDownload;
    }
}
