/*
 * Keeps a menu row's icon and label, read from its binding once when the holder is built, so
 * binding a row only sets an image and a text.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** An icon-over-title row (ItemAdapter's menu kind, edit_small_view). */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView iconView;
    public final TextView labelView;

    public IconViewHolder(EditSmallBinding binding) {
        super(binding.getRoot());
        this.iconView = binding.imageIcon;
        this.labelView = binding.tvName;
    }
}
