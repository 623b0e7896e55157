/*
 * Creates one page for each TextControlItem in items and chooses the fragment by the item's id,
 * not by its position. getItemCount follows the list size, so the pages match the items list one
 * for one.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmedor.photoframe.ui.fragment.text.font.FontFragment;

import java.util.ArrayList;

/**
 * The text editor's pages, one per tool tab that owns a page: font (tab 1), style (2), adjust (3)
 * and template (4, every text preset).
 */
public final class TextPageAdapter extends FragmentStateAdapter {
    public final ArrayList items;

    public TextPageAdapter(ArrayList items, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Ids 1, 2 and 3 give the font, style and adjust pages. Any other id, for example 4, falls
        // through to a preset page whose ID_PRESET argument is "-1".
        switch (((TextControlItem) items.get(position)).id) {
            case 1:
                return new FontFragment();
            case 2:
                return new TextStyleFragment();
            case 3:
                return new StyleAlignFragment();
            default:
                PresetTextFragment fragment = new PresetTextFragment();
                Bundle arguments = new Bundle();
                arguments.putString("ID_PRESET", "-1");
                fragment.setArguments(arguments);
                return fragment;
        }
    }
}
