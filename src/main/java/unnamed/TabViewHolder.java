/*
 * Gives the tab binding's generically named views the roles a tab uses (error mark, icon, VIP
 * badge, indicator, title), cast once here so the adapter reads typed fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** A tab of CustomTabLayoutView's strip (res/layout/item_tab_layout.xml, BorderLibBinding kind 3). */
public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final BorderLibBinding binding;
    /**
     * TabImageCallback shows this when the icon did not load.
     */
    public final AppCompatImageView errorView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView vipView;
    public final View indicator;
    public final AppCompatTextView titleView;

    public TabViewHolder(BorderLibBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.errorView = (AppCompatImageView) binding.firstView;
        this.iconView = (AppCompatImageView) binding.secondView;
        // The binding's recyclerView field holds an image view in this layout; a layout with other
        // view types would fail these casts.
        this.vipView = (AppCompatImageView) binding.recyclerView;
        this.indicator = binding.seekBar;
        this.titleView = (AppCompatTextView) binding.progressText;
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
