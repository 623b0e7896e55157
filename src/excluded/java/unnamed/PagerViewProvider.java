/*
 * A snap helper bound to a ViewPager2 that offers no snap view while the pager state read through
 * viewPager.a0.g reports fake dragging, and otherwise defers to the base class.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerViewProvider extends SnapHelperBase
{
    public final ViewPager2 viewPager;
    
    public PagerViewProvider(final ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
    
    @Override
    public final View findSnapView(final androidx.recyclerview.widget.k k) {
        final boolean userUserInputEnabled = ((PageScrollState) this.viewPager.a0.g).fakeDragging;
        View e;
        // Null means there is no view to snap to.
        if (userUserInputEnabled) {
            e = null;
        }
        else {
            e = super.findSnapView(k);
        }
        return e;
    }
}
