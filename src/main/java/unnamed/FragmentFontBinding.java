/*
 * Holds the font page's views, a progress bar and the font list, under a FrameLayout root that
 * getRoot hands back as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_font (FontFragment). */
public final class FragmentFontBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final FrameLayout rootView;
    public final ContentLoadingProgressBar progressBarFont;
    public final RecyclerView recyclerFont;

    public FragmentFontBinding(FrameLayout rootView, ContentLoadingProgressBar progressBarFont, RecyclerView recyclerFont) {
        this.rootView = rootView;
        this.progressBarFont = progressBarFont;
        this.recyclerFont = recyclerFont;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
