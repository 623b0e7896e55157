/*
 * Holds the five views of the preset text page so the page reaches them as fields instead of
 * looking each one up. The constructor only stores what it is given, and getRoot hands back the
 * outer frame that the page shows.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_preset_text (PresetTextFragment). */
public final class PresetTextBinding implements ViewBinding {
    /**
     * Private, so the outer frame is reached only through getRoot, as ViewBinding expects.
     */
    private final FrameLayout rootView;
    public final ContentLoadingProgressBar progressBarPreset;
    public final RecyclerView recyclerPreset;
    public final AppCompatTextView tvNetwork;
    public final AppCompatTextView tvNoData;

    public PresetTextBinding(FrameLayout rootView, ContentLoadingProgressBar progressBarPreset, RecyclerView recyclerPreset, AppCompatTextView tvNetwork, AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.progressBarPreset = progressBarPreset;
        this.recyclerPreset = recyclerPreset;
        this.tvNetwork = tvNetwork;
        this.tvNoData = tvNoData;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
