/*
 * Keeps the root, icon and name views of one ItemTextControlBinding, so an adapter can bind a
 * TextControlItem without looking the views up again; the root is also the itemView given to the
 * superclass.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the text editor's control strip (item_text_control). */
public final class TextControlViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;

    public TextControlViewHolder(ItemTextControlBinding binding) {
        super(binding.getRoot());
        this.root = binding.getRoot();
        this.icon = binding.imageIcon;
        this.name = binding.tvName;
    }
}
