/*
 * Decides how many grid columns each list item spans, for one of four screens chosen by type. For
 * type 0, String and SectionItem entries in the album adapter span 5 when the system display is at
 * least as wide as it is tall and 4 otherwise, while every other item spans 1. Types 1 to 3 ask
 * the screen's adapter for the item's view type. View types 0 and 2 span 4, and any other type or
 * a missing adapter spans 1.
 */
package unnamed;

import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;

public final class ItemViewTypeProvider extends GridLayoutManager.SpanSizeLookup {
	public final int type;
	public final Object owner;

	public ItemViewTypeProvider(int type, Object owner) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final int getSpanSize(int position) {
		int type = this.type;
		Object adapter = owner;
		Integer c = null;
		switch (type) {
			case 0: {
				AlbumActivity activity = (AlbumActivity) adapter;
				if (!(activity.adapter.items.get(position) instanceof String)
						&& !(activity.adapter.items.get(position) instanceof SectionItem)) {
					return 1;
				}
				// Example: 1080 by 2340 gives 4, and 2340 by 1080 gives 5. The metrics come from
				// Resources.getSystem, not from the activity's window.
				return Resources.getSystem().getDisplayMetrics().widthPixels
						>= Resources.getSystem().getDisplayMetrics().heightPixels ? 5 : 4;
			}
			case 1: {
				ChildAlbumAdapter selectedAdapter = ((SelectedImageActivity) adapter).getSelectedAdapter();
				if (selectedAdapter != null) {
					c = selectedAdapter.getItemViewType(position);
				}
				// Types 0 and 2 take a span of 4, all other items a span of 1.
				return (c == null || c.intValue() != 0) && (c == null || c.intValue() != 2) ? 1 : 4;
			}
			case 2: {
				CategoryAdapter selectionAdapter = ((ShopDetailFragment) adapter).adapter;
				if (selectionAdapter != null) {
					c = selectionAdapter.getItemViewType(position);
				}
				return (c == null || c.intValue() != 0) && (c == null || c.intValue() != 2) ? 1 : 4;
			}
			default: {
				CollageTemplateAdapter fragmentAdapter = ((CollageShopFragment) adapter).shopAdapter;
				if (fragmentAdapter != null) {
					c = fragmentAdapter.getItemViewType(position);
				}
				return (c == null || c.intValue() != 0) && (c == null || c.intValue() != 2) ? 1 : 4;
			}
		}
	}
}
