/*
 * A ViewPager2 page callback whose mode is fixed by the constructor used. Mode 1 takes a
 * ValueCallback and a CustomTabLayoutView; on each selected page it reports the page to the
 * callback, selects the matching tab and scrolls the tab strip to it. Mode 0 takes a
 * LinearLayoutManager and only null-checks it while pages scroll.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TabSyncListener extends ViewPager2.OnPageChangeCallback
{
    public final int mode;
    public final Object source;
    /**
     * Set only by the second constructor, so it stays null in mode 0.
     */
    public Object tabLayout;

    public TabSyncListener(final LinearLayoutManager source) {
        this.mode = 0;
        this.source = source;
    }

    public TabSyncListener(final ValueCallback source, final CustomTabLayoutView tabLayout) {
        this.mode = 1;
        this.source = source;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
        if (this.mode != 0) {
            return;
        }

        Intrinsics.checkNotNull(this.source);
    }

    @Override
    public final void onPageSelected(final int n) {
        if (this.mode != 0) {
            ((ValueCallback)this.source).invoke(n);
            final TabAdapter r = ((CustomTabLayoutView)this.tabLayout).tabAdapter;
            // The distance from the selected tab's index to the new page, read before selectTab
            // changes the selection. Without an adapter it stays 0. A selected tab missing from
            // the list gives indexOf -1, so page 4 counts as distance 5.
            int abs = 0;
            if (r != null) {
                abs = Math.abs(r.getTabs().indexOf(r.getSelectedTab()) - n);
            }
            final TabAdapter r2 = ((CustomTabLayoutView)this.tabLayout).tabAdapter;
            if (r2 != null) {
                // getOrNull gives null for a page past the last tab, so no tab is selected and
                // only the scroll below happens.
                final TabItem tabItem = (TabItem)CollectionsKt.getOrNull(r2.getTabs(), n);
                if (tabItem != null) {
                    r2.selectTab(tabItem, false);
                }
            }
            // Moves of more than three tabs jump; a move from tab 2 to tab 7 (distance 5) does.
            if (abs > 3) {
                ((CustomTabLayoutView)this.tabLayout).binding.recyclerView.scrollToPosition(n);
                return;
            }
            final RecyclerView recyclerView = ((CustomTabLayoutView)this.tabLayout).binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.smoothScrollToPosition(n);
        }
    }
}
