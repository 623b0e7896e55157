/*
 * Builds a TextColorFragment for each position and uses the position itself as the page kind, so
 * position 0 gives the text colour page whatever item sits there. The items list only sets how
 * many pages there are.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The style page's sub-pages, one per tab: text colour, background (label), border (stroke), shadow (neon). */
public final class TextStylePagerAdapter extends FragmentStateAdapter {
    public final ArrayList items;

    public TextStylePagerAdapter(ArrayList items, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // A fifth item would give kind 4, which TextColorFragment handles the same way as the
        // shadow kind 3.
        return TextColorFragment.newInstance(position);
    }
}
