/*
 * Switches the layout view to the mode of the selected tab, then calls the pending callback with
 * false. Unselecting and reselecting a tab do nothing.
 */
package unnamed;

import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutTabListener implements TabLayout.OnTabSelectedListener {
	public final ValueCallback pending;
	public final LayoutView layoutView;
	public LayoutTabListener(ValueCallback pending, LayoutView layoutView) {
		this.pending = pending;
		this.layoutView = layoutView;
	}
	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}
	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		// A null tab skips the mode change, but pending is still invoked.
		if (tab != null) {
			LayoutView layoutView = this.layoutView;
			// Applies the mode of the tab item at the tab's position.
			LayoutView.applyMode(layoutView, ((TabItem) layoutView.tabItems.get(tab.getPosition())).getMode());
		}
		// pending is optional; a null callback is skipped.
		if (this.pending != null) {
				this.pending.invoke(false);
		}
	}
	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}
}
