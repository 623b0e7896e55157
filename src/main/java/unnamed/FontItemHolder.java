package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A font on the phone (bundled or downloaded) of the font page: its preview. */
public final class FontItemHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final AppCompatImageView imageView;

    public FontItemHolder(TattooBinding binding) {
        super(binding.getRoot());
        this.root = binding.firstChild;
        this.imageView = (AppCompatImageView) binding.secondChild;
    }
}
