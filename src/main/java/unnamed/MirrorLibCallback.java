/*
 * One Function1 class serves four MirrorLibView callbacks, picked by the index given at
 * construction. Indexes 0 and 1 handle a picked MirrorLayout: they deselect the none option's
 * three views, clear the selection in the 3D or the 2D adapter respectively, and report the layout
 * to onMirrorListener. Index 2 loads a new list into the 2D adapter and selects its first entry.
 * Any other index loads a new list into the 3D adapter without selecting anything. Each branch
 * returns Unit and skips any adapter or listener that is still null.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MirrorLibCallback implements Function1<Object, Unit> {
    /**
     * Chooses the branch in invoke: 0, 1, 2, or any other value for the 3D list load.
     */
    public final int index;
    public final MirrorLibView mirrorLib;


    @Override
    public final Unit invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final MirrorLibView mirrorLib = this.mirrorLib;
        switch (index) {
            case 0: {
                // A layout was picked: clear the other selections and reset the 3D list.
                final MirrorLayout mirrorLayout = (MirrorLayout) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                // The three none-option views are deselected first, so only the new choice appears
                // selected.
                final MirrorLibViewBinding binding = mirrorLib.binding;
                ((FrameLayout) binding.flNoneBorder).setSelected(false);
                ((ShapeableImageView) binding.imageNone).setSelected(false);
                ((AppCompatTextView) binding.tvNoneName).setSelected(false);
                final MirrorAdapter adapter3D = mirrorLib.adapter3D;
                if (adapter3D != null) {
                    adapter3D.selectedPosition = -1;
                    // getOrNull returns null for any index outside 0 to lastIndex, so with -1 this
                    // is always null. onItemSelected is therefore not called here, and the adapter
                    // is only redrawn with no selection.
                    final MirrorLayout selected = (MirrorLayout) CollectionsKt.getOrNull(adapter3D.items, -1);
                    if (selected != null) {
                        adapter3D.onItemSelected.invoke(selected);
                    }
                    adapter3D.notifyDataSetChanged();
                }
                // The listener is optional; when it is null, the layout choice is not reported
                // outside the view.
                final OnMirrorListener onMirrorListener = mirrorLib.onMirrorListener;
                if (onMirrorListener != null) {
                    onMirrorListener.onMirrorSelected(mirrorLayout);
                }
                return unit;
            }
            case 1: {
                // A layout was picked: clear the other selections and reset the 2D list.
                final MirrorLayout mirrorLayout = (MirrorLayout) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                final MirrorLibViewBinding binding = mirrorLib.binding;
                ((FrameLayout) binding.flNoneBorder).setSelected(false);
                ((ShapeableImageView) binding.imageNone).setSelected(false);
                ((AppCompatTextView) binding.tvNoneName).setSelected(false);
                final MirrorAdapter adapter2D = mirrorLib.adapter2D;
                if (adapter2D != null) {
                    adapter2D.selectedPosition = -1;
                    // As in the 3D branch, index -1 yields null, so only the cleared selection is
                    // redrawn.
                    final MirrorLayout selected = (MirrorLayout) CollectionsKt.getOrNull(adapter2D.items, -1);
                    if (selected != null) {
                        adapter2D.onItemSelected.invoke(selected);
                    }
                    adapter2D.notifyDataSetChanged();
                }
                final OnMirrorListener onMirrorListener = mirrorLib.onMirrorListener;
                if (onMirrorListener != null) {
                    onMirrorListener.onMirrorSelected(mirrorLayout);
                }
                return unit;
            }
            case 2: {
                // New 2D list: replace the items and select the first one.
                final List list = (List) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                final MirrorAdapter adapter2D = mirrorLib.adapter2D;
                if (adapter2D != null) {
                    // Items are cleared and refilled in place, so the adapter keeps its own list
                    // object rather than swapping it.
                    adapter2D.items.clear();
                    adapter2D.items.addAll((Collection) list);
                    adapter2D.notifyDataSetChanged();
                }
                // Selection runs after the load so that getOrNull sees the new items. A non-empty
                // list passes its first layout to onItemSelected, while an empty list leaves
                // selectedPosition at 0 with no callback.
                if (adapter2D != null) {
                    adapter2D.selectedPosition = 0;
                    final MirrorLayout first = (MirrorLayout) CollectionsKt.getOrNull(adapter2D.items, 0);
                    if (first != null) {
                        adapter2D.onItemSelected.invoke(first);
                    }
                    // A second redraw shows the selection set above.
                    adapter2D.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                // New 3D list: replace the items.
                final List list = (List) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                // Unlike the 2D load, no item is selected after the 3D items are replaced.
                final MirrorAdapter adapter3D = mirrorLib.adapter3D;
                if (adapter3D != null) {
                    adapter3D.items.clear();
                    adapter3D.items.addAll((Collection) list);
                    adapter3D.notifyDataSetChanged();
                }
                return unit;
            }
        }
    }

    /**
     * index is not checked, so every value above 2 falls to the 3D list load.
     */
    public MirrorLibCallback(final MirrorLibView mirrorLib, final int index) {
        this.index = index;
        this.mirrorLib = mirrorLib;
    }
}
