package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** A tab row of the text style panel (ItemAdapter, item_text_style). */
public final class TextStyleViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView textView;

    public TextStyleViewHolder(ItemTextStyleBinding binding) {
        super(binding.getRoot());
        this.textView = binding.getRoot();
    }
}
