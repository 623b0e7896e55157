/*
 * Holds the text-style page's views, a style list and a pager, under a LinearLayout root that
 * getRoot hands back as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of fragment_style (TextStyleFragment). */
public final class FragmentStyleBinding implements ViewBinding {
    /**
     * Private, so it is reachable only through getRoot.
     */
    private final LinearLayout rootView;
    public final RecyclerView recyclerTextStyle;
    public final ViewPager2 viewPagerTextStyle;

    /**
     * All three views are stored as given; nothing here checks them for null.
     */
    public FragmentStyleBinding(LinearLayout rootView, RecyclerView recyclerTextStyle, ViewPager2 viewPagerTextStyle) {
        this.rootView = rootView;
        this.recyclerTextStyle = recyclerTextStyle;
        this.viewPagerTextStyle = viewPagerTextStyle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
