package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;

/**
 * The text preset category strip: its categories, the chosen one and the listener told of a new
 * choice (SelectionClickListener kind 0 moves the selection).
 */
public abstract class TextPresetCategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList categories = new ArrayList();
    public TextPresetCategory selectedCategory;
    public TriFunction listener;
}
