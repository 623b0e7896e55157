/*
 * Listens to the template page's live data for its fragment. A kind 0 update that carries a list
 * marks the page as loaded, fills the grid and gives the side bar the view model's group start
 * positions. Any other update, or a null list, only makes the grid redraw its rows.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The template page's observers: 0 the templates (the grid and the side bar's sections), 1 status, 2 downloads, 3 shop updates. */
public final class CollageShopObserver implements Function1<Object, Unit> {
    public final CollageShopFragment fragment;
    public final int kind;

    public CollageShopObserver(CollageShopFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        CollageTemplateAdapter adapter = fragment.shopAdapter;
        if (kind == 0 && value != null) {
            fragment.hasLoaded = true;
            if (adapter != null) {
                adapter.setItems((List<?>) value);
            }
            // The view model fills sectionPositions before it publishes the list, so the indexes
            // match the rows just set.
            fragment.getBinding().cardScroll.setListIndex(((CollageShopViewModel) fragment.getViewModel()).sectionPositions);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
