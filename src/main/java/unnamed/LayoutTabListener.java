package unnamed;

import com.calmedor.photoframe.ui.view.background.LayoutView;

/**
 * Only tab selection has an effect. The change and reset callbacks do nothing.
 */
public final class LayoutTabListener implements ExtraTypeMarker {
	public final ValueCallback pending;
	public final LayoutView layoutView;
	public LayoutTabListener(PendingCallback pending, LayoutView layoutView) {
		this.pending = pending;
		this.layoutView = layoutView;
	}
	@Override
	public final void onTabsChanged() {
	}
	@Override
	public final void addOnTabSelectedListener(com.google.android.material.tabs.b tab) {
		if (tab != null) {
			LayoutView layoutView = this.layoutView;
			// Applies the mode of the tab item at index tab.d.
			LayoutView.applyMode(layoutView, ((LayoutTabItem) layoutView.tabItems.get(tab.d)).mode);
		}
		// pending receives false on every selection, including a null tab.
		if (this.pending != null) {
				this.pending.onReceiveValue(false);
		}
	}
	@Override
	public final void onTabsReset() {
	}
}
