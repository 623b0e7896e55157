package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.calmedor.photoframe.api.model.preset.TextPreset;

/** Text presets of the template page are the same item by id and category, the same content when equal. */
public final class PresetDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        TextPreset a = (TextPreset) oldItem;
        TextPreset b = (TextPreset) newItem;
        return TextUtils.equals(a.getId(), b.getId()) && TextUtils.equals(a.getPresetCategoryId(), b.getPresetCategoryId());
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
