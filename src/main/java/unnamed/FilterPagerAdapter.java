/*
 * Backs a ViewPager whose page count comes from fragments, while each tab title is read from
 * titles at the same position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the filter panel (filter, adjust) with their tab titles, in the same order.
 */
public final class FilterPagerAdapter extends FragmentPagerAdapter {
    public final List<String> titles;
    public final List<Fragment> fragments;

    public FilterPagerAdapter(List<String> titles, List<Fragment> fragments, FragmentManager manager) {
        // With this behaviour only the page on screen is resumed; the other pages stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or reading the title of a later page
        // throws.
        return titles.get(position);
    }
}
